// Stand-in for Hilt's ApplicationComponentManager.
package dagger.hilt.android.internal.managers;

import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ApplicationComponentManager implements GeneratedComponentManager {
    private final Provider componentCreator;
    private volatile Object component;
    private final Object lock = new Object();

    public ApplicationComponentManager(Provider componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}
