package adcallback;

/**
 * Stand-in for Google Mobile Ads' QueryInfoGenerationCallback: told the generated query info, or
 * why there is none.
 */
public abstract class LoadCallback {
    public void onSuccess(Object queryInfo) {
    }

    public void onFailure(String error) {
    }
}
