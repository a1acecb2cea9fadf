/*
 * Binds one calendar day cell: bind wraps an inflated FrameLayout and looks up its day label and
 * goal progress ring by id.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import pedometer.tracker.pro.R;

/**
 * Binding of calendar_day_layout, one day cell of the month calendar.
 */
public final class ItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView exOneDayText;
    public final CircularProgressIndicator progressGoal;

    public ItemBinding(FrameLayout rootView, TextView exOneDayText, CircularProgressIndicator progressGoal) {
        this.rootView = rootView;
        this.exOneDayText = exOneDayText;
        this.progressGoal = progressGoal;
    }

    /**
     * Casts the root to FrameLayout, throwing ClassCastException for any other view type, and
     * takes each child from findViewById, which yields null when the id is absent; nothing here
     * checks for null.
     */
    public static ItemBinding bind(View view) {
        return new ItemBinding((FrameLayout) view, view.findViewById(R.id.exOneDayText), view.findViewById(R.id.progressGoal));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
