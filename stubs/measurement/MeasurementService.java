package measurement;

/**
 * Stand-in for the measurement SDK's service: it records nothing here.
 */
public final class MeasurementService {
    public final MeasurementLog log = new MeasurementLog();

    /** Fails unless the service runs on its own thread (never here). */
    public void verifyState() {
        throw new IllegalStateException("Measurement service not running");
    }

    public static void checkInitialized(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
