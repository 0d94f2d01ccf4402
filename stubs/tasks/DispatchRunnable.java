// Stand-in for the measurement SDK's merged Runnable (kind 20: a DelayedTask fires; kind 24: triggers available).
package tasks;

import app.measurement.DelayedTask;
import app.measurement.MeasurementService;

public final class DispatchRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public DispatchRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
    }

    public DispatchRunnable(int kind, Object target) {
        this(target, kind, null);
    }

    @Override
    public void run() {
        if (kind == 20) {
            DelayedTask task = (DelayedTask) target;
            boolean pending = task.lastPostTime != 0L;
            task.lastPostTime = 0L;
            if (pending) task.execute();
        } else {
            MeasurementService service = (MeasurementService) target;
            service.getScheduler().checkOnWorkerThread();
            service.triggersNotified++;
            service.getLogger().verbose.log("Triggers available, notification " + service.triggersNotified);
        }
    }
}
