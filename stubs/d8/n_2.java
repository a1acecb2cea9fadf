/* Stand-in Firebase Crashlytics piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package d8;

/** The crash reports of a session and their sender. */
import java.util.concurrent.Executor;

import k6.h_2;
import k6.o_2;

public class n_2 {
    public final Sender m = new Sender();

    /** Sends the stored reports (there are none to send here): a completed task. */
    public static h_2 b(n_2 reports) {
        return v8.a_2.n(null);
    }

    /** The report sender. */
    public static class Sender {
        /** Sends the reports, with the app's session id when given: nothing waits, so done at once. */
        public h_2 s(String sessionId, Executor executor) {
            o_2 task = new o_2();
            task.complete(sessionId);
            return task;
        }
    }
}
