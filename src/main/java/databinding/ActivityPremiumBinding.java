/*
 * Holds the premium screen's close button, the monthly and yearly plan rows and each plan's price
 * label, all fixed at construction; getRoot returns the outer ConstraintLayout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_premium: the close button, the two plan rows and their prices. */
public final class ActivityPremiumBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imvClose;
    /**
     * Each plan row is its own ConstraintLayout, distinct from rootView; monthlyPriceText and
     * yearlyPriceText are the price labels paired with layoutMonth and layoutYear in that order.
     */
    public final ConstraintLayout layoutMonth;
    public final ConstraintLayout layoutYear;
    public final TextView monthlyPriceText;
    public final TextView yearlyPriceText;

    public ActivityPremiumBinding(ConstraintLayout rootView, ImageView imvClose, ConstraintLayout layoutMonth, ConstraintLayout layoutYear, TextView monthlyPriceText, TextView yearlyPriceText) {
        this.rootView = rootView;
        this.imvClose = imvClose;
        this.layoutMonth = layoutMonth;
        this.layoutYear = layoutYear;
        this.monthlyPriceText = monthlyPriceText;
        this.yearlyPriceText = yearlyPriceText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
