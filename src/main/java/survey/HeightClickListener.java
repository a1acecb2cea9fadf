/*
 * Click handler for the height survey step. Kind 0 saves the height from HeightFragment's two
 * fields, and any other kind saves a default of 170. Both branches then advance the SuveyActivity.
 */
package survey;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.zalrino.stepcounter.ui.suvey.SuveyActivity;

import app.reporting.encoders.Preconditions;

import prefs.AppPreferences;

public final class HeightClickListener implements View.OnClickListener {
    public final int kind;
    public final HeightFragment fragment;

    public HeightClickListener(HeightFragment heightFragment, int i) {
        this.kind = i;
        this.fragment = heightFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HeightFragment heightFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HeightFragment.DEFAULT_FLAG2;
                Preconditions.checkNotNullParameter(heightFragment, "this$0");
                // Height is wholePart * 100 + fractionPart; for example, wholePart 1 and
                // fractionPart 75 give 175.
                Log.d(heightFragment.logTag, com.google.android.gms.internal.measurement.o0_2.h("setUpViews: ", (heightFragment.wholePart * 100) + heightFragment.fractionPart));
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                // The same value is logged and stored. requireActivity throws if the fragment is
                // detached, and the cast requires the host to be a SuveyActivity.
                AppPreferences.setValueHeight((heightFragment.wholePart * 100) + heightFragment.fractionPart);
                ((SuveyActivity) heightFragment.requireActivity()).goNext();
                return;
            default:
                int i3 = HeightFragment.DEFAULT_FLAG2;
                Preconditions.checkNotNullParameter(heightFragment, "this$0");
                // Skip stores the fixed 170 whatever the fragment's fields hold.
                AppPreferences.setValueHeight(170);
                ((SuveyActivity) heightFragment.requireActivity()).goNext();
                return;
        }
    }
}
