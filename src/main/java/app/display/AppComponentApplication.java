/*
 * Application base that owns the application-level component manager, which is fed by an
 * ApplicationComponentSupplier built on this instance. It runs a one-time injection step in
 * onCreate before the platform's own onCreate. generatedComponent forwards to that manager.
 */
package app.display;

import android.app.Application;

import app.component.ApplicationComponentSupplier;

import com.zalnelix.designclock.BaseApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AppComponentApplication extends Application implements GeneratedComponentManager {
	public final ApplicationComponentManager componentManager;
	public boolean injected;

	public AppComponentApplication() {
		super();
		this.injected = false;
		this.componentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(this));
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager.generatedComponent();
	}

	@Override
	public void onCreate() {
		// The injected flag keeps the block from running again if onCreate is called twice. The
		// component is cast to BaseApplicationInjector, so a component that does not implement it
		// throws ClassCastException.
		if (!this.injected) {
			this.injected = true;
			BaseApplicationInjector component = (BaseApplicationInjector) this.generatedComponent();
			// This cast requires the concrete application class to be a BaseApplication.
			BaseApplication application = (BaseApplication) this;
			// getClass() throws NullPointerException if generatedComponent returned null.
			component.getClass();
		}

		super.onCreate();
	}

}
