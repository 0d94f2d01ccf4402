/*
 * Provider that builds one of four application singletons from the modules and context held by a
 * SingletonCImpl, chosen by id. Any id outside 0 to 3 throws AssertionError. SingletonCImpl wraps
 * each instance in DoubleCheck, so through those wrappers each id is built once per component.
 */
package app.display;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.ad.AdModule;

import app.analytics.AnalyticsLogger;

import app.data.UserRepository;

import app.di.AppModule;

import app.domain.UserUseCase;

import app.nativead.AdService;
import javax.inject.Provider;

public final class SingletonProvider implements Provider {
	public final SingletonCImpl singleton;
	public final int id;

	public SingletonProvider(SingletonCImpl singleton, int id) {
		super();
		this.singleton = singleton;
		this.id = id;
	}

	@Override
	public final Object get() {
		SingletonCImpl singleton = this.singleton;
		int id = this.id;
		// Example: id 1 first calls userRepositoryProvider.get. On a fresh component that runs id
		// 2 and caches the repository, which is then wrapped in a UserUseCase.
		if (id != 0) {
			if (id != 1) {
				if (id != 2) {
					if (id != 3) {
						throw new AssertionError(id);
					} else {
						// getClass throws NullPointerException if storageModule is null. The
						// result is the shared AnalyticsLogger.INSTANCE.
						singleton.storageModule.getClass();
						return AnalyticsLogger.INSTANCE;
					}
				} else {
					AppModule networkModule = singleton.networkModule;
					Context context = singleton.applicationModule.applicationContext;
					// A missing application context throws NullPointerException both here and for
					// the ad service built by id 0.
					if (context == null) {
						throw new NullPointerException(
								"Cannot return null from a non-@Nullable @Provides method");
					}
					networkModule.getClass();
					return new UserRepository(context);
				}
			} else {
				AppModule providerModule = singleton.providerModule;
				UserRepository userRepository = (UserRepository) singleton.userRepositoryProvider.get();
				providerModule.getClass();
				Intrinsics.checkNotNullParameter(userRepository, "userRepository");
				return new UserUseCase(userRepository);
			}
		} else {
			AdModule module = singleton.module;
			Context context = singleton.applicationModule.applicationContext;
			if (context == null) {
				throw new NullPointerException(
						"Cannot return null from a non-@Nullable @Provides method");
			}
			module.getClass();
			return new AdService(context);
		}
	}
}
