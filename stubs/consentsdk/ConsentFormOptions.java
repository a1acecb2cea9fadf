package consentsdk;

/**
 * Stand-in for the User Messaging Platform's form presentation state.
 */
public final class ConsentFormOptions {
    public boolean presented;
}
