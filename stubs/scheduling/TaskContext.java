// Stand-in for kotlinx.coroutines.scheduling.TaskContext (task mode kept as a field).
package scheduling;

public final class TaskContext {
    /** 0 = non-blocking, 1 = probably blocking. */
    public final int taskMode;

    public TaskContext(int taskMode) {
        this.taskMode = taskMode;
    }

    @Override
    public String toString() {
        return taskMode == 1 ? "Blocking" : "NonBlocking";
    }
}
