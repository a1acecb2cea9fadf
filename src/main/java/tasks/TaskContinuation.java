package tasks;

/**
 * Maps a finished task to the task (or value) that follows it.
 */
public interface TaskContinuation {
    /**
     * Takes the finished task and returns what follows it, a task or value.
     */
    Object mapTaskException(ResultTask task);
}
