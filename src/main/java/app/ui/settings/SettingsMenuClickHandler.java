/*
 * One Function1 class serves several settings menu entries, chosen by index at construction.
 * invoke passes the clicked View to onMenuClick, which starts the screen or action for that index
 * and returns Unit.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalrino.stepcounter.ui.onboard.SelectLanguageActivity;
import com.zalrino.stepcounter.ui.premium.PremiumActivity;
import com.zalrino.stepcounter.ui.setting.PrivacyActivity;

import app.reporting.encoders.Preconditions;

import pedometer.tracker.pro.R;

public final class SettingsMenuClickHandler extends Lambda implements Function1 {
    public final int index;
    public final SettingsFragment host;

    public SettingsMenuClickHandler(SettingsFragment settingsFragment, int i) {
        super(1);
        this.index = i;
        this.host = settingsFragment;
    }

    /**
     * Index 0 opens PrivacyActivity, 1 opens SelectLanguageActivity, 2 a share chooser, 3 the
     * rating dialog, 4 an email compose intent, and any other index the premium screen.
     */
    public final void onMenuClick(View view) {
        switch (this.index) {
            case 0:
                // Each branch rejects a null view before acting.
                Preconditions.checkNotNullParameter(view, "it");
                this.host.startActivity(new Intent(this.host.requireActivity(), PrivacyActivity.class));
                return;
            case 1:
                Preconditions.checkNotNullParameter(view, "it");
                this.host.startActivity(new Intent(this.host.requireActivity(), SelectLanguageActivity.class));
                return;
            case 2:
                Preconditions.checkNotNullParameter(view, "it");
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The shared text is a store link built from this app's package name.
                    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.host.requireContext().getPackageName());
                    intent.setType("text/plain");
                    // Any failure to start the chooser is ignored, so the tap then does nothing
                    // visible.
                    this.host.startActivity(Intent.createChooser(intent, null));
                } catch (Exception ignored) {
                }
                return;
            case 3:
                Preconditions.checkNotNullParameter(view, "it");
                new RateAndFeedbackDialog(this.host.requireContext()).show();
                return;
            case 4:
                Preconditions.checkNotNullParameter(view, "it");
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                // A mailto URI with a preset subject and recipient; if no app can handle it,
                // startActivity throws and the user sees an Error toast.
                Uri parse = Uri.parse("mailto:?subject=Step Counter&to=feedback@mail.example");
                Preconditions.checkNotNullExpressionValue(parse, "parse(\n                \"\u2026mail.example\"\"\"\n            )");
                intent2.setData(parse);
                try {
                    this.host.startActivity(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this.host.requireContext(), "Error", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                Preconditions.checkNotNullParameter(view, "it");
                // When s0_2.g returns true for this context, the premium screen opens; otherwise a
                // short toast asks the user to connect to the network.
                if (s0_2.g(this.host.requireContext())) {
                    this.host.startActivity(new Intent(this.host.requireActivity(), PremiumActivity.class));
                } else {
                    Toast.makeText(this.host.requireContext(), this.host.getString(R.string.please_connect_to_the_network_to_use), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        // Every index takes the same path; the switch only repeats the cast and the call.
        switch (this.index) {
            case 0:
                onMenuClick((View) obj);
                return unitValue;
            case 1:
                onMenuClick((View) obj);
                return unitValue;
            case 2:
                onMenuClick((View) obj);
                return unitValue;
            case 3:
                onMenuClick((View) obj);
                return unitValue;
            case 4:
                onMenuClick((View) obj);
                return unitValue;
            default:
                onMenuClick((View) obj);
                return unitValue;
        }
    }
}
