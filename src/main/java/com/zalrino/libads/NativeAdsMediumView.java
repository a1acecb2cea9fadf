/*
 * Shows an ad in a medium layout built around a media view, with no app icon. The constructor
 * inflates native_medium_view, adds it as a child, checks its required views and keeps them in a
 * NativeMediumViewBinding that the getters return to the AdLoader base class. The icon, rating,
 * price and rate/price container overrides all return null because the layout has none of them.
 * The binding field is public and can be replaced through setMViewBinding, so the getters read the
 * latest binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

import ads.AdLoader;

import androidx.viewbinding.ViewBindings;

import pedometer.tracker.pro.R;

import s3.NativeMediumViewBinding;
import s3.ShimmerMediumBinding;

public final class NativeAdsMediumView extends AdLoader {
    public NativeMediumViewBinding mViewBinding;

    /**
     * This layout has no rating bar or icon view, so both overrides return null, and callers must
     * accept null here.
     */
    @Override
    public AppCompatRatingBar getRatingView() {
        return null;
    }

    @Override
    public AppCompatImageView getIconView() {
        return null;
    }

    /**
     * As in the large view, i is set before some lookups and in else branches for the others, so
     * the throw names the view that failed. Example: if ad_media is missing, i still holds
     * R.id.ad_attribution at the failed check, and the else branch sets it to R.id.ad_media before
     * the final throw.
     */
    public NativeAdsMediumView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.native_medium_view, this, false);
        addView(inflate);
        // i tracks the view ID reported if a required view is missing
        int i = R.id.ad_attribution;
        // ad_attribution is required but not stored in the binding.
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ad_attribution)) != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_body);
            if (appCompatTextView != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action);
                if (textView != null) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                    if (appCompatTextView2 != null) {
                        MediaView mediaView = (MediaView) ViewBindings.findChildViewById(inflate, R.id.ad_media);
                        if (mediaView != null) {
                            i = R.id.ad_options_view;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_options_view);
                            if (frameLayout != null) {
                                // The inflated root must be a NativeAdView. It fills both the root
                                // and adView slots of the binding.
                                NativeAdView nativeAdView = (NativeAdView) inflate;
                                i = R.id.rootNativeAd;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rootNativeAd);
                                if (constraintLayout != null) {
                                    i = R.id.shimmer;
                                    // The shimmer's placeholders reuse the outer view IDs but are
                                    // searched only inside the shimmer subtree. Unlike the large
                                    // view, no title row is required.
                                    View findChildView = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                    if (findChildView != null) {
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
                                                            // The shimmer view is cast to ShimmerFrameLayout and
                                                            // used as both the root and the shimmerView of the
                                                            // ShimmerMediumBinding.
                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findChildView;
                                                            this.mViewBinding = new NativeMediumViewBinding(nativeAdView, appCompatTextView, textView, appCompatTextView2, mediaView, frameLayout, nativeAdView, constraintLayout, new ShimmerMediumBinding(shimmerFrameLayout, shimmerFrameLayout, 0));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when any of the five shimmer children is
                                        // missing. The name is resolved with the shimmer view's
                                        // resources.
                                        throw new NullPointerException("Missing required view with ID: ".concat(findChildView.getResources().getResourceName(i)));
                                    }
                                }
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
        // Reached for a missing outer view or a missing shimmer container. The name is resolved
        // with the inflated layout's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the current binding as stored, with no null check.
     */
    public final NativeMediumViewBinding getMViewBinding() {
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
     * Returns the media view, which the constructor requires under ad_media.
     */
    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.mViewBinding.adMedia;
        Intrinsics.checkNotNullExpressionValue(mediaView, "mViewBinding.adMedia");
        return mediaView;
    }

    /**
     * This layout has no price view, so null is returned.
     */
    @Override
    public AppCompatTextView getPriceView() {
        return null;
    }

    @Override
    public ConstraintLayout getRootAds() {
        ConstraintLayout constraintLayout = this.mViewBinding.rootNativeAd;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mViewBinding.rootNativeAd");
        return constraintLayout;
    }

    /**
     * Returns the shimmer root held by the stored ShimmerMediumBinding.
     */
    @Override
    public ShimmerFrameLayout getShimerView() {
        ShimmerFrameLayout shimmerFrameLayout = this.mViewBinding.shimmer.shimmerView;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "mViewBinding.shimmer.shimmerView");
        return shimmerFrameLayout;
    }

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
    public final void setMViewBinding(NativeMediumViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.mViewBinding = binding;
    }
}
