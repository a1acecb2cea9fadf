package s3;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the medium native ad's shimmer placeholder; kind is the value its view passes.
 */
public final class ShimmerMediumBinding {
    public final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout shimmerView;
    /**
     * Stored unchanged; its meaning rests with the view that passes it in.
     */
    public final int kind;

    public ShimmerMediumBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerView, int kind) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
        this.kind = kind;
    }
}
