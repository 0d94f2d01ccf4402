/*
 * Builds a new view model on each get, choosing the type by id and pulling its dependencies from
 * the singleton component's cached providers. Any id other than 0, 1 or 2 throws AssertionError.
 */
package app.display;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsLogger;

import app.data.UserRepository;

import app.domain.SettingUseCase;
import app.domain.UserUseCase;

import app.nativead.AdService;

import com.zalnelix.clock.ad.AdViewModel;
import com.zalnelix.clock.feature.clock.ClockViewModel;
import com.zalnelix.setting.SettingViewModel;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
	public final SingletonCImpl singleton;
	public final int id;

	public ViewModelFactoryProvider(SingletonCImpl singleton, int id) {
		super();
		this.singleton = singleton;
		this.id = id;
	}

	@Override
	public final Object get() {
		SingletonCImpl singleton = this.singleton;
		int id = this.id;
		if (id != 0) {
			if (id != 1) {
				if (id != 2) {
					throw new AssertionError(id);
				} else {
					// SettingViewModel gets the cached UserUseCase and AnalyticsLogger. Its
					// SettingUseCase, however, is built new on every call around the cached
					// UserRepository.
					UserUseCase userUseCase = (UserUseCase) singleton.userUseCaseProvider.get();
					UserRepository userRepository = (UserRepository) singleton.userRepositoryProvider.get();
					singleton.providerModule.getClass();
					Intrinsics.checkNotNullParameter(userRepository, "userRepository");
					SettingUseCase settingRepository = new SettingUseCase(userRepository);

					AnalyticsLogger analytics = (AnalyticsLogger) singleton.analyticsLoggerProvider.get();
					return new SettingViewModel(userUseCase, settingRepository, analytics);
				}
			} else {
				// ClockViewModel receives the same cached UserUseCase and logger instances as
				// SettingViewModel.
				UserUseCase userUseCase = (UserUseCase) singleton.userUseCaseProvider.get();
				AnalyticsLogger analytics = (AnalyticsLogger) singleton.analyticsLoggerProvider.get();
				return new ClockViewModel(userUseCase, analytics);
			}
		} else {
			// AdViewModel wraps the single AdService cached by adServiceProvider.
			AdService adService = (AdService) singleton.adServiceProvider.get();
			return new AdViewModel(adService);
		}
	}
}
