package app.display;

public final class ViewModelLifecycleProvider implements N5.a_2 {
	@Override
	public final Object get() {
		// Every get call builds a new I5.h_2; ActivityCImpl wraps this provider.
		return new I5.h_2();
	}
}
