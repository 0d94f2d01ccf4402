/*
 * Object that stands for the activity-retained scope. It keeps the singleton component it was
 * built from and a lifecycle provider wrapped by DoubleCheck.provider. For every activity it
 * builds a ComponentImpl that pairs that singleton with itself.
 * SingletonCImpl.buildRetainedComponent creates one on each call.
 */
package app.display;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityCImpl implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
	public final Provider lifecycleProvider;
	public final SingletonCImpl singleton;
	public final ActivityCImpl self;

	public ActivityCImpl(SingletonCImpl singleton) {
		super();
		this.self = this;
		this.singleton = singleton;
		// DoubleCheck.provider caches the first value it produces, so every lookup through
		// lifecycleProvider shares one RetainedLifecycleImpl for each ActivityCImpl.
		Provider provider = new ViewModelLifecycleProvider();
		// The provider is stored only through DoubleCheck.provider.
		this.lifecycleProvider = DoubleCheck.provider(provider);
	}

	@Override
	public final Object buildActivityComponent(android.app.Activity activity) {
		// Each call returns a new ComponentImpl that shares this object's singleton and this
		// retained component.
		return new ComponentImpl(singleton, this);
	}
}
