// Stand-in for kotlinx.coroutines.scheduling.CoroutineScheduler: worker threads that run RunnableTasks from WorkQueues.
package scheduler;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import scheduling.TaskContext;

public final class CoroutineScheduler {
    private static final TaskContext NON_BLOCKING = new TaskContext(0);
    private final int corePoolSize;
    private final int maxPoolSize;
    private final long keepAliveNs;
    private final String schedulerName;
    private final ConcurrentLinkedQueue<SchedulerTask> globalCpu = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<SchedulerTask> globalBlocking = new ConcurrentLinkedQueue<>();
    private final CopyOnWriteArrayList<Worker> workers = new CopyOnWriteArrayList<>();
    private final Semaphore signals = new Semaphore(0);
    private final AtomicInteger idle = new AtomicInteger();
    private final AtomicInteger blockingPending = new AtomicInteger(); // dispatched, not yet finished
    private final AtomicInteger created = new AtomicInteger();

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long keepAliveNs, String schedulerName) {
        // maxPoolSize has no upper bound here, while kotlinx also rejects values above 2097150.
        if (corePoolSize < 1 || maxPoolSize < corePoolSize || keepAliveNs <= 0) {
            throw new IllegalArgumentException("core " + corePoolSize + ", max " + maxPoolSize + ", keepAlive " + keepAliveNs);
        }
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.keepAliveNs = keepAliveNs;
        this.schedulerName = schedulerName;
    }

    /** dispatch with kotlin defaults: mask bit 2 = default (non-blocking) context, bit 4 = tailDispatch false. */
    public static void dispatchDefault(CoroutineScheduler scheduler, Runnable block, boolean tailDispatch, int mask) {
        scheduler.dispatch(block, NON_BLOCKING, (mask & 4) == 0 && tailDispatch);
    }

    public void dispatch(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        SchedulerTask task;
        if (block instanceof SchedulerTask) {
            task = (SchedulerTask) block;
            task.submissionTime = System.nanoTime();
            task.taskContext = taskContext;
        } else {
            task = new RunnableTask(block, System.nanoTime(), taskContext);
        }
        boolean blocking = taskContext.taskMode == 1;
        if (blocking) blockingPending.incrementAndGet();
        Thread current = Thread.currentThread();
        Worker worker = current instanceof Worker && ((Worker) current).owner() == this ? (Worker) current : null;
        // Only the owning worker adds to its WorkQueue; a full ring hands the task back for the global queue.
        if (worker == null || worker.local.add(task) != null) {
            (blocking ? globalBlocking : globalCpu).add(task);
        }
        if (tailDispatch && worker != null) return; // the current worker takes it after its task
        signals.release();
        if (idle.get() == 0) startWorker();
    }

    // Like kotlinx: up to corePoolSize workers for CPU work, plus one per pending blocking task.
    private void startWorker() {
        synchronized (workers) {
            int limit = Math.min(maxPoolSize, corePoolSize + blockingPending.get());
            if (workers.size() >= limit) return;
            Worker worker = new Worker(created.incrementAndGet());
            workers.add(worker);
            worker.start();
        }
    }

    private final class Worker extends Thread {
        final WorkQueue local = new WorkQueue();

        Worker(int index) {
            super(schedulerName + "-worker-" + index);
            setDaemon(true);
        }

        CoroutineScheduler owner() {
            return CoroutineScheduler.this;
        }

        @Override
        public void run() {
            while (true) {
                SchedulerTask task = findTask();
                if (task == null) {
                    idle.incrementAndGet();
                    boolean signalled;
                    try {
                        signalled = signals.tryAcquire(keepAliveNs, TimeUnit.NANOSECONDS);
                    } catch (InterruptedException e) {
                        signalled = false;
                    } finally {
                        idle.decrementAndGet();
                    }
                    if (signalled) continue;
                    synchronized (workers) { // under startWorker's lock, so no task is left without a worker
                        task = findTask();
                        if (task == null) {
                            // Any idle worker ends after keep-alive, even with fewer than
                            // corePoolSize left, while kotlinx keeps its core workers parked.
                            workers.remove(this); // idle past keep-alive: the worker ends
                            return;
                        }
                    }
                }
                runTask(task);
            }
        }

        /**
         * Any worker may take CPU tasks here. kotlinx lets only corePoolSize workers hold CPU
         * permits at once, so when workers are added for blocking tasks, more CPU tasks can run in
         * parallel than kotlinx allows.
         */
        private SchedulerTask findTask() {
            SchedulerTask task = local.poll();
            if (task == null) task = globalCpu.poll();
            if (task == null) task = globalBlocking.poll();
            return task != null ? task : steal();
        }

        private SchedulerTask steal() {
            for (Worker victim : workers) {
                if (victim == this) continue;
                WorkQueue queue = victim.local;
                int end = WorkQueue.producerIndexUpdater.get(queue);
                for (int i = WorkQueue.consumerIndexUpdater.get(queue); i - end < 0; i++) {
                    SchedulerTask task = queue.trySteal(i, true);
                    if (task == null) task = queue.trySteal(i, false);
                    if (task != null) return task;
                }
            }
            return null;
        }

        private void runTask(SchedulerTask task) {
            boolean blocking = task.taskContext.taskMode == 1; // read first: the task may be dispatched again while it runs
            try {
                task.run();
            } catch (Throwable e) {
                getUncaughtExceptionHandler().uncaughtException(this, e);
            } finally {
                if (blocking) blockingPending.decrementAndGet();
            }
        }
    }
}
