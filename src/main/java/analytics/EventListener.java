package analytics;

import android.os.Bundle;

/**
 * Hears analytics events by name, with their parameters.
 */
public interface EventListener {
    /**
     * Called once for each event, with that event's parameters by key.
     */
    void onEvent(String name, Bundle params);
}
