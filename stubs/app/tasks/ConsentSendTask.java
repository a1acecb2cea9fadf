/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** Sends consent to the measurement service; with none bound, nothing is sent. */
public final class ConsentSendTask implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ConsentSendTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.logger().verbose.log("Consent not sent: no measurement service");
    }
}
