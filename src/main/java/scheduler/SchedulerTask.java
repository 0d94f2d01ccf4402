/*
 * Base type for queued work: a Runnable that carries its submission time and its task context,
 * both mutable after construction.
 */
package scheduler;

import scheduling.TaskContext;

public abstract class SchedulerTask implements Runnable {
   public long submissionTime;
   /**
    * WorkQueue reads taskMode here, and a value of 1 counts the task as blocking.
    */
   public TaskContext taskContext;

   public SchedulerTask(long submissionTime, TaskContext taskContext) {
      this.submissionTime = submissionTime;
      this.taskContext = taskContext;
   }
}
