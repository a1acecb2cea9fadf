/*
 * Shows an ad in a compact banner layout. The constructor inflates native_banner_view, adds it as
 * a child, checks that each view it needs exists and keeps those views in a
 * NativeBannerViewBinding. The getters then return those views to the AdLoader base class through
 * its overrides, and they return null for the price, rating and rate/price container slots that
 * this layout lacks. The binding is filled once in the constructor and is final, so each getter
 * relies on construction having succeeded. A missing view throws from the constructor rather than
 * leaving a half-built object.
 */
package com.zalrino.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

import ads.AdLoader;

import androidx.viewbinding.ViewBindings;

import pedometer.tracker.pro.R;

import s3.NativeBannerViewBinding;
import s3.ShimmerBannerBinding;

public final class NativeAdsBannerView extends AdLoader {
    /**
     * Holds the views found in the constructor. It is assigned exactly once there, so it is set
     * whenever a constructed instance exists.
     */
    public final NativeBannerViewBinding mViewBinding;

    /**
     * Returns the app icon found under ad_app_icon. checkNotNullExpressionValue would throw if the
     * binding held null there, which the constructor's checks rule out.
     */
    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appCompatImageView = this.mViewBinding.adAppIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewBinding.adAppIcon");
        return appCompatImageView;
    }

    /**
     * Builds the binding by hand with nested null checks. Each lookup first stores its ID in i, so
     * when a lookup fails, control falls out of the nest to a throw that names that ID. For
     * example, if ad_body is missing, i holds R.id.ad_body when the bottom throw runs, and the
     * message is "Missing required view with ID: " followed by that resource name.
     */
    public NativeAdsBannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot false returns the layout's own root rather than this view,
        // which the later cast to NativeAdView and the child lookups depend on. addView then
        // attaches that root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.native_banner_view, this, false);
        addView(inflate);
        // i tracks the view ID reported if a required view is missing
        int i = R.id.ad_advertiser;
        // ad_advertiser is only checked for presence; its view is not kept in the binding.
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ad_advertiser)) != null) {
            i = R.id.ad_app_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ad_app_icon);
            if (appCompatImageView != null) {
                i = R.id.ad_attribution;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_attribution);
                if (textView != null) {
                    i = R.id.ad_body;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_body);
                    if (appCompatTextView != null) {
                        i = R.id.ad_call_to_action;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action);
                        if (textView2 != null) {
                            i = R.id.ad_headline;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                            if (appCompatTextView2 != null) {
                                i = R.id.ad_options_view;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_options_view);
                                if (frameLayout != null) {
                                    i = R.id.adTextLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.adTextLayout);
                                    if (linearLayout != null) {
                                        // The layout root must itself be a NativeAdView or this
                                        // cast throws ClassCastException. The same object is
                                        // passed twice to the binding, as its root and as adView.
                                        NativeAdView nativeAdView = (NativeAdView) inflate;
                                        i = R.id.rootNativeAd;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rootNativeAd);
                                        if (constraintLayout != null) {
                                            i = R.id.shimmer;
                                            // The shimmer placeholder has its own set of views,
                                            // and these are searched only inside the shimmer
                                            // subtree, not the whole layout. A miss among them
                                            // ends at the inner throw, which resolves the name
                                            // through the shimmer view's resources.
                                            View findChildView = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                            if (findChildView != null) {
                                                i = R.id.ad_advertiser;
                                                if (((TextView) ViewBindings.findChildViewById(findChildView, R.id.ad_advertiser)) != null) {
                                                    i = R.id.ad_app_icon_1;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(findChildView, R.id.ad_app_icon_1)) != null) {
                                                        i = R.id.ad_attribution;
                                                        if (((TextView) ViewBindings.findChildViewById(findChildView, R.id.ad_attribution)) != null) {
                                                            i = R.id.ad_body_1;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(findChildView, R.id.ad_body_1)) != null) {
                                                                i = R.id.ad_call_to_action_1;
                                                                if (((TextView) ViewBindings.findChildViewById(findChildView, R.id.ad_call_to_action_1)) != null) {
                                                                    i = R.id.ad_headline_1;
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(findChildView, R.id.ad_headline_1)) != null) {
                                                                        i = R.id.adTextLayout;
                                                                        if (((LinearLayout) ViewBindings.findChildViewById(findChildView, R.id.adTextLayout)) != null) {
                                                                            i = R.id.rootNativeAd;
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(findChildView, R.id.rootNativeAd)) != null) {
                                                                                // The shimmer child must be a ShimmerFrameLayout. It
                                                                                // becomes both the root and the shimmerView of the
                                                                                // ShimmerBannerBinding built below.
                                                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findChildView;
                                                                                i = R.id.top;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(findChildView, R.id.top)) != null) {
                                                                                    ShimmerBannerBinding shimmerBinding = new ShimmerBannerBinding(shimmerFrameLayout, shimmerFrameLayout);
                                                                                    // After the shimmer's own top row is found, the top
                                                                                    // row is also required in the outer layout. i still
                                                                                    // holds R.id.top at this point, so a miss here
                                                                                    // reports that ID.
                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top);
                                                                                    if (linearLayout2 != null) {
                                                                                        this.mViewBinding = new NativeBannerViewBinding(nativeAdView, appCompatImageView, textView, appCompatTextView, textView2, appCompatTextView2, frameLayout, linearLayout, nativeAdView, constraintLayout, shimmerBinding, linearLayout2);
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
                                                }
                                                // Reached when any shimmer child, from ad_advertiser
                                                // through top, is missing.
                                                throw new NullPointerException("Missing required view with ID: ".concat(findChildView.getResources().getResourceName(i)));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any outer view checked before the shimmer's children is missing, including
        // the shimmer view itself.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Casts adView back to NativeAdView. The constructor stored the inflated NativeAdView root
     * there, so the cast holds.
     */
    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = (NativeAdView) this.mViewBinding.adView;
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "mViewBinding.adView");
        return nativeAdView;
    }

    /**
     * Returns the call-to-action view from ad_call_to_action, with the same not-null check as the
     * other getters.
     */
    @Override
    public TextView getCallActionButtonView() {
        TextView textView = this.mViewBinding.adCallToAction;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.adCallToAction");
        return textView;
    }

    /**
     * The banner layout has no price view, rating bar or rate/price container, so these overrides
     * return null, and callers must accept null for them.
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
     * The shimmer field is cast to ShimmerBannerBinding, which is the type the constructor stores.
     * Its shimmerView is the shimmer root itself.
     */
    @Override
    public ShimmerFrameLayout getShimerView() {
        ShimmerFrameLayout shimmerFrameLayout = ((ShimmerBannerBinding) this.mViewBinding.shimmer).shimmerView;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "mViewBinding.shimmer.shimmerView");
        return shimmerFrameLayout;
    }

    /**
     * The ad body text view serves as the subtitle.
     */
    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView appCompatTextView = this.mViewBinding.adBody;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mViewBinding.adBody");
        return appCompatTextView;
    }

    /**
     * The headline view is returned as the title after a cast to AppCompatTextView.
     */
    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.mViewBinding.adHeadline;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mViewBinding.adHeadline");
        return appCompatTextView;
    }

    @Override
    public View getViewContainerRate_Price() {
        return null;
    }

    /**
     * Rejects a null ad with checkNotNullParameter before handing it to the base class.
     */
    @Override
    public void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        super.setNativeAd(nativeAd);
        nativeAd.getHeadline();
        nativeAd.getBody();
    }
}
