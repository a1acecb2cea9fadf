/*
 * Shows an ad in a large layout that includes a media view. The constructor inflates
 * native_large_view, adds it as a child, verifies the required views and stores them in a
 * NativeLargeViewBinding, and the getters return those views to the AdLoader base class through
 * its overrides. Unlike the banner, the binding field is mutable and exposed through
 * getMViewBinding and setMViewBinding, so each getter reads whatever binding was set last. Price,
 * rating and the rate/price container are not in this layout and come back as null.
 */
package com.zalrino.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

import ads.AdLoader;

import androidx.viewbinding.ViewBindings;

import pedometer.tracker.pro.R;

import s3.NativeLargeViewBinding;
import s3.ShimmerLargeBinding;

public final class NativeAdsLargeView extends AdLoader {
    /**
     * Set by the constructor and replaceable through setMViewBinding. The setter rejects null, but
     * the field is public and can be assigned directly. Each getter throws through
     * checkNotNullExpressionValue if its view is null.
     */
    public NativeLargeViewBinding mViewBinding;

    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appCompatImageView = this.mViewBinding.adAppIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewBinding.adAppIcon");
        return appCompatImageView;
    }

    /**
     * Only some lookups here set i before searching; the others leave i unchanged and set it in
     * the matching else branch. Trace: if ad_headline is missing, i still holds
     * R.id.ad_attribution when the lookup fails. The else branch then sets it to R.id.ad_headline
     * before the bottom throw reports it.
     */
    public NativeAdsLargeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.native_large_view, this, false);
        addView(inflate);
        // i tracks the view ID reported if a required view is missing
        int i = R.id.ad_app_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ad_app_icon);
        if (appCompatImageView != null) {
            i = R.id.ad_attribution;
            // ad_attribution, and later content, are checked for presence only and are not kept in
            // the binding.
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ad_attribution)) != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_body);
                if (appCompatTextView != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action);
                    if (textView != null) {
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                        if (appCompatTextView2 != null) {
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(inflate, R.id.ad_media);
                            if (mediaView != null) {
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_options_view);
                                if (frameLayout != null) {
                                    // The inflated root must be a NativeAdView. It is passed twice
                                    // to the binding, as its root and as adView.
                                    NativeAdView nativeAdView = (NativeAdView) inflate;
                                    i = R.id.content;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.content)) != null) {
                                        i = R.id.rootNativeAd;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rootNativeAd);
                                        if (constraintLayout != null) {
                                            i = R.id.shimmer;
                                            // The shimmer's placeholder views use the same IDs as
                                            // the real views (ad_app_icon, ad_body and so on), but
                                            // they are searched only inside the shimmer subtree.
                                            View findChildView = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                            if (findChildView != null) {
                                                i = R.id.ad_app_icon;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(findChildView, R.id.ad_app_icon)) != null) {
                                                    i = R.id.ad_attribution;
                                                    if (((TextView) ViewBindings.findChildViewById(findChildView, R.id.ad_attribution)) != null) {
                                                        i = R.id.ad_body;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(findChildView, R.id.ad_body)) != null) {
                                                            i = R.id.ad_call_to_action;
                                                            if (((TextView) ViewBindings.findChildViewById(findChildView, R.id.ad_call_to_action)) != null) {
                                                                i = R.id.ad_headline;
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(findChildView, R.id.ad_headline)) != null) {
                                                                    i = R.id.ad_media;
                                                                    if (((MediaView) ViewBindings.findChildViewById(findChildView, R.id.ad_media)) != null) {
                                                                        i = R.id.content;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(findChildView, R.id.content)) != null) {
                                                                            // The shimmer view must be a ShimmerFrameLayout. It
                                                                            // serves as both the root and the shimmerView of the
                                                                            // ShimmerLargeBinding.
                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findChildView;
                                                                            i = R.id.titleView;
                                                                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(findChildView, R.id.titleView)) != null) {
                                                                                ShimmerLargeBinding shimmerBinding = new ShimmerLargeBinding(shimmerFrameLayout, shimmerFrameLayout);
                                                                                // titleView is then required in the outer layout
                                                                                // too. i still holds R.id.titleView here, so a miss
                                                                                // names that ID.
                                                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.titleView)) != null) {
                                                                                    this.mViewBinding = new NativeLargeViewBinding(nativeAdView, appCompatImageView, appCompatTextView, textView, appCompatTextView2, mediaView, frameLayout, nativeAdView, constraintLayout, shimmerBinding);
                                                                                    return;
                                                                                }
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when a shimmer child from ad_app_icon
                                                // through titleView is missing. The name is resolved
                                                // through the shimmer view's resources.
                                                throw new NullPointerException("Missing required view with ID: ".concat(findChildView.getResources().getResourceName(i)));
                                            }
                                        }
                                    }
                                } else {
                                    // Each of these else branches records the ID whose lookup just
                                    // failed, because those lookups did not set i beforehand.
                                    i = R.id.ad_options_view;
                                }
                            } else {
                                i = R.id.ad_media;
                            }
                        } else {
                            i = R.id.ad_headline;
                        }
                    } else {
                        i = R.id.ad_call_to_action;
                    }
                } else {
                    i = R.id.ad_body;
                }
            }
        }
        // Reached for any missing outer view checked before the shimmer's children, including the
        // shimmer view itself and the content and rootNativeAd containers.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the current binding as stored, with no null check.
     */
    public final NativeLargeViewBinding getMViewBinding() {
        return this.mViewBinding;
    }

    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = this.mViewBinding.adView;
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "mViewBinding.adView");
        return nativeAdView;
    }

    @Override
    public TextView getCallActionButtonView() {
        TextView textView = this.mViewBinding.adCallToAction;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.adCallToAction");
        return textView;
    }

    /**
     * Returns the media view. Unlike the banner, this layout requires ad_media at construction.
     */
    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.mViewBinding.adMedia;
        Intrinsics.checkNotNullExpressionValue(mediaView, "mViewBinding.adMedia");
        return mediaView;
    }

    /**
     * This layout has no price view, rating bar or rate/price container, so these overrides return
     * null.
     */
    @Override
    public AppCompatTextView getPriceView() {
        return null;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        return null;
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = this.mViewBinding.rootNativeAd;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mViewBinding.rootNativeAd");
        return constraintLayout;
    }

    /**
     * The shimmerView of the stored ShimmerLargeBinding is the shimmer root found in the
     * constructor.
     */
    @Override
    public ShimmerFrameLayout getShimerView() {
        ShimmerFrameLayout shimmerFrameLayout = this.mViewBinding.shimmer.shimmerView;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "mViewBinding.shimmer.shimmerView");
        return shimmerFrameLayout;
    }

    /**
     * The ad body view serves as the subtitle, and the headline view serves as the title.
     */
    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.adBody;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mViewBinding.adBody");
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.adHeadline;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mViewBinding.adHeadline");
        return appCompatTextView;
    }

    @Override
    public View getViewContainerRate_Price() {
        return null;
    }

    /**
     * Replaces the binding that every getter reads. checkNotNullParameter rejects a null argument.
     */
    public final void setMViewBinding(NativeLargeViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.mViewBinding = binding;
    }
}
