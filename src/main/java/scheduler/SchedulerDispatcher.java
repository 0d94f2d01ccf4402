/*
 * Base dispatcher that builds its own CoroutineScheduler from the given pool sizes, keep-alive
 * time and name, and forwards every dispatched block to it through dispatchDefault.
 */
package scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class SchedulerDispatcher extends CoroutineDispatcher {
   /**
    * Created once per dispatcher in the constructor; DefaultDispatcher reaches the scheduler of
    * ClockDispatchers.pool through this field.
    */
   public final CoroutineScheduler pool;

   public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long keepAliveTime, String schedulerName) {
      this.pool = new CoroutineScheduler(corePoolSize, maxPoolSize, keepAliveTime, schedulerName);
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      CoroutineScheduler.dispatchDefault(this.pool, block, false, 6);
   }
}
