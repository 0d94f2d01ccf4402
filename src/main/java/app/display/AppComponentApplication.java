package app.display;

import android.app.Application;

import app.component.ApplicationComponentSupplier;

import com.zalnelix.designclock.BaseApplication;

public abstract class AppComponentApplication extends Application implements L5.b_2 {
	public final J5.g_2 componentManager;
	public boolean injected;

	public AppComponentApplication() {
		super();
		this.injected = false;
		this.componentManager = new J5.g_2(new ApplicationComponentSupplier(this));
	}

	@Override
	public final Object c() {
		return this.componentManager.c();
	}

	@Override
	public void onCreate() {
		// The injected flag lets this block run at most once per instance.
		if (!this.injected) {
			this.injected = true;
			// Both casts throw ClassCastException if the component or the application has another
			// type.
			BaseApplicationInjector component = (BaseApplicationInjector) this.c();
			BaseApplication application = (BaseApplication) this;
			component.getClass();
		}

		// Injection runs before super.onCreate.
		super.onCreate();
	}

}
