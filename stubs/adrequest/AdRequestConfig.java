package adrequest;

import java.util.List;

/**
 * Stand-in for Google Mobile Ads' RequestConfiguration: the child-directed and under-age tags (-1
 * unspecified), the maximum content rating, the test device ids and the personalization state.
 */
public final class AdRequestConfig {
    public final int primaryTag;
    public final int secondaryTag;
    public final String maxContentRating;
    public final List<String> testDeviceIds;
    public final AdContentRating personalization;

    public AdRequestConfig(int primaryTag, int secondaryTag, String maxContentRating, List<String> testDeviceIds, AdContentRating personalization) {
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
        this.maxContentRating = maxContentRating;
        this.testDeviceIds = testDeviceIds;
        this.personalization = personalization;
    }
}
