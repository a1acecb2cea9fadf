package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrino.libads.NativeAdsMediumView;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_permission: the native ad view and the allow button. */
public final class ActivityPermissionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeAdsMediumView nativeAds;
    /** The native ad view again, under the name the ad callbacks use. */
    public final NativeAdsMediumView ad;
    public final TextView tvGet;

    /**
     * nativeAds fills both ad fields; no separate ad view is passed.
     */
    public ActivityPermissionBinding(ConstraintLayout rootView, NativeAdsMediumView nativeAds, TextView tvGet) {
        this.rootView = rootView;
        this.nativeAds = nativeAds;
        // Same object as nativeAds, so a change made through either name shows through both.
        this.ad = nativeAds;
        this.tvGet = tvGet;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
