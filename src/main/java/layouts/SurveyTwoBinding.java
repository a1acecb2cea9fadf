/*
 * Holds the height survey screen's two number pickers and its next and skip texts exactly as
 * passed in; getRoot exposes the constraint layout.
 */
package layouts;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_survey_two (height): whole metres, centimetres; next and skip. */
public final class SurveyTwoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NumberPicker numberCm;
    public final NumberPicker numberMet;
    public final TextView tvNext;
    public final TextView tvSkip;

    /**
     * numberCm precedes numberMet and both are NumberPickers, so swapped arguments compile and
     * silently bind each field to the other picker; tvNext and tvSkip carry the same risk.
     */
    public SurveyTwoBinding(ConstraintLayout rootView, NumberPicker numberCm, NumberPicker numberMet, TextView tvNext,
            TextView tvSkip) {
        this.rootView = rootView;
        this.numberCm = numberCm;
        this.numberMet = numberMet;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
