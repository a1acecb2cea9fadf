package app.reporting.encoders;

/**
 * An identifier a report carries; IdentifierModelBase holds its value.
 */
public abstract class IdentifierModel {
}
