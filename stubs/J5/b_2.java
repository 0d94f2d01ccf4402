// Stand-in for Hilt's ActivityComponentManager (with the activity-retained component manager inside).
package J5;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class b_2 implements L5.b_2 {
    private final Activity activity;
    private volatile Object component;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public static final class RetainedHolder extends ViewModel {
        Object component;
    }

    @Override
    public Object c() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Application app = activity.getApplication();
                    if (!(app instanceof L5.b_2)) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                                + (app == null ? null : app.getClass()));
                    }
                    Object singleton = ((L5.b_2) app).c();
                    RetainedHolder holder = new ViewModelProvider((ViewModelStoreOwner) activity,
                            new ViewModelProvider.NewInstanceFactory()).get(RetainedHolder.class);
                    if (holder.component == null) {
                        holder.component = ((d_2) singleton).buildRetainedComponent();
                    }
                    component = ((a_2) holder.component).buildActivityComponent(activity);
                }
            }
        }
        return component;
    }
}
