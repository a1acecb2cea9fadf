package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Base of the native ad views: each layout hands over its views, and this class switches between
 * the shimmer placeholder (loading) and the ad itself, and fills the ad's texts.
 */
public abstract class AdLoader extends FrameLayout {

    public AdLoader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract NativeAdView getAdView();

    public abstract View getViewContainerRate_Price();

    public abstract AppCompatTextView getTitleView();

    public abstract AppCompatTextView getSubTitleView();

    public abstract RatingBar getRatingView();

    public abstract AppCompatTextView getPriceView();

    public abstract AppCompatImageView getIconView();

    /** Layouts without a media slot (the banner) keep this null. */
    public MediaView getMediaView() {
        return null;
    }

    public abstract TextView getCallActionButtonView();

    public abstract ShimmerFrameLayout getShimerView();

    public abstract ConstraintLayout getRootAds();

    /** While loading the shimmer placeholder runs and the ad stays hidden; then the reverse. */
    public void setLoading(boolean loading) {
        ShimmerFrameLayout shimmer = getShimerView();
        if (loading) {
            shimmer.setVisibility(View.VISIBLE);
            // The shimmer starts only once it is visible and stops before it hides, so it never
            // animates unseen.
            shimmer.startShimmer();
            getRootAds().setVisibility(View.GONE);
        } else {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            getRootAds().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setLoading: true shows the placeholder, false shows the ad.
     */
    public void load(boolean loading) {
        setLoading(loading);
    }

    /**
     * Despite the name, hide(true) still shows the shimmer and hides the ad.
     */
    public void hide(boolean loading) {
        setLoading(loading);
    }

    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden view takes no space.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the ad's headline and body and registers the ad with the layout's ad view. */
    public void setNativeAd(NativeAd nativeAd) {
        // A null headline or body shows as empty text.
        getTitleView().setText(nativeAd.getHeadline());
        getSubTitleView().setText(nativeAd.getBody());
        getAdView().setNativeAd(nativeAd);
    }
}
