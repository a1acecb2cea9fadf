/*
 * Inflates the small native-ad layout into this AdLoader, checks that each required child view
 * exists, and keeps them in a NativeAdsSmallBinding. The constructor either fills mViewBinding or
 * throws NullPointerException naming the missing view's resource, so the getters can read the
 * binding afterwards. The getters hand the headline, body, media, call-to-action, shimmer and root
 * views to the AdLoader base class, and return null for views this layout does not bind.
 */
package com.zalrino.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdLoader;

import views.BridgeFactory;

import pedometer.tracker.pro.R;

import databinding.NativeAdsSmallBinding;
import databinding.ShimmerSmallBinding;

public final class NativeAdsSmallView extends AdLoader {

  /**
   * Public and replaceable through setMViewBinding, but each non-null getter dereferences it, so
   * setting it to null makes those getters throw.
   */
  public NativeAdsSmallBinding mViewBinding;

  public NativeAdsSmallView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Inflating with attachToRoot false and then calling addView still applies this FrameLayout's
    // layout params to the inflated root while keeping root as the returned view.
    View root = LayoutInflater.from(context).inflate(R.layout.native_small_view, this, false);
    addView(root);
    // i is set to the ID about to be checked before each lookup, so the final throw names the
    // first missing view; for example, with ad_body absent, i is R.id.ad_body when control falls
    // to the outer throw.
    int i = R.id.ad_attribution;
    TextView adAttribution = (TextView) BridgeFactory.findView(root, R.id.ad_attribution);
    if (adAttribution != null) {
      i = R.id.ad_body;
      AppCompatTextView adBody = (AppCompatTextView) BridgeFactory.findView(root, R.id.ad_body);
      if (adBody != null) {
        i = R.id.ad_call_to_action;
        TextView adCallToAction = (TextView) BridgeFactory.findView(root, R.id.ad_call_to_action);
        if (adCallToAction != null) {
          i = R.id.ad_headline;
          AppCompatTextView adHeadline = (AppCompatTextView) BridgeFactory.findView(root, R.id.ad_headline);
          if (adHeadline != null) {
            i = R.id.ad_media;
            MediaView adMedia = (MediaView) BridgeFactory.findView(root, R.id.ad_media);
            if (adMedia != null) {
              i = R.id.ad_options_view;
              FrameLayout adOptionsView = (FrameLayout) BridgeFactory.findView(root, R.id.ad_options_view);
              if (adOptionsView != null) {
                // The layout's root must itself be a NativeAdView, or this cast throws
                // ClassCastException; the same object is passed as both the first and seventh
                // binding arguments.
                NativeAdView adView = (NativeAdView) root;
                i = R.id.rootNativeAd;
                ConstraintLayout rootNativeAd = (ConstraintLayout) BridgeFactory.findView(root, R.id.rootNativeAd);
                if (rootNativeAd != null) {
                  i = R.id.shimmer;
                  View shimmer = BridgeFactory.findView(root, R.id.shimmer);
                  if (shimmer != null) {
                    // The shimmer placeholder must hold its own copies of these views, looked up
                    // inside shimmer rather than root; each else branch resets i so the inner
                    // throw names the missing shimmer child.
                    i = R.id.ad_attribution;
                    if (((TextView) BridgeFactory.findView(shimmer, R.id.ad_attribution)) != null) {
                      if (((AppCompatTextView) BridgeFactory.findView(shimmer, R.id.ad_body)) != null) {
                        if (((TextView) BridgeFactory.findView(shimmer, R.id.ad_call_to_action)) != null) {
                          if (((AppCompatTextView) BridgeFactory.findView(shimmer, R.id.ad_headline)) != null) {
                            i = R.id.ad_media;
                            if (((MediaView) BridgeFactory.findView(shimmer, R.id.ad_media)) != null) {
                              // The shimmer view must be a ShimmerFrameLayout, and it is passed as
                              // both of the nested binding's view arguments.
                              ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmer;
                              ShimmerSmallBinding shimmerBinding = new ShimmerSmallBinding(shimmerLayout, shimmerLayout, 1);
                              mViewBinding = new NativeAdsSmallBinding(
                                  adView,
                                  adBody,
                                  adCallToAction,
                                  adHeadline,
                                  adMedia,
                                  adOptionsView,
                                  adView,
                                  rootNativeAd,
                                  shimmerBinding
                              );
                              // Only this return avoids an exception; every other path reaches one
                              // of the two throws.
                              return;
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
                    throw new NullPointerException("Missing required view with ID: ".concat(shimmer.getResources().getResourceName(i)));
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }

  @NonNull
  @Override
  public NativeAdView getAdView() {
    NativeAdView adView = mViewBinding.adView;
    return adView;
  }

  @Override
  public View getViewContainerRate_Price() {
    // The small layout binds no rate or price container, so null is returned; the rating, price
    // and icon getters below do the same.
    return null;
  }

  @NonNull
  @Override
  public AppCompatTextView getTitleView() {
    AppCompatTextView title = mViewBinding.adHeadline;
    return title;
  }

  @NonNull
  @Override
  public AppCompatTextView getSubTitleView() {
    AppCompatTextView subTitle = mViewBinding.adBody;
    return subTitle;
  }

  @Override
  public AppCompatRatingBar getRatingView() {
    return null;
  }

  @Override
  public AppCompatTextView getPriceView() {
    return null;
  }

  @Override
  public AppCompatImageView getIconView() {
    return null;
  }

  @NonNull
  @Override
  public MediaView getMediaView() {
    MediaView mediaView = mViewBinding.adMedia;
    return mediaView;
  }

  @NonNull
  @Override
  public TextView getCallActionButtonView() {
    TextView callToButton = mViewBinding.adCallToAction;
    return callToButton;
  }

  @NonNull
  @Override
  public ShimmerFrameLayout getShimerView() {
    // Read through the nested shimmer binding, which was built from the ShimmerFrameLayout found
    // in the constructor.
    return mViewBinding.shimmer.shimmerView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRootAds() {
    ConstraintLayout rootAds = mViewBinding.rootNativeAd;
    return rootAds;
  }

  public final NativeAdsSmallBinding getMViewBinding() {
    return mViewBinding;
  }

  public final void setMViewBinding(NativeAdsSmallBinding binding) {
    mViewBinding = binding;
  }
}
