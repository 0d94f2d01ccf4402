package app.display;

/**
 * Holds both components; ComponentActivityBase.d reads both fields.
 */
public final class ComponentImpl implements MainActivityInjector, I5.a_2, I5.g_2, L5.a_2 {
	public final SingletonCImpl singleton;
	public final ActivityCImpl activityRetain;

	public ComponentImpl(SingletonCImpl singleton, ActivityCImpl activityRetain) {
		this.singleton = singleton;
		this.activityRetain = activityRetain;
	}
}
