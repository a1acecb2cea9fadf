/*
 * First survey step: an age picker inflated into a view binding, with Next and Skip buttons that
 * both advance the SuveyActivity. The picker shows formatted labels for ages 3 through 100 on
 * values 1 to 98 and starts on the label for age 20. A PickerListener of kind 2 is attached for
 * value changes.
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

import layouts.SurveyOneBinding;

import pedometer.tracker.pro.R;

import views.BridgeFactory;

public final class AgeFragment extends BaseFragment<SurveyOneBinding> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns 98 labels for ages 3 to 100, each made by formatting the year_old string with the
     * age as its only argument; index 0 is age 3. Each call builds a new list, and initViews calls
     * it twice.
     */
    public static ArrayList buildAgeLabels(Context context) {
        ArrayList arrayList = new ArrayList();
        for (int i = 3; i < 101; i++) {
            String string = context.getString(R.string.year_old);
            Preconditions.checkNotNullExpressionValue(string, "context.getString(R.string.year_old)");
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Preconditions.checkNotNullExpressionValue(format, "format(format, *args)");
            arrayList.add(format);
        }
        return arrayList;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Preconditions.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; this view becomes the binding's root, cast to
        // ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_survey_one, viewGroup, false);
        // i tracks the ID being checked, so the exception names the first required view that is
        // missing. The toolbar is required but is not kept in the binding.
        int i = R.id.numberPicker;
        NumberPicker numberPicker = (NumberPicker) BridgeFactory.findChildView(inflate, R.id.numberPicker);
        if (numberPicker != null) {
            i = R.id.toolbar;
            if (((ConstraintLayout) BridgeFactory.findChildView(inflate, R.id.toolbar)) != null) {
                i = R.id.tv_next;
                TextView textView = (TextView) BridgeFactory.findChildView(inflate, R.id.tv_next);
                if (textView != null) {
                    i = R.id.tv_skip;
                    TextView textView2 = (TextView) BridgeFactory.findChildView(inflate, R.id.tv_skip);
                    if (textView2 != null) {
                        return new SurveyOneBinding((ConstraintLayout) inflate, numberPicker, textView, textView2);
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
        this.binding.tvNext.setOnClickListener(new SurveyClickListener(this, 0));
        this.binding.tvSkip.setOnClickListener(new SurveyClickListener(this, 1));
        // Max (98, the label count) is set before min 1, so values 1 to 98 map one to one onto the
        // 98 displayed labels.
        this.binding.numberPicker.setMaxValue(buildAgeLabels(requireContext()).size());
        this.binding.numberPicker.setMinValue(1);
        this.binding.numberPicker.setDisplayedValues((String[]) buildAgeLabels(requireContext()).toArray(new String[0]));
        // Value 18 selects displayed index 17, which is the label for age 20.
        this.binding.numberPicker.setValue(18);
        // Kind 2 selects the PickerListener branch that casts the fragment to AgeFragment.
        this.binding.numberPicker.setOnValueChangedListener(new PickerListener(this, 2));
    }
}
