/*
 * Holds the history detail screen's back button, banner ad view and four labels for steps,
 * distance, kcal and time; it implements ScreenBinding rather than ViewBinding, and getRoot
 * returns the ConstraintLayout root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ScreenBinding;

import com.zalrino.libads.NativeAdsBannerView;

/**
 * Binding of activity_detail_history: yesterday's steps, distance, kcal and time.
 */
public final class DetailHistoryBinding implements ScreenBinding {
    public final ConstraintLayout rootView;
    public final ImageView imvBack;
    public final NativeAdsBannerView nativeAds;
    /**
     * The four value labels are plain TextViews; nothing here converts units, so callers set
     * already formatted text.
     */
    public final TextView tvSteps;
    public final TextView tvDistance;
    public final TextView tvKcal;
    public final TextView tvTime;

    public DetailHistoryBinding(ConstraintLayout rootView, ImageView imvBack, NativeAdsBannerView nativeAds,
                                TextView tvSteps, TextView tvDistance, TextView tvKcal, TextView tvTime) {
        this.rootView = rootView;
        this.imvBack = imvBack;
        this.nativeAds = nativeAds;
        this.tvSteps = tvSteps;
        this.tvDistance = tvDistance;
        this.tvKcal = tvKcal;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
