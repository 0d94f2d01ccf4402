// Stand-in for kotlinx.coroutines.scheduling's BlockingContext holder.
package scheduler;

import scheduling.TaskContext;

public final class TaskContexts {
    public static final TaskContext taskContext = new TaskContext(1);
}
