package measurement;

/**
 * Stand-in for the measurement SDK's bridge to the app's analytics.
 */
public final class MeasurementBridge {
}
