package consentsdk;

/**
 * Stand-in for the User Messaging Platform's provider of the application's consent information.
 */
public final class ConsentInfoProvider {
    private final ConsentInformation information;

    public ConsentInfoProvider(ConsentInformation information) {
        this.information = information;
    }

    public ConsentInformation get() {
        return information;
    }
}
