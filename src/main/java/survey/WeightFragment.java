/*
 * Weight survey step. Two NumberPickers select whole kilograms (1 to 200) and a tenths digit (0 to
 * 9). PickerListener copies each change into wholePart and fractionPart, and WeightClickListener
 * reads those fields when Next is clicked. The fields start at 70 and 0 to match the pickers'
 * initial values, so clicking Next without touching the pickers stores 70.0.
 */
package survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.BaseFragment;

import androidx.viewbinding.ViewBinding;

import app.reporting.encoders.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;

import layouts.SurveyThreeBinding;

import pedometer.tracker.pro.R;

import views.BridgeFactory;

public final class WeightFragment extends BaseFragment<SurveyThreeBinding> {
    public static final int DEFAULT_FLAG2 = 0;
    /**
     * Must match numberCm's initial value of 70 in initViews, because the listener updates this
     * field only on a change.
     */
    public int wholePart = 70;

    /**
     * Tenths digit from numberMet, 0 to 9; it starts at 0 to match that picker's initial value.
     */
    public int fractionPart = 0;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Preconditions.checkNotNullParameter(layoutInflater, "inflater");
        // i tracks the ID being checked, so the exception names the first missing view. The
        // toolbar is checked but is not kept in the binding.
        View inflate = layoutInflater.inflate(R.layout.fragment_survey_three, viewGroup, false);
        int i = R.id.number_cm;
        NumberPicker numberPicker = (NumberPicker) BridgeFactory.findChildView(inflate, R.id.number_cm);
        if (numberPicker != null) {
            i = R.id.number_met;
            NumberPicker numberPicker2 = (NumberPicker) BridgeFactory.findChildView(inflate, R.id.number_met);
            if (numberPicker2 != null) {
                i = R.id.toolbar;
                if (((ConstraintLayout) BridgeFactory.findChildView(inflate, R.id.toolbar)) != null) {
                    i = R.id.tv_next;
                    TextView textView = (TextView) BridgeFactory.findChildView(inflate, R.id.tv_next);
                    if (textView != null) {
                        i = R.id.tv_skip;
                        TextView textView2 = (TextView) BridgeFactory.findChildView(inflate, R.id.tv_skip);
                        if (textView2 != null) {
                            return new SurveyThreeBinding((ConstraintLayout) inflate, numberPicker, numberPicker2, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
    }

    @Override
    public final void initViews() {
        this.binding.tvNext.setOnClickListener(new WeightClickListener(this, 0));
        this.binding.tvSkip.setOnClickListener(new WeightClickListener(this, 1));
        // Max is set before min, then the value 70. With no displayed labels, the picker shows the
        // raw number.
        this.binding.numberCm.setMaxValue(200);
        this.binding.numberCm.setMinValue(1);
        this.binding.numberCm.setValue(70);
        this.binding.numberCm.setOnValueChangedListener(new PickerListener(this, 0));
        this.binding.numberMet.setMaxValue(9);
        this.binding.numberMet.setMinValue(0);
        Context context = requireContext();
        // Labels for the decimal part of the weight
        ArrayList arrayList = new ArrayList();
        // Exactly 10 labels for the 10 values 0 to 9. Each is made by formatting the kg string
        // with a single argument derived from the digit.
        for (int i = 0; i < 10; i++) {
            String string = context.getString(R.string.kg);
            Preconditions.checkNotNullExpressionValue(string, "context.getString(R.string.kg)");
            String format = String.format(string, Arrays.copyOf(new Object[]{com.google.android.gms.internal.measurement.o0_2.h(",", i)}, 1));
            Preconditions.checkNotNullExpressionValue(format, "format(format, *args)");
            arrayList.add(format);
        }
        this.binding.numberMet.setDisplayedValues((String[]) arrayList.toArray(new String[0]));
        // Set after the displayed values, starting on label 0 to match fractionPart's initial
        // value.
        this.binding.numberMet.setValue(0);
        this.binding.numberMet.setOnValueChangedListener(new PickerListener(this, 1));
    }
}
