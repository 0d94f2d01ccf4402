package app.component;

import app.ad.AdModule;
import app.di.AppModule;
import app.display.AppComponentApplication;
import app.display.SingletonCImpl;

public final class ApplicationComponentSupplier implements N5.a_2 {
    private final AppComponentApplication application;

    public ApplicationComponentSupplier(AppComponentApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonCImpl(new K5.a_2(application), new AppModule(), new AppModule(), new AdModule(),
                new AppModule());
    }
}
