package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrino.libads.NativeAdsSmallView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_steps: the tab labels, the container their pages go in, the premium icon
 * and the small native ad.
 */
public final class StepsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout fragmentContainer;
    public final ImageView icPremium;
    public final NativeAdsSmallView nativeAds;
    /** The native ad view again, under the name the ad callbacks use. */
    public final NativeAdsSmallView ad;
    public final TextView tvMonth;
    public final TextView tvToday;
    public final TextView tvWeek;

    public StepsBinding(ConstraintLayout rootView, FrameLayout fragmentContainer, ImageView icPremium,
                        NativeAdsSmallView nativeAds, TextView tvMonth, TextView tvToday, TextView tvWeek) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.icPremium = icPremium;
        this.nativeAds = nativeAds;
        // ad is the same object as nativeAds, not a second ad view, so a change made through
        // either name affects the one view.
        this.ad = nativeAds;
        this.tvMonth = tvMonth;
        this.tvToday = tvToday;
        this.tvWeek = tvWeek;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
