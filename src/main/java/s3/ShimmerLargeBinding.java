package s3;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the large native ad's shimmer placeholder.
 */
public final class ShimmerLargeBinding {
    /**
     * The root is itself a ShimmerFrameLayout, the same type as shimmerView.
     */
    public final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout shimmerView;

    public ShimmerLargeBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
    }
}
