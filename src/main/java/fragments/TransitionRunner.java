package fragments;

/** Runs a transition framework's work; post runs the task when the transition is back at its start. */
public interface TransitionRunner {
    /**
     * The task waits until the transition is back at its start.
     */
    void post(Runnable task, Object transition);
}
