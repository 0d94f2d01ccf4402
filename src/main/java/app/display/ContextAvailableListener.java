/*
 * Listener that runs the activity's one-time injection step when a context becomes available. The
 * activity's injected flag makes repeated callbacks do nothing.
 */
package app.display;

import android.content.Context;

import com.zalnelix.designclock.MainActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
	public final ComponentActivityBase activity;

	public ContextAvailableListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		ComponentActivityBase activity = this.activity;
		// The flag is set before the component is fetched. A failure in generatedComponent or in
		// the casts therefore leaves it true, and the step is not retried.
		if (!activity.injected) {
			activity.injected = true;
			// generatedComponent() creates the activity's component manager if it does not exist yet.
			MainActivityInjector injector = (MainActivityInjector) activity.generatedComponent();
			MainActivity mainActivity = (MainActivity) activity;
			injector.getClass();
		}
	}
}
