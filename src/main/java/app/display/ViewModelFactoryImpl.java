/*
 * Maps three view model class names to ViewModelFactoryProvider instances built with ids 0, 1 and
 * 2 on the shared singleton component. Each getHiltViewModelMap call returns a new HashMap. Its
 * keys match the names that ComponentActivityBase passes to HiltViewModelFactory.
 */
package app.display;

import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelFactoryImpl implements ViewModelFactoriesEntryPoint, GeneratedComponent {
	public final ViewModelFactoryProvider adViewModel;
	public final ViewModelFactoryProvider clockViewModel;
	public final ViewModelFactoryProvider settingViewModel;

	public ViewModelFactoryImpl(SingletonCImpl singleton, ActivityCImpl activity) {
		super();
		// These ids must agree with ViewModelFactoryProvider.get: 0 builds AdViewModel, 1 builds
		// ClockViewModel and 2 builds SettingViewModel.
		this.adViewModel = new ViewModelFactoryProvider(singleton, 0);
		this.clockViewModel = new ViewModelFactoryProvider(singleton, 1);
		this.settingViewModel = new ViewModelFactoryProvider(singleton, 2);
	}

	@Override
	public final java.util.Map<String, Provider> getHiltViewModelMap() {
		java.util.Map<String, Provider> map = new java.util.HashMap<>();
		map.put("com.zalnelix.clock.ad.AdViewModel", adViewModel);
		map.put("com.zalnelix.clock.feature.clock.ClockViewModel", clockViewModel);
		map.put("com.zalnelix.setting.SettingViewModel", settingViewModel);
		return map;
	}
}
