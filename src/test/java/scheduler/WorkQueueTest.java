/*
 * Exercises WorkQueue with no-op tasks whose TaskContext mode is 0 or 1, and reads its
 * blocking-task counter through the field updater. One test fills the queue until add hands a task
 * back, then drains it in order twice. The other test steals by mode and checks that poll passes
 * over a stolen slot.
 */
package scheduler;

import static org.junit.Assert.*;

import org.junit.Test;
import scheduling.TaskContext;

public class WorkQueueTest {
    WorkQueue queue = new WorkQueue();

    static SchedulerTask task(int mode) {
        return new RunnableTask(() -> {}, 0L, new TaskContext(mode));
    }

    int blocking() {
        return WorkQueue.blockingTasksUpdater.get(queue);
    }

    @Test
    public void fullRingRefusesTheTaskAndPollIsFifoAcrossTheWrap() {
        // The second round starts where the first left its indexes, so its adds and polls cross
        // the end of the ring.
        for (int round = 0; round < 2; round++) {
            SchedulerTask[] added = new SchedulerTask[127];
            // All 127 fit, and the 128th is refused. Mode alternates 0, 1, so the 63 odd i are
            // mode 1, which is the counter value checked below.
            for (int i = 0; i < 127; i++) assertNull(queue.add(added[i] = task(i % 2)));
            SchedulerTask extra = task(0);
            assertSame(extra, queue.add(extra));
            assertEquals(63, blocking());
            for (SchedulerTask t : added) assertSame(t, queue.poll());
            assertNull(queue.poll());
            assertEquals(0, blocking());
        }
    }

    @Test
    public void stealTakesOnlyTheAskedModeAndPollSkipsStolenSlots() {
        SchedulerTask cpu = task(0), io = task(1), last = task(0);
        queue.add(cpu);
        queue.add(io);
        queue.add(last);
        // In these calls a task comes back only for (1, true) or (0, false). The first call finds
        // nothing although mode 0 tasks are queued, and the second finds nothing although a mode 1
        // task is.
        assertNull(queue.trySteal(0, true));
        assertNull(queue.trySteal(1, false));
        assertSame(io, queue.trySteal(1, true));
        assertEquals(0, blocking());
        assertSame(cpu, queue.trySteal(0, false));
        // The slot cpu held is empty after the steal, so poll moves past it to last.
        assertSame(last, queue.poll());
        assertNull(queue.poll());
    }
}
