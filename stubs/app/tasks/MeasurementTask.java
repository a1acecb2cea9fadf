/* Stand-in for Google Analytics measurement internals (not served here), under the name the app's code uses. */
package app.tasks;

/** A measurement task and its configuration. */
public final class MeasurementTask {
    public final Object config;

    public MeasurementTask(Object config) {
        this.config = config;
    }
}
