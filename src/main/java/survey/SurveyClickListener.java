/*
 * Click handler for the age step's Next (kind 0) and Skip (other kinds) buttons; both branches do
 * the same thing and advance the SuveyActivity.
 */
package survey;

import android.view.View;

import com.zalrino.stepcounter.ui.suvey.SuveyActivity;

import app.reporting.encoders.Preconditions;

import fragments.FragmentFallbackOwner;

public final class SurveyClickListener implements View.OnClickListener {
    public final int kind;
    public final AgeFragment fragment;

    public SurveyClickListener(AgeFragment ageFragment, int i) {
        this.kind = i;
        this.fragment = ageFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // The AgeFragment is held through its FragmentFallbackOwner type, which is used only for
        // requireActivity.
        FragmentFallbackOwner fragmentFallbackOwner = this.fragment;
        switch (i) {
            case 0:
                int i2 = AgeFragment.DEFAULT_VALUE;
                // requireActivity throws if the fragment is detached, and the cast requires the
                // host to be a SuveyActivity.
                Preconditions.checkNotNullParameter(fragmentFallbackOwner, "this$0");
                ((SuveyActivity) fragmentFallbackOwner.requireActivity()).goNext();
                return;
            default:
                int i3 = AgeFragment.DEFAULT_VALUE;
                Preconditions.checkNotNullParameter(fragmentFallbackOwner, "this$0");
                ((SuveyActivity) fragmentFallbackOwner.requireActivity()).goNext();
                return;
        }
    }
}
