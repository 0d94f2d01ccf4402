// Stand-in for the Firebase measurement app metadata store: the app id events are stored under.
package app.measurement;

public final class AppStore extends BaseComponent {
    public final String appId;

    public AppStore(MeasurementService service) {
        super(service);
        this.appId = service.appContext.getContext().getPackageName();
    }
}
