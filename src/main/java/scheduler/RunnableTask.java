/*
 * Wraps a plain Runnable as a SchedulerTask so it can sit in the scheduler's queues with its
 * submission time and task context, and prints those three values for debugging.
 */
package scheduler;

import kotlinx.coroutines.DebugStringsKt;
import scheduling.TaskContext;

public final class RunnableTask extends SchedulerTask {
   public final Runnable block;

   public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
      super(submissionTime, taskContext);
      this.block = block;
   }

   @Override
   public final void run() {
      try {
         this.block.run();
      } finally {
         // Dereferences taskContext after the block finishes or throws, so a null context raises
         // NullPointerException even when the block succeeded.
         this.taskContext.getClass();
      }

   }

   @Override
   public final String toString() {
      return "Task[" + this.block.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this.block) + ", " + this.submissionTime + ", " + this.taskContext + ']';
   }
}
