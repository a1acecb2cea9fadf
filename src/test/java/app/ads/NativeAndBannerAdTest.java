package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import ads.NativeAdRequest;
import com.zalrino.libads.NativeAdsMediumView;
import com.zalrino.libads.NativeAdsSmallView;
import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.permission.PermissionActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pedometer.tracker.pro.R;
import pedometer.tracker.pro.StartAppTest;

@RunWith(RobolectricTestRunner.class)
public class NativeAndBannerAdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A screen's native ad view shows its placeholder, the helper tries its three units, and on no fill the placeholder stays. */
    @Test
    public void nativeAdKeepsItsPlaceholderOnNoFill() {
        // There is no goOnline here, yet the native chain still requests its units.
        Activity screen = StartAppTest.launch(new Intent(app, PermissionActivity.class));
        NativeAdsMediumView ad = screen.findViewById(R.id.native_ads);
        // Gives the chain time to try all three units.
        StartAppTest.idle(1000);

        assertEquals(Arrays.asList("YOUR_NATIVE_AD_UNIT_ID", "YOUR_NATIVE_RECALL_AD_UNIT_ID", "YOUR_NATIVE_READY_AD_UNIT_ID"), AdTesting.requests("native"));
        // The ad view stays visible behind its shimmer; only the ad body is hidden.
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(View.VISIBLE, ad.getShimerView().getVisibility());
        assertEquals(View.GONE, ad.getRootAds().getVisibility());
    }

    /** When time runs out first, the screen hears of it once and no further unit is tried. */
    @Test
    public void nativeTimeoutEndsTheChainOnce() {
        NativeAdRequest loader = new NativeAdRequest(app);
        // An array, so the lambda can change the count.
        int[] finished = {0};
        Function1<Object, Unit> onFinished = done -> {
            finished[0]++;
            return Unit.INSTANCE;
        };
        // The ad callback does nothing; only onFinished is counted.
        loader.load(ad -> Unit.INSTANCE, onFinished);

        // Removes the posted timeout, so the manual run below is its only firing.
        loader.timeoutHandler.removeCallbacks(loader.timeout);
        loader.timeout.run();
        StartAppTest.idle(20000);

        assertEquals(1, finished[0]);
        // Once finished is set, later answers are ignored.
        assertTrue(loader.finished);
        // The second unit is never requested.
        assertEquals(1, AdTesting.requests("native").size());
    }

    /** The main screen's banner tries its first unit, then the retry chain's three; none fills and the slot stays empty. The steps page's small native ad keeps its placeholder. */
    @Test
    public void bannerTriesEachUnitAndStaysEmpty() {
        AdTesting.goOnline(app);
        Activity main = StartAppTest.launch(new Intent(app, MainActivity.class));
        StartAppTest.idle(2000);

        // The first unit, then the three retries, in this order.
        assertEquals(Arrays.asList("YOUR_BANNER_AD_UNIT_ID", "YOUR_BANNER_SHOW_AD_UNIT_ID", "YOUR_BANNER_RECALL_AD_UNIT_ID",
                "YOUR_BANNER_READY_AD_UNIT_ID"), AdTesting.requests("banner"));
        // A failed banner adds no view to its slot.
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.banner_ads)).getChildCount());
        // isShown is true only if the shimmer and all its ancestors are visible.
        assertTrue(((NativeAdsSmallView) main.findViewById(R.id.native_ads)).getShimerView().isShown());
    }
}
