/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package launch;

import android.os.Bundle;

import app.tasks.AppInfo;
import app.tasks.ServiceClient;

/** Reports an app launch, with the default event parameters, to the measurement service. */
public final class AppLaunchTask implements Runnable {
    public final ServiceClient client;
    public final AppInfo appInfo;
    public final Bundle parameters;
    public final int kind;

    public AppLaunchTask(ServiceClient client, AppInfo appInfo, Bundle parameters, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.logger().verbose.log("App launch not reported: no measurement service");
    }
}
