/*
 * Click handler for the weight survey step. Kind 0 stores the weight built from WeightFragment's
 * two picker fields, and any other kind stores a default of 70.0. Both branches then advance the
 * SuveyActivity.
 */
package survey;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.zalrino.stepcounter.ui.suvey.SuveyActivity;

import app.reporting.encoders.Preconditions;

import prefs.AppPreferences;

public final class WeightClickListener implements View.OnClickListener {
    public final int kind;
    public final WeightFragment fragment;

    public WeightClickListener(WeightFragment weightFragment, int i) {
        this.kind = i;
        this.fragment = weightFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        WeightFragment weightFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = WeightFragment.DEFAULT_FLAG2;
                Preconditions.checkNotNullParameter(weightFragment, "this$0");
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                // Weight is wholePart plus fractionPart tenths, computed in double and narrowed to
                // float. For example, 70 and 5 give 70.5, and untouched pickers give 70.0, the
                // same as Skip's default.
                AppPreferences.setValueWeight((float) ((weightFragment.fractionPart * 0.1d) + weightFragment.wholePart));
                Log.d(weightFragment.logTag, "setUpViews:xxx " + ((float) ((weightFragment.fractionPart * 0.1d) + weightFragment.wholePart)));
                ((SuveyActivity) weightFragment.requireActivity()).goNext();
                return;
            default:
                int i3 = WeightFragment.DEFAULT_FLAG2;
                Preconditions.checkNotNullParameter(weightFragment, "this$0");
                // Skip stores 70.0f whatever the picker fields hold.
                AppPreferences.setValueWeight(70.0f);
                ((SuveyActivity) weightFragment.requireActivity()).goNext();
                return;
        }
    }
}
