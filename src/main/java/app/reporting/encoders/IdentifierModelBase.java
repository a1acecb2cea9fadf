package app.reporting.encoders;

/**
 * Holds the identifier string that IdentifierEncoder writes.
 */
public final class IdentifierModelBase extends IdentifierModel {
    public final String identifier;

    public IdentifierModelBase(String identifier) {
        // Stored as given; null is not rejected here.
        this.identifier = identifier;
    }
}
