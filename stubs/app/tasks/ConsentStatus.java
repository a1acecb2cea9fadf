/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

public enum ConsentStatus {
    UNINITIALIZED,
    DENIED,
    GRANTED;

    /** "granted" or "denied" as bundles and stored settings write them; anything else is unset. */
    public static ConsentStatus of(String value) {
        if ("granted".equals(value)) {
            return GRANTED;
        }
        return "denied".equals(value) ? DENIED : UNINITIALIZED;
    }

    public static ConsentStatus of(Boolean value) {
        return value == null ? UNINITIALIZED : value ? GRANTED : DENIED;
    }
}
