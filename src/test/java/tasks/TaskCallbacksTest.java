/*
 * Plain JUnit test without Robolectric. A failure listener registered on TaskImpl with
 * ExecutorHolder.defaultExecutor must receive the exception passed to setException.
 */
package tasks;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The task callbacks app.tasks.TaskRunnable runs, here its failure listener (kind 15). */
public class TaskCallbacksTest {

    @Test
    public void aFailureListenerHearsTheTaskException() {
        List<Exception> heard = new ArrayList<>();
        TaskImpl task = new TaskImpl();
        task.addFailureListener(ExecutorHolder.defaultExecutor, heard::add);
        IOException cause = new IOException("offline");
        task.setException(cause);
        // The list is checked straight after setException with no waiting, so the listener must
        // have run before that call returned.
        assertEquals(List.of(cause), heard);
    }
}
