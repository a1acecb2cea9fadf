package databinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the small native ad's shimmer placeholder; kind is the value its view passes.
 */
public final class ShimmerSmallBinding {
    /**
     * rootView and shimmerView are both ShimmerFrameLayouts, set separately.
     */
    public final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout shimmerView;
    public final int kind;

    public ShimmerSmallBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerView, int kind) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
        this.kind = kind;
    }
}
