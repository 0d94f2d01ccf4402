/*
 * Application-wide component that keeps the modules it is given. It exposes four lazily created
 * singletons through DoubleCheck-wrapped SingletonProvider instances, each chosen by an id. The
 * providers reach back into this object, which lets the user use case pull the repository from
 * userRepositoryProvider. buildRetainedComponent creates a new ActivityCImpl bound to this
 * component on each call.
 */
package app.display;

import app.ad.AdModule;

import app.di.AppModule;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

public final class SingletonCImpl implements BaseApplicationInjector, ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

	public final AdModule module;

	public final ApplicationContextModule applicationModule;
	public final AppModule providerModule;
	public final AppModule networkModule;
	public final AppModule storageModule;
	public final Provider adServiceProvider;
	public final Provider userRepositoryProvider;
	public final Provider userUseCaseProvider;
	public final Provider analyticsLoggerProvider;
	public final SingletonCImpl self;

	/**
	 * The parameter order differs from the field order: the second argument becomes storageModule
	 * and the third becomes networkModule.
	 */
	public SingletonCImpl(ApplicationContextModule applicationModule, AppModule storageModule, AppModule network,
			AdModule module, AppModule providerModule) {
		super();
		this.self = this;

		this.module = module;
		this.applicationModule = applicationModule;
		this.providerModule = providerModule;
		this.networkModule = network;
		this.storageModule = storageModule;
		// Ids must match SingletonProvider.get.
		this.adServiceProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
		// Ids: 0 builds AdService, 2 builds UserRepository, 1 builds UserUseCase and 3 returns
		// AnalyticsLogger. DoubleCheck.provider caches each first result, so later get calls
		// return that same object.
		this.userRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
		this.userUseCaseProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
		this.analyticsLoggerProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
	}

	@Override
	public final Object buildRetainedComponent() {
		return new ActivityCImpl(this);
	}
}
