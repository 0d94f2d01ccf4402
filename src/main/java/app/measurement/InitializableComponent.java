/*
 * Adds a one-time initialize step to BaseComponent and keeps counts on the service: componentCount
 * rises when a component is built, initializedCount when it finishes initializing.
 */
package app.measurement;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementService service) {
        super(service);
        ++app.componentCount;
    }

    public final void checkInitialized() {
        if(!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if(this.initialized) {
            throw new IllegalStateException("Can\'t initialize twice");
        }

        // If onInitialize throws, the flag and count stay unchanged; its boolean result is not
        // used.
        this.onInitialize();
        ++app.initializedCount;
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
