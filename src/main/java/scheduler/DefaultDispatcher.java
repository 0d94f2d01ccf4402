/*
 * Shared singleton dispatcher that ignores the coroutine context. It sends every block to the
 * scheduler owned by ClockDispatchers.pool, tagged with the TaskContexts.taskContext task context.
 */
package scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.TaskContext;

public final class DefaultDispatcher extends CoroutineDispatcher {
   public static final DefaultDispatcher instance = new DefaultDispatcher();

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      SchedulerDispatcher dispatcher = ClockDispatchers.pool;
      TaskContext taskContext = TaskContexts.taskContext;
      dispatcher.pool.dispatch(block, taskContext, false);
   }
}
