/*
 * Fixed ring buffer of tasks shared by a producer and competing consumers. add writes at
 * producerIndex, and poll claims slots by advancing consumerIndex with compare-and-set. trySteal
 * takes a task straight out of a slot without moving any index, so poll treats an empty claimed
 * slot as stolen and moves on. blockingTasksInBuffer tracks queued tasks whose taskMode is 1.
 */
package scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
   public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
   public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
   public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
   public static final AtomicIntegerFieldUpdater blockingTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
   /**
    * Raised in add, and lowered by poll or by a blocking-only steal, for each task with taskMode
    * 1.
    */
   private volatile int blockingTasksInBuffer;
   private volatile int consumerIndex;
   private volatile Object lastScheduledTask;
   /**
    * 128 slots addressed by index & 127, so index 130 maps to slot 2.
    */
   public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
   private volatile int producerIndex;

   public WorkQueue() {
   }

   public final SchedulerTask add(SchedulerTask task) {
      AtomicIntegerFieldUpdater producer = producerIndexUpdater;
      // the ring buffer is full: hand the task back to the caller
      if (producer.get(this) - consumerIndexUpdater.get(this) == 127) {
         return task;
      } else {
         if (task.taskContext.taskMode == 1) {
            blockingTasksUpdater.incrementAndGet(this);
         }

         // Because of the full check above, at most 127 tasks are ever outstanding, one fewer than
         // the slot count.
         int slot = producer.get(this) & 127;

         // wait until the slot has been cleared
         while(this.buffer.get(slot) != null) {
            Thread.yield();
         }

         // The ordered store of the task happens before the index increment, so a consumer that
         // sees the new producerIndex also finds the task in its slot.
         this.buffer.lazySet(slot, task);
         producer.incrementAndGet(this);
         return null;
      }
   }

   public final SchedulerTask poll() {
      while(true) {
         AtomicIntegerFieldUpdater consumer = consumerIndexUpdater;
         int index = consumer.get(this);
         // Equal indices mean nothing is queued between the consumer and producer positions.
         if (index - producerIndexUpdater.get(this) == 0) {
            return null;
         }

         int slot = index & 127;
         // Winning the compare-and-set gives this caller sole claim on the slot; a loser rereads
         // the indices and tries again.
         if (consumer.compareAndSet(this, index, index + 1)) {
            SchedulerTask task = (SchedulerTask)this.buffer.getAndSet(slot, (Object)null);
            // A null slot was already emptied by trySteal, so the claimed index is skipped and
            // polling continues.
            if (task == null) {
               continue;
            }

            if (task.taskContext.taskMode == 1) {
               blockingTasksUpdater.decrementAndGet(this);
            }

            return task;
         }
      }
   }

   public final SchedulerTask trySteal(int index, boolean blockingOnly) {
      int slot = index & 127;
      AtomicReferenceArray tasks = this.buffer;
      SchedulerTask task = (SchedulerTask)tasks.get(slot);
      // Takes the task only when its blocking status matches the request; the comparison parses as
      // (taskMode == 1) == blockingOnly.
      if (task != null && task.taskContext.taskMode == 1 == blockingOnly) {
         do {
            // Retries while the slot still holds this same task; once another thread clears or
            // replaces it, the steal returns null.
            if (tasks.compareAndSet(slot, task, (Object)null)) {
               if (blockingOnly) {
                  blockingTasksUpdater.decrementAndGet(this);
               }

               return task;
            }
         } while(tasks.get(slot) == task);
      }

      return null;
   }
}
