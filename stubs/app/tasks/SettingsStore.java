/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** Stored settings of the upload side. */
public final class SettingsStore extends ComponentBase {
    public final LongPreference firstOpenTime;

    public SettingsStore(ServiceCore core) {
        super(core);
        firstOpenTime = new LongPreference(core.runtime.prefs, "service_first_open_time");
    }
}
