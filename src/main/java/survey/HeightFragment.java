/*
 * Height page of the survey. It inflates its layout into a SurveyTwoBinding, checking every
 * required view. It then sets two number pickers, one for whole metres and one for centimetres,
 * and attaches the next and skip click listeners. The two int fields hold the chosen values, and
 * each picker's change listener writes to its field. Because the fields outlive the view, a
 * re-created view starts from the last choice.
 */
package survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.BaseFragment;

import app.reporting.encoders.Preconditions;

import layouts.SurveyTwoBinding;

import pedometer.tracker.pro.R;

import views.BridgeFactory;

/**
 * The survey's height page: whole metres and centimetres; the defaults 1 and 70 make the 170 cm
 * that skip saves.
 */
public final class HeightFragment extends BaseFragment<SurveyTwoBinding> {
    public static final int DEFAULT_FLAG2 = 0;
    /**
     * Metres picker value, limited to 1 or 2 by the picker's range.
     */
    public int wholePart = 1;

    /**
     * Centimetre picker value, 0 to 99.
     */
    public int fractionPart = 70;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Preconditions.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; the binding's root is this view.
        View inflate = layoutInflater.inflate(R.layout.fragment_survey_two, viewGroup, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first view that is missing.
        int i = R.id.number_cm;
        NumberPicker numberCm = (NumberPicker) BridgeFactory.findChildView(inflate, R.id.number_cm);
        if (numberCm != null) {
            i = R.id.number_met;
            NumberPicker numberMet = (NumberPicker) BridgeFactory.findChildView(inflate, R.id.number_met);
            if (numberMet != null) {
                i = R.id.toolbar;
                // The toolbar is only checked for presence; the binding does not keep it.
                if (((ConstraintLayout) BridgeFactory.findChildView(inflate, R.id.toolbar)) != null) {
                    i = R.id.tv_next;
                    TextView tvNext = (TextView) BridgeFactory.findChildView(inflate, R.id.tv_next);
                    if (tvNext != null) {
                        i = R.id.tv_skip;
                        TextView tvSkip = (TextView) BridgeFactory.findChildView(inflate, R.id.tv_skip);
                        if (tvSkip != null) {
                            return new SurveyTwoBinding((ConstraintLayout) inflate, numberCm, numberMet, tvNext, tvSkip);
                        }
                    }
                }
            }
        }
        // Reached when any of the five views is absent; getResourceName turns the id in i into a
        // readable resource name.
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
        SurveyTwoBinding binding = this.binding;
        // Next and skip share one listener class, told apart by the second argument, 0 or 1.
        binding.tvNext.setOnClickListener(new HeightClickListener(this, 0));
        binding.tvSkip.setOnClickListener(new HeightClickListener(this, 1));
        Context context = requireContext();
        binding.numberMet.setMinValue(1);
        binding.numberMet.setMaxValue(2);
        // Labels replace the raw values; label index 0 shows value 1 because the minimum is 1.
        binding.numberMet.setDisplayedValues(new String[]{context.getString(R.string.height_m, 1), context.getString(R.string.height_m, 2)});
        // Restores the last chosen value instead of resetting to the minimum.
        binding.numberMet.setValue(wholePart);
        binding.numberMet.setOnValueChangedListener((picker, oldValue, newValue) -> wholePart = newValue);
        // One label per value 0 to 99. Since the minimum is 0, index i is the label of value i.
        String[] centimetres = new String[100];
        for (int i = 0; i < 100; i++) {
            centimetres[i] = context.getString(R.string.height_cm, i);
        }
        binding.numberCm.setMinValue(0);
        binding.numberCm.setMaxValue(99);
        binding.numberCm.setDisplayedValues(centimetres);
        binding.numberCm.setValue(fractionPart);
        binding.numberCm.setOnValueChangedListener((picker, oldValue, newValue) -> fractionPart = newValue);
    }
}
