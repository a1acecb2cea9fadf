/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import java.util.Map;

/** Handles what a network request returned. */
public interface ResponseHandler {
    void handleResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
