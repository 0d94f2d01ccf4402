package app.display;

import app.ad.AdModule;

import app.di.AppModule;

public final class SingletonCImpl implements BaseApplicationInjector, J5.d_2, L5.a_2 {

	public final AdModule module;

	public final K5.a_2 applicationModule;
	public final AppModule providerModule;
	public final AppModule networkModule;
	public final AppModule storageModule;
	public final N5.a_2 adServiceProvider;
	public final N5.a_2 userRepositoryProvider;
	public final N5.a_2 clockViewModelProvider;
	public final N5.a_2 settingViewModelProvider;
	public final SingletonCImpl self;

	/**
	 * The three AppModule parameters share a type, so swapping them still compiles.
	 */
	public SingletonCImpl(K5.a_2 applicationModule, AppModule storageModule, AppModule network,
			AdModule module, AppModule providerModule) {
		super();
		this.self = this;

		this.module = module;
		this.applicationModule = applicationModule;
		this.providerModule = providerModule;
		this.networkModule = network;
		this.storageModule = storageModule;
		// Ids must match SingletonProvider.get. Despite their names, clockViewModelProvider yields
		// UserUseCase and settingViewModelProvider yields AnalyticsLogger.
		N5.a_2 provider = new SingletonProvider(this, 0);
		this.adServiceProvider = M5.a_2.a(provider);
		N5.a_2 userRepositoryProvider = new SingletonProvider(this, 2);
		this.userRepositoryProvider = M5.a_2.a(userRepositoryProvider);
		N5.a_2 clockProvider = new SingletonProvider(this, 1);
		this.clockViewModelProvider = M5.a_2.a(clockProvider);
		N5.a_2 settingProvider = new SingletonProvider(this, 3);
		// No provider is built until its get is called, so construction order only matters for the
		// fields assigned first.
		this.settingViewModelProvider = M5.a_2.a(settingProvider);
	}

	@Override
	public final Object buildRetainedComponent() {
		return new ActivityCImpl(this);
	}
}
