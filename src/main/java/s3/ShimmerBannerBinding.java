package s3;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the banner native ad's shimmer placeholder.
 */
public final class ShimmerBannerBinding {
    /**
     * The root and the inner view share one type; the root is itself a ShimmerFrameLayout.
     */
    public final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout shimmerView;

    public ShimmerBannerBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
    }
}
