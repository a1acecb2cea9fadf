package adrequest;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads' AdRequest.Builder: collects the extras of one ad request.
 */
public final class AdRequestBuilder {
    public final Bundle extras = new Bundle();
}
