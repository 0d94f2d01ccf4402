package app.display;

import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ViewModelLifecycleProvider implements Provider {
	@Override
	public final Object get() {
		// Every get call builds a new RetainedLifecycleImpl; ActivityCImpl wraps this provider.
		return new RetainedLifecycleImpl();
	}
}
