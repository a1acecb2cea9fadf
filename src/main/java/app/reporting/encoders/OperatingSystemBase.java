package app.reporting.encoders;

/**
 * The operating system description a report carries; OperatingSystem holds its fields.
 */
public abstract class OperatingSystemBase {
}
