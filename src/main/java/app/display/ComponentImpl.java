/*
 * Per-activity component object that holds the singleton component and the activity-retained
 * component it was built from. ActivityCImpl.buildActivityComponent creates it, and
 * ComponentActivityBase reads both fields to build view model components.
 */
package app.display;

import dagger.hilt.android.internal.lifecycle.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ComponentImpl implements MainActivityInjector, ActivityEntryPoint, ActivityCreatorEntryPoint, GeneratedComponent {
	public final SingletonCImpl singleton;
	public final ActivityCImpl activityRetain;

	public ComponentImpl(SingletonCImpl singleton, ActivityCImpl activityRetain) {
		this.singleton = singleton;
		this.activityRetain = activityRetain;
	}
}
