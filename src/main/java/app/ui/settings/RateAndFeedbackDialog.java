/*
 * Shows a rating dialog with five star images, an emoji and an OK button. Each star gets a
 * StarRatingClickListener that writes rating and redraws the stars. The OK button stays disabled
 * until rating is non-zero.
 */
package app.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import listeners.ScreenClickListener;

import pedometer.tracker.pro.R;

public final class RateAndFeedbackDialog extends Dialog {
    public static final int NO_RATING = 0;
    public int rating;
    public final Context context;

    public RateAndFeedbackDialog(Context context2) {
        super(context2);
        this.context = context2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.bottom_sheet_rate_and_feedback);
        // A transparent background lets the layout's own shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The width is 90% of the screen, truncated to int; for example, 1080 px gives 972. -2 is
        // WRAP_CONTENT for the height.
        getWindow().setLayout((int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.9), -2);
        ImageView imageEmoji = (ImageView) findViewById(R.id.imageEmoji);
        ImageView rdbStar1 = (ImageView) findViewById(R.id.rdbStar1);
        ImageView rdbStar2 = (ImageView) findViewById(R.id.rdbStar2);
        ImageView rdbStar3 = (ImageView) findViewById(R.id.rdbStar3);
        ImageView rdbStar4 = (ImageView) findViewById(R.id.rdbStar4);
        ImageView rdbStar5 = (ImageView) findViewById(R.id.rdbStar5);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.btnOk);
        // rating starts at 0 on a new dialog, so OK begins disabled, with a gray border and black
        // text, until a star is tapped.
        if (this.rating == 0) {
            appCompatTextView.setEnabled(false);
            appCompatTextView.setBackgroundResource(R.drawable.bg_btn_boder_gray);
            appCompatTextView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        }
        // Indices 0 to 4 map to ratings 1 to 5 inside the listener.
        rdbStar1.setOnClickListener(new StarRatingClickListener(this, imageEmoji, rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, appCompatTextView, 0));
        rdbStar2.setOnClickListener(new StarRatingClickListener(this, imageEmoji, rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, appCompatTextView, 1));
        rdbStar3.setOnClickListener(new StarRatingClickListener(this, imageEmoji, rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, appCompatTextView, 2));
        rdbStar4.setOnClickListener(new StarRatingClickListener(this, imageEmoji, rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, appCompatTextView, 3));
        rdbStar5.setOnClickListener(new StarRatingClickListener(this, imageEmoji, rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, appCompatTextView, 4));
        appCompatTextView.setOnClickListener(new ScreenClickListener(7, this));
    }
}
