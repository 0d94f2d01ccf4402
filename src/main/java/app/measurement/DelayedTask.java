/*
 * Lets a subclass have its work posted with a delay onto one Handler that is built on the main
 * looper and shared by all DelayedTask instances. schedule cancels any pending post, records the
 * post time and posts postRunnable; cancel removes that post and zeroes lastPostTime.
 */
package app.measurement;

import android.os.Handler;

import checks.Preconditions;
import handlers.LooperHandler;
import tasks.DispatchRunnable;
import time.DefaultClock;

public abstract class DelayedTask {
    public final AppContext context;
    public final DispatchRunnable postRunnable;
    public volatile long lastPostTime;
    public static volatile LooperHandler handler;

    public DelayedTask(AppContext appContext) {
        super();
        Preconditions.checkNotNull(appContext);
        this.context = appContext;
        this.postRunnable = new DispatchRunnable(this, 20, appContext);
    }

    public final void cancel() {
        this.lastPostTime = 0L;
        this.getHandler().removeCallbacks(this.postRunnable);
    }

    public abstract void execute();

    /**
     * The static handler is created lazily with double-checked locking: the volatile read skips
     * the lock once it is set, and the second check inside the lock keeps concurrent first calls
     * from creating two handlers.
     */
    public final Handler getHandler() {
        if (DelayedTask.handler != null) {
            return DelayedTask.handler;
        }

        LooperHandler current;
        synchronized (DelayedTask.class) {
            if (DelayedTask.handler == null) {
                DelayedTask.handler = new LooperHandler(this.context.getContext().getMainLooper(), 1);
            }

            current = DelayedTask.handler;
        }

        return current;
    }

    public final void schedule(long delayMillis) {
        this.cancel();
        // A negative delay leaves the task cancelled with nothing posted.
        if (delayMillis < 0L) {
            return;
        }

        ((DefaultClock) this.context.getClock()).getClass();
        this.lastPostTime = System.currentTimeMillis();
        if (!this.getHandler().postDelayed(this.postRunnable, delayMillis)) {
            this.context.getLogger().errors.logValue(delayMillis, "Failed to schedule delayed post. time");
        }
    }

}
