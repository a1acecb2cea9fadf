package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrino.libads.NativeAdsMediumView;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_suvey: the native ad view and the survey's page pager. */
public final class ActivitySuveyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeAdsMediumView nativeAds;
    /** The native ad view again, under the name the ad callbacks use. */
    public final NativeAdsMediumView ad;
    public final ViewPager2 vpOnboard;

    /**
     * nativeAds fills both ad fields; no separate ad view is passed.
     */
    public ActivitySuveyBinding(ConstraintLayout rootView, NativeAdsMediumView nativeAds, ViewPager2 vpOnboard) {
        this.rootView = rootView;
        this.nativeAds = nativeAds;
        // Same object as nativeAds, so a change made through either name shows through both.
        this.ad = nativeAds;
        this.vpOnboard = vpOnboard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
