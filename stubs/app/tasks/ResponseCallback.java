/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import java.util.Map;

/** Hears a network request end: the URL, status, failure, body and headers. */
public interface ResponseCallback {
    void onComplete(String url, int status, Throwable error, byte[] body, Map headers);
}
