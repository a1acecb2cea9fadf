package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.tasks.TaskRunnable;
import dispatch.BoundedDispatcher;
import events.EventDispatcher;
import org.junit.Test;

/** The task callbacks and executors app.tasks.TaskRunnable runs (kinds 12 to 18, 23, 24). */
public class TaskCallbacksTest {
    private final Executor direct = ExecutorHolder.defaultExecutor;

    @Test
    public void listenersHearTheOutcomeTheirRoleAsksFor() {
        List<String> heard = new ArrayList<>();
        TaskImpl task = new TaskImpl();
        task.addOnSuccessListener(direct, result -> heard.add("success " + result));
        task.addFailureListener(direct, e -> heard.add("failure"));
        task.addOnCompleteListener(direct, t -> heard.add("complete " + t.isSuccessful()));
        task.setResult(7);
        // A listener added to a complete task runs at once.
        task.addOnCompleteListener(direct, t -> heard.add("late"));

        assertEquals(List.of("success 7", "complete true", "late"), heard);

        TaskImpl failed = new TaskImpl();
        failed.addOnSuccessListener(direct, result -> heard.add("wrong"));
        failed.addFailureListener(direct, e -> heard.add("failure " + e.getMessage()));
        failed.setException(new IOException("offline"));
        assertEquals("failure offline", heard.get(3));
        assertEquals(4, heard.size());
    }

    @Test
    public void continueWithMapsResultsAndUnwrapsFailures() {
        TaskImpl source = new TaskImpl();
        TaskImpl doubled = source.continueWith(direct, t -> (Integer) t.getResult() * 2);
        source.setResult(21);
        assertEquals(42, doubled.getResult());

        // getResult on a failed task throws TaskExecutionException; the next task fails with its cause.
        TaskImpl failing = new TaskImpl();
        TaskImpl next = failing.continueWith(direct, ResultTask::getResult);
        IOException cause = new IOException("offline");
        failing.setException(cause);
        assertSame(cause, next.getException());

        // A canceled source cancels the next task without running the continuation.
        TaskImpl canceled = new TaskImpl();
        TaskImpl skipped = canceled.continueWith(direct, t -> {
            throw new AssertionError("continuation ran");
        });
        canceled.setCanceled();
        assertTrue(skipped.isCanceled());
    }

    @Test
    public void continueWithTaskFollowsTheReturnedTask() {
        TaskImpl inner = new TaskImpl();
        TaskImpl source = new TaskImpl();
        TaskImpl chained = source.continueWithTask(direct, t -> inner);
        source.setResult("go");
        assertTrue(!chained.isComplete());
        inner.setResult("done");
        assertEquals("done", chained.getResult());

        TaskImpl nullSource = new TaskImpl();
        TaskImpl broken = nullSource.continueWithTask(direct, t -> null);
        nullSource.setResult("go");
        assertTrue(broken.getException() instanceof NullPointerException);
        assertEquals("Continuation returned null", broken.getException().getMessage());
    }

    @Test
    public void onSuccessTaskPassesFailuresAndCancellationOn() {
        TaskImpl source = new TaskImpl();
        TaskImpl next = source.onSuccessTask(direct, result -> {
            TaskImpl made = new TaskImpl();
            made.setResult(result + "!");
            return made;
        });
        source.setResult("hi");
        assertEquals("hi!", next.getResult());

        TaskImpl failing = new TaskImpl();
        TaskImpl afterFailure = failing.onSuccessTask(direct, result -> new TaskImpl());
        failing.setException(new IllegalStateException("no"));
        assertEquals("no", afterFailure.getException().getMessage());

        TaskImpl canceled = new TaskImpl();
        TaskImpl afterCancel = canceled.onSuccessTask(direct, result -> new TaskImpl());
        canceled.setCanceled();
        assertTrue(afterCancel.isCanceled());
    }

    @Test
    public void callCompletesWithTheCallableOutcome() {
        assertEquals("value", ExecutorHolder.call(direct, () -> "value").getResult());
        assertEquals("bad", ExecutorHolder.call(direct, () -> {
            throw new IOException("bad");
        }).getException().getMessage());
        // An Error is not an Exception: it is wrapped so the task can fail with it.
        Exception wrapped = ExecutorHolder.call(direct, () -> {
            throw new StackOverflowError();
        }).getException();
        assertTrue(wrapped instanceof RuntimeException && wrapped.getCause() instanceof StackOverflowError);
    }

    @Test
    public void boundedDispatcherDrainsAndHandsBackAfterSixteenTasks() {
        List<Runnable> dispatched = new ArrayList<>();
        BoundedDispatcher dispatcher = new BoundedDispatcher(new BoundedDispatcher.Delegate() {
            @Override
            public boolean isDispatchNeeded() {
                return true;
            }

            @Override
            public void dispatch(BoundedDispatcher d, Runnable worker) {
                dispatched.add(worker);
            }
        }, 1);
        List<Integer> ran = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            int n = i;
            dispatcher.dispatch(() -> ran.add(n));
        }
        assertEquals(1, dispatched.size());
        dispatched.get(0).run();
        assertEquals(16, ran.size());
        // The worker re-posted itself, holding the seventeenth task.
        assertEquals(2, dispatched.size());
        dispatched.get(1).run();
        assertEquals(20, ran.size());
        assertEquals(0, BoundedDispatcher.runningWorkers.get(dispatcher));
    }

    @Test(expected = IllegalStateException.class)
    public void anEmptyPostQueueFails() {
        EventDispatcher dispatcher = post -> {
        };
        new TaskRunnable(dispatcher).run();
    }
}
