/*
 * Holds the views of the banner native ad layout so callers reach them without lookups; rootView
 * and adView are both typed NativeAdView, and shimmer is the nested binding of this layout's
 * placeholder.
 */
package s3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of layout native_banner_view.
 */
public final class NativeBannerViewBinding {
    public final NativeAdView rootView;
    public final AppCompatImageView adAppIcon;
    public final TextView adAttribution;
    public final AppCompatTextView adBody;
    public final TextView adCallToAction;
    public final AppCompatTextView adHeadline;
    public final FrameLayout adOptionsView;
    public final LinearLayout adTextLayout;
    public final NativeAdView adView;
    public final ConstraintLayout rootNativeAd;
    /**
     * The placeholder's own root and shimmer view are reached through this nested binding, not
     * through fields here.
     */
    public final ShimmerBannerBinding shimmer;
    public final LinearLayout top;

    /**
     * Stores each of the twelve arguments as given, with no null check or lookup.
     */
    public NativeBannerViewBinding(NativeAdView rootView, AppCompatImageView adAppIcon, TextView adAttribution, AppCompatTextView adBody, TextView adCallToAction, AppCompatTextView adHeadline, FrameLayout adOptionsView, LinearLayout adTextLayout, NativeAdView adView, ConstraintLayout rootNativeAd, ShimmerBannerBinding shimmer, LinearLayout top) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adOptionsView = adOptionsView;
        this.adTextLayout = adTextLayout;
        this.adView = adView;
        this.rootNativeAd = rootNativeAd;
        this.shimmer = shimmer;
        this.top = top;
    }
}
