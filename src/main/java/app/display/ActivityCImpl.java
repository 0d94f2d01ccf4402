package app.display;

public final class ActivityCImpl implements G5.a_2, J5.a_2, J5.f, L5.a_2 {
	public final N5.a_2 lifecycleProvider;
	public final SingletonCImpl singleton;
	public final ActivityCImpl self;

	public ActivityCImpl(SingletonCImpl singleton) {
		super();
		// self always refers to this same instance.
		this.self = this;
		this.singleton = singleton;
		N5.a_2 provider = new ViewModelLifecycleProvider();
		// The provider is stored only through M5.a_2.a.
		this.lifecycleProvider = M5.a_2.a(provider);
	}

	@Override
	public final Object buildActivityComponent(android.app.Activity activity) {
		return new ComponentImpl(singleton, this);
	}
}
