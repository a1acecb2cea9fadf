/*
 * Robolectric tests for the activity-recognition permission screen. When the permission is already
 * granted, the screen moves on right away: to PremiumActivity with from_onboarding set, or to
 * MainActivity for premium users. When it is denied, the screen stays after its loading dialog
 * closes, requests the permission on the get button, and checks again on each resume. It moves on
 * only once the permission is granted.
 */
package com.zalrino.stepcounter.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import billing.PremiumTesting;

import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.premium.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pedometer.tracker.pro.R;
import pedometer.tracker.pro.StartAppTest;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextOf(PermissionActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void grantedGoesToPremiumOrToMainForPremiumUsers() {
        // The grant comes before launch, so the screen moves on at once without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        PermissionActivity activity = (PermissionActivity) StartAppTest.launch(new Intent(app, PermissionActivity.class));
        Intent next = nextOf(activity);
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_onboarding", false));
        assertTrue(activity.isFinishing());

        // The purchase is cleared in finally so it cannot leak into later tests when the assertion
        // fails.
        PremiumTesting.buyThroughBilling();
        try {
            activity = (PermissionActivity) StartAppTest.launch(new Intent(app, PermissionActivity.class));
            assertEquals(MainActivity.class.getName(), nextOf(activity).getComponent().getClassName());
        } finally {
            PremiumTesting.clear();
        }
    }

    @Test
    public void deniedStaysAsksAndMovesOnOnceGranted() {
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // A controller is kept so the test can later drive pause and resume by hand.
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        // The loading dialog shown on create closes with the delayed start, 1.5 s on.
        Dialog loading = (Dialog) activity.progressDialog.getValue();
        assertTrue(ShadowDialog.getShownDialogs().contains(loading));
        StartAppTest.idle(1500);
        assertFalse(loading.isShowing());
        // While the permission is denied, the screen does not move on after the delayed start.
        assertNull(nextOf(activity));

        activity.findViewById(R.id.tv_get).performClick();
        // The button requests ACTIVITY_RECOGNITION first.
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A resume while still denied leaves the screen open.
        controller.pause().resume();
        assertFalse(activity.isFinishing());
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // The check runs on resume, so after the grant the next resume opens PremiumActivity.
        controller.pause().resume();
        assertEquals(PremiumActivity.class.getName(), nextOf(activity).getComponent().getClassName());
    }
}
