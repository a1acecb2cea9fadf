package topics;

/** A topics request: the ads SDK the topics are asked for. */
public final class AdsRequest {
    private final String sdkName;

    public AdsRequest(String sdkName) {
        this.sdkName = sdkName;
    }

    /**
     * Fixed at construction; the name is returned as given, never replaced.
     */
    public String sdkName() {
        return sdkName;
    }
}
