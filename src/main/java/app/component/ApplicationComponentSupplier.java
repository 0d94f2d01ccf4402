/*
 * Supplies the app's singleton component. Every call to get builds a new SingletonCImpl from an
 * ApplicationContextModule around the application, plus fresh AppModule and AdModule instances;
 * nothing is cached here.
 */
package app.component;

import app.ad.AdModule;
import app.di.AppModule;
import app.display.AppComponentApplication;
import app.display.SingletonCImpl;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationComponentSupplier implements Provider {
    private final AppComponentApplication application;

    public ApplicationComponentSupplier(AppComponentApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonCImpl(new ApplicationContextModule(application), new AppModule(), new AppModule(), new AdModule(),
                new AppModule());
    }
}
