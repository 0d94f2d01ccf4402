// Stand-in for the Firebase measurement component base over the scion context.
package base;

import app.measurement.AppConfig;
import app.measurement.AppContext;
import app.measurement.EventLogger;
import app.measurement.EventWriter;

public abstract class ServiceComponent {
    private static final EventWriter WRITER = new EventWriter();
    public final AppContext eventContext;

    protected ServiceComponent(AppContext context) {
        this.eventContext = context;
    }

    public EventLogger getLogger() { return eventContext.getLogger(); }

    public EventWriter getEventWriter() { return WRITER; }

    public AppConfig getAppConfig() { return eventContext.config; }
}
