// Stand-in for Hilt's ActivityComponentManager (with the activity-retained component manager inside).
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityComponentManager implements GeneratedComponentManager {
    private final Activity activity;
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens when this holder is cleared, unlike Hilt's retained-component view model,
     * which dispatches the retained lifecycle's onCleared callbacks.
     */
    public static final class RetainedHolder extends ViewModel {
        Object component;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Application app = activity.getApplication();
                    if (!(app instanceof GeneratedComponentManager)) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                                + (app == null ? null : app.getClass()));
                    }
                    Object singleton = ((GeneratedComponentManager) app).generatedComponent();
                    RetainedHolder holder = new ViewModelProvider((ViewModelStoreOwner) activity,
                            new ViewModelProvider.NewInstanceFactory()).get(RetainedHolder.class);
                    if (holder.component == null) {
                        holder.component = ((ActivityRetainedComponentBuilderEntryPoint) singleton).buildRetainedComponent();
                    }
                    component = ((ActivityComponentBuilderEntryPoint) holder.component).buildActivityComponent(activity);
                }
            }
        }
        return component;
    }
}
