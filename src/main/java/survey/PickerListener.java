/*
 * One value-change listener shared by the survey pickers, with kind selecting the target. Kind 0
 * copies the new value into WeightFragment.wholePart, kind 1 into fractionPart, and any other kind
 * casts the fragment to AgeFragment and changes no field. The cast happens on each event, so a
 * kind that does not match the fragment's type throws ClassCastException.
 */
package survey;

import android.widget.NumberPicker;

import app.ui.BaseFragment;

import app.reporting.encoders.Preconditions;

public final class PickerListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final BaseFragment fragment;

    public PickerListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        int i3 = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i3) {
            case 0:
                WeightFragment weightFragment = (WeightFragment) baseFragment;
                int i4 = WeightFragment.DEFAULT_FLAG2;
                Preconditions.checkNotNullParameter(weightFragment, "this$0");
                // i2 is the picker's new value; the old value i is not used.
                weightFragment.wholePart = i2;
                return;
            case 1:
                WeightFragment weightFragment2 = (WeightFragment) baseFragment;
                int i5 = WeightFragment.DEFAULT_FLAG2;
                Preconditions.checkNotNullParameter(weightFragment2, "this$0");
                // Holds the raw 0 to 9 picker value, which WeightClickListener later reads as
                // tenths.
                weightFragment2.fractionPart = i2;
                return;
            default:
                AgeFragment ageFragment = (AgeFragment) baseFragment;
                int i6 = AgeFragment.DEFAULT_VALUE;
                Preconditions.checkNotNullParameter(ageFragment, "this$0");
                return;
        }
    }
}
