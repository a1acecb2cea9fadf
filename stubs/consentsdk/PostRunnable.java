package consentsdk;

/**
 * Stand-in for the User Messaging Platform's form task; kind 0 marks the form as presented.
 */
public final class PostRunnable implements Runnable {
    public final ConsentFormOptions options;
    public final int kind;

    public PostRunnable(ConsentFormOptions options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void run() {
        options.presented = true;
    }
}
