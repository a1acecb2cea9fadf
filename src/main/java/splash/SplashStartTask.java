package splash;

import com.zalrino.stepcounter.ui.splash.SplashActivity;

/**
 * Runs when the splash delay is over; kind 0 decides the first screen from the stored flags.
 */
public final class SplashStartTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashStartTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind takes this same route; the activity picks the first screen itself.
        activity.routeToStartScreen();
    }
}
