/*
 * Hilt's view model component builder. Each build returns a new ViewModelFactoryImpl over the
 * singleton and activity-retained components given at construction. Those components are shared,
 * while each factory is new.
 */
package app.receiver;

import app.display.ActivityCImpl;
import app.display.SingletonCImpl;
import app.display.ViewModelFactoryImpl;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final SingletonCImpl singleton;
    private final ActivityCImpl activityRetain;

    public ViewModelComponentBuilder(SingletonCImpl singleton, ActivityCImpl activityRetain) {
        this.singleton = singleton;
        this.activityRetain = activityRetain;
    }

    @Override
    public Object build() {
        return new ViewModelFactoryImpl(singleton, activityRetain);
    }
}
