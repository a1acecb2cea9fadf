package splash;

import android.content.Intent;

import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.onboard.OnboardActivity;
import com.zalrino.stepcounter.ui.permission.PermissionActivity;
import com.zalrino.stepcounter.ui.splash.SplashActivity;
import com.zalrino.stepcounter.ui.suvey.SuveyActivity;

/**
 * The screen the splash goes on to, after the interstitial shows or fails: kind 0 onboarding,
 * 1 the body survey, 2 the permission screen, 3 main. The splash finishes behind it.
 */
public final class SplashNextStep implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashNextStep(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Class<?> next;
        // Any kind other than 0, 1 or 2 opens the main screen.
        switch (kind) {
            case 0:
                next = OnboardActivity.class;
                break;
            case 1:
                next = SuveyActivity.class;
                break;
            case 2:
                next = PermissionActivity.class;
                break;
            default:
                next = MainActivity.class;
                break;
        }
        // The intent is explicit and targets the chosen activity class.
        Intent intent = new Intent(activity, next);
        activity.startActivity(intent);
        // finish comes after startActivity, so the splash leaves the back stack and Back from the
        // next screen cannot return to it.
        activity.finish();
    }
}
