// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler: the shared coroutine pool.
package scheduler;

public final class ClockDispatchers {
    public static final SchedulerDispatcher pool = new SchedulerDispatcher(
            Math.max(2, Runtime.getRuntime().availableProcessors()), 2097150, 60_000_000_000L, "DefaultDispatcher") {};
}
