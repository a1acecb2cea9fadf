package fragment;

/** A launch a fragment started for a result: the fragment's who and its request code. */
public final class LaunchRecord {
    public final String who;
    /**
     * Together with who, tells which fragment a returning result belongs to.
     */
    public final int requestCode;

    public LaunchRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
