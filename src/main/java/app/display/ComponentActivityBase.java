/*
 * Activity base that sets up dependency injection. Its constructor registers a
 * ContextAvailableListener with the ContextAwareHelper. generatedComponent creates the component
 * manager lazily under a lock. getDefaultViewModelProviderFactory wraps the default factory in a
 * HiltViewModelFactory that is given three view model class names. The listener reads and sets the
 * injected flag, and the constructor's cast requires the concrete class to be a MainActivity.
 */
package app.display;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import app.clock.ui.ClockUiUtils;

import app.receiver.ViewModelComponentBuilder;

import com.google.common.collect.ImmutableSet;

import com.zalnelix.designclock.MainActivity;

import java.util.Objects;
import java.util.Set;
import dagger.hilt.android.internal.lifecycle.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.ContextAwareHelper;

public abstract class ComponentActivityBase extends ComponentActivity implements GeneratedComponentManager {
	/**
	 * The field is volatile so that the unlocked null check in generatedComponent sees a manager
	 * published by another thread.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock;
	public boolean injected;

	public ComponentActivityBase() {
		super();
		this.componentLock = new Object();
		this.injected = false;
		// For any subclass other than MainActivity, this cast throws ClassCastException.
		ContextAvailableListener listener = new ContextAvailableListener((MainActivity) this);
		ContextAwareHelper holder = this.contextAwareHelper;
		holder.getClass();
		Context context = (Context) holder.context;
		// If the helper already holds a context, the listener fires at once. It is added to the
		// listener set either way, so it also hears about later contexts.
		if (context != null) {
			listener.onContextAvailable(context);
		}
		Set set = (Set) holder.listeners;
		set.add(listener);
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. The outer check skips the lock once the manager exists. The
		// inner check stops two threads that both saw null from creating two managers.
		if (this.componentManager == null) {
			Object lock = this.componentLock;
			synchronized (lock) {
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// value is checked later by Objects.requireNonNull, so a null default factory throws
		// NullPointerException before any HiltViewModelFactory is built.
		ViewModelProvider.Factory value = defaultFactory.getValue();
		// The entry point is unwrapped and cast to ComponentImpl. Its singleton and retained
		// component seed the ViewModelComponentBuilder.
		ComponentImpl componentImpl = (ComponentImpl) ClockUiUtils.unwrapComponent(this, ActivityEntryPoint.class);
		componentImpl.getClass();
		// These names must match the view models built by
		// ViewModelFactoryProvider.
		ImmutableSet<String> classNames = ImmutableSet.of("com.zalnelix.clock.ad.AdViewModel", "com.zalnelix.clock.feature.clock.ClockViewModel",
				"com.zalnelix.setting.SettingViewModel");
		ViewModelComponentBuilder receiver = new ViewModelComponentBuilder(componentImpl.singleton,
				componentImpl.activityRetain);
		if (this.getIntent() != null) {
			this.getIntent().getExtras();
		}

		return new HiltViewModelFactory(classNames, Objects.requireNonNull(value), receiver);
	}
}
