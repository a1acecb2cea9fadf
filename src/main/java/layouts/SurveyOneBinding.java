/*
 * Holds the age survey screen's views exactly as passed to the constructor, and returns the
 * constraint layout as the root.
 */
package layouts;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_survey_one (age): the picker, next and skip. */
public final class SurveyOneBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Only the reference is stored; the picker's range and value are not set here.
     */
    public final NumberPicker numberPicker;
    public final TextView tvNext;
    public final TextView tvSkip;

    /**
     * tvNext and tvSkip share a type, so passing them in swapped order compiles but binds each
     * action to the other view.
     */
    public SurveyOneBinding(ConstraintLayout rootView, NumberPicker numberPicker, TextView tvNext, TextView tvSkip) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
