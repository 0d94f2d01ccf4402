// Stand-in for the Firebase measurement service's task binder: the owner of the tasks it queues.
package app.measurement;

public final class TaskOwner {
    public final MeasurementService service;

    public TaskOwner(MeasurementService service) {
        this.service = service;
    }
}
