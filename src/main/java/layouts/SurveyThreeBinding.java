/*
 * Holds the weight survey screen's two number pickers and its next and skip texts exactly as
 * passed in; getRoot exposes the constraint layout.
 */
package layouts;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_survey_three (weight): whole kilograms, tenths; next and skip. */
public final class SurveyThreeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NumberPicker numberCm;
    public final NumberPicker numberMet;
    public final TextView tvNext;
    public final TextView tvSkip;

    /**
     * numberCm comes before numberMet and both are NumberPickers, so a call with the two swapped
     * still compiles and silently exchanges them; the same holds for tvNext and tvSkip.
     */
    public SurveyThreeBinding(ConstraintLayout rootView, NumberPicker numberCm, NumberPicker numberMet, TextView tvNext,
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
