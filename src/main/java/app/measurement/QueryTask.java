/*
 * Answers a count query for one app, origin and name from the service's event store when called,
 * after ensureStarted runs on the owner's service. Kinds 0 and 2 call countEvents, while 1 and
 * every other kind call countEventsByName.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final String appId;
    public final int kind;
    public final String name;
    public final String origin;
    public final TaskOwner owner;

    /**
     * Constructor order is owner, appId, origin, name, kind; origin and name are passed to the
     * store in that same order.
     */
    public QueryTask(TaskOwner owner, String appId, String origin, String name, int kind) {
        super();
        this.kind = kind;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch(this.kind) {
            case 0: {
                this.owner.service.ensureStarted();
                EventStore eventStore = this.owner.service.eventStore;
                MeasurementService.checkNotNull(eventStore);
                return eventStore.countEvents(this.appId, this.origin, this.name);
            }
            case 1: {
                this.owner.service.ensureStarted();
                EventStore eventStore = this.owner.service.eventStore;
                MeasurementService.checkNotNull(eventStore);
                return eventStore.countEventsByName(this.appId, this.origin, this.name);
            }
            case 2: {
                this.owner.service.ensureStarted();
                EventStore eventStore = this.owner.service.eventStore;
                MeasurementService.checkNotNull(eventStore);
                return eventStore.countEvents(this.appId, this.origin, this.name);
            }
        }

        // Any kind outside 0 to 2, including negatives, falls through here and counts by name like
        // kind 1.
        this.owner.service.ensureStarted();
        EventStore eventStore = this.owner.service.eventStore;
        MeasurementService.checkNotNull(eventStore);
        return eventStore.countEventsByName(this.appId, this.origin, this.name);
    }
}
