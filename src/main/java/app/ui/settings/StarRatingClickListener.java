/*
 * Handles a tap on one of five rating stars. starIndex, fixed at construction, decides the rating
 * stored on the dialog, which star images are filled and which emoji is shown. Every tap also
 * enables the OK button and gives it the app background and white text, undoing the disabled look
 * the dialog sets while rating is 0.
 */
package app.ui.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import pedometer.tracker.pro.R;

public final class StarRatingClickListener implements View.OnClickListener {
    /**
     * starIndex 0 to 4 stands for one to five stars; any value outside 0 to 3 falls into the
     * default branch and counts as five.
     */
    public final int starIndex;
    public final RateAndFeedbackDialog dialog;
    public final ImageView imageEmoji;
    /**
     * The five star views are held in screen order, so star n is filled when the rating is at
     * least n.
     */
    public final ImageView rdbStar1;
    public final ImageView rdbStar2;
    public final ImageView rdbStar3;
    public final ImageView rdbStar4;
    public final ImageView rdbStar5;
    public final AppCompatTextView btnOk;

    public StarRatingClickListener(RateAndFeedbackDialog dialog, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, AppCompatTextView appCompatTextView, int i) {
        this.starIndex = i;
        this.dialog = dialog;
        this.imageEmoji = imageView;
        this.rdbStar1 = imageView2;
        this.rdbStar2 = imageView3;
        this.rdbStar3 = imageView4;
        this.rdbStar4 = imageView5;
        this.rdbStar5 = imageView6;
        this.btnOk = appCompatTextView;
    }

    @Override
    public final void onClick(View view) {
        // Each branch writes all five stars, not just the tapped one, so lowering the rating
        // clears the stars above it. Example: index 2 sets rating 3, fills stars 1 to 3 and resets
        // stars 4 and 5 to the default image.
        switch (this.starIndex) {
            case 0:
                // rating is always one more than starIndex in cases 0 to 3.
                this.dialog.rating = 1;
                this.imageEmoji.setImageResource(R.drawable.ic_1_star);
                this.rdbStar1.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar2.setImageResource(R.drawable.ic_start_default);
                this.rdbStar3.setImageResource(R.drawable.ic_start_default);
                this.rdbStar4.setImageResource(R.drawable.ic_start_default);
                this.rdbStar5.setImageResource(R.drawable.ic_start_default);
                // OK is turned on once any star is chosen, whatever the rating.
                this.btnOk.setEnabled(true);
                this.btnOk.setBackgroundResource(R.drawable.bg_button_app);
                this.btnOk.setTextColor(ContextCompat.getColor(this.dialog.context, R.color.white));
                return;
            case 1:
                this.dialog.rating = 2;
                this.imageEmoji.setImageResource(R.drawable.ic_2_star);
                this.rdbStar1.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar2.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar3.setImageResource(R.drawable.ic_start_default);
                this.rdbStar4.setImageResource(R.drawable.ic_start_default);
                this.rdbStar5.setImageResource(R.drawable.ic_start_default);
                this.btnOk.setEnabled(true);
                this.btnOk.setBackgroundResource(R.drawable.bg_button_app);
                this.btnOk.setTextColor(ContextCompat.getColor(this.dialog.context, R.color.white));
                return;
            case 2:
                this.dialog.rating = 3;
                this.imageEmoji.setImageResource(R.drawable.ic_3_star);
                this.rdbStar1.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar2.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar3.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar4.setImageResource(R.drawable.ic_start_default);
                this.rdbStar5.setImageResource(R.drawable.ic_start_default);
                this.btnOk.setEnabled(true);
                this.btnOk.setBackgroundResource(R.drawable.bg_button_app);
                this.btnOk.setTextColor(ContextCompat.getColor(this.dialog.context, R.color.white));
                return;
            case 3:
                this.dialog.rating = 4;
                this.imageEmoji.setImageResource(R.drawable.ic_4_star);
                this.rdbStar1.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar2.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar3.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar4.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar5.setImageResource(R.drawable.ic_start_default);
                this.btnOk.setEnabled(true);
                this.btnOk.setBackgroundResource(R.drawable.bg_button_app);
                this.btnOk.setTextColor(ContextCompat.getColor(this.dialog.context, R.color.white));
                return;
            // Index 4, and any other index not matched above, gives five stars.
            default:
                this.dialog.rating = 5;
                this.imageEmoji.setImageResource(R.drawable.ic_5_star);
                this.rdbStar1.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar2.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar3.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar4.setImageResource(R.drawable.ic_start_selected);
                this.rdbStar5.setImageResource(R.drawable.ic_start_selected);
                this.btnOk.setEnabled(true);
                this.btnOk.setBackgroundResource(R.drawable.bg_button_app);
                this.btnOk.setTextColor(ContextCompat.getColor(this.dialog.context, R.color.white));
                return;
        }
    }
}
