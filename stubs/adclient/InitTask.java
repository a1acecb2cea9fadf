package adclient;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' initialization run on another thread; kind names the thread.
 */
public final class InitTask implements Runnable {
    public final MobileAdsInitializer initializer;
    public final Context context;
    public final int kind;

    public InitTask(MobileAdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.initialize(context);
    }
}
