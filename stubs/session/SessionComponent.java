/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package session;

import app.tasks.AppMeasurementImpl;
import app.tasks.ComponentBase;

/** The runtime's session component: reads the session id and consent from the runtime's store. */
public final class SessionComponent extends ComponentBase {
    public SessionComponent(AppMeasurementImpl owner) {
        super(owner);
    }
}
