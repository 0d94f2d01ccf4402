/*
 * Gives measurement components a shared link to the MeasurementService, passing its appContext up
 * to ServiceComponent, plus typed getters for three stores held on that service. Each getter reads
 * the service field on every call and passes it through MeasurementService.checkNotNull before
 * returning it.
 */
package app.measurement;

import base.ServiceComponent;

public abstract class BaseComponent extends ServiceComponent {
    public final MeasurementService app;

    public BaseComponent(MeasurementService app) {
        super(app.appContext);
        this.app = app;
    }

    public final AppStore getMetadataStore() {
        AppStore appStore = this.app.appStore;
        MeasurementService.checkNotNull(appStore);
        return appStore;
    }

    public final EventStore getEventStore() {
        EventStore eventStore = this.app.eventStore;
        MeasurementService.checkNotNull(eventStore);
        return eventStore;
    }

    public final ValueCodec getComponent() {
        ValueCodec codec = this.app.packageStore;
        MeasurementService.checkNotNull(codec);
        return codec;
    }

}
