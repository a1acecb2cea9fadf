package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.zalrino.stepcounter.ui.onboard.OnboardActivity;
import com.zalrino.stepcounter.ui.permission.PermissionActivity;
import com.zalrino.stepcounter.ui.suvey.SuveyActivity;

import databinding.ActivityOnboardBinding;

import androidx.fragment.app.Fragment;

import com.zalrino.stepcounter.ui.premium.PremiumActivity;

import app.ui.settings.RateAndFeedbackDialog;

import pedometer.tracker.pro.R;

import prefs.AppPreferences;

/**
 * Click listener shared by several screens; kind picks what a click does (4 onboarding next,
 * 5 asks for the step permission, 7 submits the rating dialog, 8 closes the privacy screen), and target is the dialog or screen it acts on.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: an OnboardActivity for 4, a PermissionActivity for 5, a
     * RateAndFeedbackDialog for 7, an Activity for 8, a Fragment for 9.
     */
    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target to its own type, so a mismatched kind and target throws
        // ClassCastException.
        switch (this.kind) {
            case 4: {
                // Onboarding next: one page on; past the last page the guide counts as seen and
                // the body survey follows.
                OnboardActivity onboard = (OnboardActivity) this.target;
                ViewPager2 pager = ((ActivityOnboardBinding) onboard.viewBinding).viewPager;
                int next = pager.getCurrentItem() + 1;
                // Bounded by the adapter's count, so adding or removing pages needs no change
                // here.
                if (next < onboard.viewpagerAdapter.getItemCount()) {
                    pager.setCurrentItem(next);
                    return;
                }
                AppPreferences.preferences.edit().putBoolean("SHOW_GUIDE_AGAIN", true).apply();
                onboard.startActivity(new Intent(onboard, SuveyActivity.class));
                // Finishing removes onboarding from the back stack, so back from the survey does
                // not return to it.
                onboard.finish();
                return;
            }
            case 5:
                // Permission screen: ask for activity recognition; onResume moves on once granted.
                ((PermissionActivity) this.target).permissionLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
                return;
            case 7: {
                RateAndFeedbackDialog dialog = (RateAndFeedbackDialog) this.target;
                // With no star chosen the dialog stays open.
                if (dialog.rating == RateAndFeedbackDialog.NO_RATING) {
                    return;
                }
                // Stored for every chosen rating, low or high, before the outcome branches.
                AppPreferences.preferences.edit().putBoolean("IS_RATED", true).apply();
                Context context = dialog.context;
                // Four stars and above count as high.
                if (dialog.rating >= 4) {
                    // A high rating goes on to the app's store page.
                    try {
                        // With nothing able to open the link, the exception is swallowed and the
                        // dialog still closes below.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    } catch (Exception ignored) {
                    }
                } else {
                    // Low ratings stay in the app and only show a thanks message.
                    Toast.makeText(context, R.string.thanks_for_feedback, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                return;
            }
            case 8:
                ((Activity) this.target).finish();
                return;
            case 9: {
                // The steps page's premium icon opens the premium screen.
                Fragment fragment = (Fragment) this.target;
                // requireContext throws if the fragment is no longer attached.
                fragment.startActivity(new Intent(fragment.requireContext(), PremiumActivity.class));
                return;
            }
            // Kinds with no case here, such as 6, do nothing.
            default:
                return;
        }
    }
}
