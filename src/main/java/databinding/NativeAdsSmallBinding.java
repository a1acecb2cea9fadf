/*
 * Holds the small native ad layout's views, including a nested shimmer binding; it implements no
 * binding interface and has no getRoot, so callers use rootView directly.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of layout native_small_view.
 */
public final class NativeAdsSmallBinding {
    /**
     * rootView and adView are both NativeAdView but arrive as separate arguments; the constructor
     * does not require them to be the same object.
     */
    public final NativeAdView rootView;
    public final AppCompatTextView adBody;
    public final TextView adCallToAction;
    public final AppCompatTextView adHeadline;
    public final MediaView adMedia;
    public final FrameLayout adOptionsView;
    public final NativeAdView adView;
    public final ConstraintLayout rootNativeAd;
    /**
     * A nested ShimmerSmallBinding, not a view, that holds the shimmer placeholder's own fields.
     */
    public final ShimmerSmallBinding shimmer;

    public NativeAdsSmallBinding(NativeAdView rootView, AppCompatTextView adBody, TextView adCallToAction, AppCompatTextView adHeadline, MediaView adMedia, FrameLayout adOptionsView, NativeAdView adView, ConstraintLayout rootNativeAd, ShimmerSmallBinding shimmer) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adOptionsView = adOptionsView;
        this.adView = adView;
        this.rootNativeAd = rootNativeAd;
        this.shimmer = shimmer;
    }
}
