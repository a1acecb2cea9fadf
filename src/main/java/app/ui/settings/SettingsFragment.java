/*
 * Builds the settings screen in two steps. inflateBinding inflates the layout and gathers its
 * required child views into a FragmentSettingsBinding. initViews then reads the binding field to
 * attach click handlers and to set the premium row from stored purchase preferences. Each menu row
 * gets a SettingsMenuClickHandler holding this fragment and its own index from 0 to 5.
 * initObservers and initListeners are empty, so all setup happens in those two methods.
 */
package app.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.reporting.encoders.Preconditions;

import app.ui.BaseFragment;

import binding.Binding;
import databinding.FragmentSettingsBinding;
import views.ViewSizer;
import pedometer.tracker.pro.R;
import views.BridgeFactory;

public final class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {
    @Override
    public final void initObservers() {
    }

    @Override
    public final Binding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // Passing false returns the inflated root without attaching it to container.
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        // i always holds the id currently being looked up, so the exception after the nested
        // checks names the first missing view; e.g. if layout_rate is absent, the chain stops with
        // i equal to R.id.layout_rate.
        int i = R.id.layout_feedback;
        LinearLayout linearLayout = (LinearLayout) BridgeFactory.findView(root, R.id.layout_feedback);
        if (linearLayout != null) {
            i = R.id.layout_language;
            LinearLayout linearLayout2 = (LinearLayout) BridgeFactory.findView(root, R.id.layout_language);
            if (linearLayout2 != null) {
                i = R.id.layout_privacy;
                LinearLayout linearLayout3 = (LinearLayout) BridgeFactory.findView(root, R.id.layout_privacy);
                if (linearLayout3 != null) {
                    i = R.id.layout_rate;
                    LinearLayout linearLayout4 = (LinearLayout) BridgeFactory.findView(root, R.id.layout_rate);
                    if (linearLayout4 != null) {
                        i = R.id.layout_share;
                        LinearLayout linearLayout5 = (LinearLayout) BridgeFactory.findView(root, R.id.layout_share);
                        if (linearLayout5 != null) {
                            i = R.id.layout_upgrade_premium;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) BridgeFactory.findView(root, R.id.layout_upgrade_premium);
                            if (linearLayoutCompat != null) {
                                i = R.id.toolbar;
                                // The toolbar must be present, but it is not stored in the
                                // binding.
                                if (((ConstraintLayout) BridgeFactory.findView(root, R.id.toolbar)) != null) {
                                    i = R.id.tv_name_premium;
                                    TextView textView = (TextView) BridgeFactory.findView(root, R.id.tv_name_premium);
                                    if (textView != null) {
                                        // root is cast to ConstraintLayout, so the layout's top
                                        // element must be one.
                                        return new FragmentSettingsBinding((ConstraintLayout) root, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayoutCompat, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Reads the binding field afresh before each use and checks it each time, so the binding must
     * already be set when this runs.
     */
    @Override
    public final void initViews() {
        Binding fragmentSettingsBinding = this.binding;
        Preconditions.checkNotNull(fragmentSettingsBinding);
        LinearLayout layoutPrivacy = ((FragmentSettingsBinding) fragmentSettingsBinding).layoutPrivacy;
        Preconditions.checkNotNullExpressionValue(layoutPrivacy, "binding.layoutPrivacy");
        // Indices are 0 privacy, 1 language, 2 share, 3 rate and 4 feedback, with 5 for the
        // premium row below; the index is the only thing that differs between the handlers.
        ViewSizer.setOnClick(layoutPrivacy, new SettingsMenuClickHandler(this, 0));
        Binding fragmentSettingsBinding2 = this.binding;
        Preconditions.checkNotNull(fragmentSettingsBinding2);
        LinearLayout layoutLanguage = ((FragmentSettingsBinding) fragmentSettingsBinding2).layoutLanguage;
        Preconditions.checkNotNullExpressionValue(layoutLanguage, "binding.layoutLanguage");
        ViewSizer.setOnClick(layoutLanguage, new SettingsMenuClickHandler(this, 1));
        Binding fragmentSettingsBinding3 = this.binding;
        Preconditions.checkNotNull(fragmentSettingsBinding3);
        LinearLayout layoutShare = ((FragmentSettingsBinding) fragmentSettingsBinding3).layoutShare;
        Preconditions.checkNotNullExpressionValue(layoutShare, "binding.layoutShare");
        ViewSizer.setOnClick(layoutShare, new SettingsMenuClickHandler(this, 2));
        Binding fragmentSettingsBinding4 = this.binding;
        Preconditions.checkNotNull(fragmentSettingsBinding4);
        LinearLayout layoutRate = ((FragmentSettingsBinding) fragmentSettingsBinding4).layoutRate;
        Preconditions.checkNotNullExpressionValue(layoutRate, "binding.layoutRate");
        ViewSizer.setOnClick(layoutRate, new SettingsMenuClickHandler(this, 3));
        Binding fragmentSettingsBinding5 = this.binding;
        Preconditions.checkNotNull(fragmentSettingsBinding5);
        LinearLayout layoutFeedback = ((FragmentSettingsBinding) fragmentSettingsBinding5).layoutFeedback;
        Preconditions.checkNotNullExpressionValue(layoutFeedback, "binding.layoutFeedback");
        ViewSizer.setOnClick(layoutFeedback, new SettingsMenuClickHandler(this, 4));
        Binding fragmentSettingsBinding6 = this.binding;
        Preconditions.checkNotNull(fragmentSettingsBinding6);
        // Held as a plain View because only setEnabled is needed here.
        View layoutUpgradePremium = ((FragmentSettingsBinding) fragmentSettingsBinding6).layoutUpgradePremium;
        if (layoutUpgradePremium != null) {
            // Mode 0 opens the preferences privately. The row is disabled once KEY_PREMIUM is
            // true; when nothing is stored, the default false leaves it enabled.
            layoutUpgradePremium.setEnabled(!requireContext().getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).getBoolean("KEY_PREMIUM", false));
        }
        // When KEY_TYPE_PREMIUM is absent, the empty default matches neither plan name, so the
        // title falls to the upgrade text.
        String string = requireContext().getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).getString("KEY_TYPE_PREMIUM", "");
        if (Preconditions.areEqual(string, "monthly")) {
            Binding fragmentSettingsBinding7 = this.binding;
            Preconditions.checkNotNull(fragmentSettingsBinding7);
            TextView textView = ((FragmentSettingsBinding) fragmentSettingsBinding7).tvNamePremium;
            if (textView != null) {
                textView.setText(getString(R.string.pro_monthly));
            }
        } else if (Preconditions.areEqual(string, "yearly")) {
            Binding fragmentSettingsBinding8 = this.binding;
            Preconditions.checkNotNull(fragmentSettingsBinding8);
            TextView textView2 = ((FragmentSettingsBinding) fragmentSettingsBinding8).tvNamePremium;
            if (textView2 != null) {
                textView2.setText(getString(R.string.pro_yearly));
            }
        } else {
            Binding fragmentSettingsBinding9 = this.binding;
            Preconditions.checkNotNull(fragmentSettingsBinding9);
            TextView textView3 = ((FragmentSettingsBinding) fragmentSettingsBinding9).tvNamePremium;
            if (textView3 != null) {
                textView3.setText(getString(R.string.upgrade_premium));
            }
        }
        Binding fragmentSettingsBinding10 = this.binding;
        Preconditions.checkNotNull(fragmentSettingsBinding10);
        LinearLayoutCompat layoutUpgradePremium2 = ((FragmentSettingsBinding) fragmentSettingsBinding10).layoutUpgradePremium;
        if (layoutUpgradePremium2 != null) {
            // Index 5 is registered whatever enabled state was set above.
            ViewSizer.setOnClick(layoutUpgradePremium2, new SettingsMenuClickHandler(this, 5));
        }
    }

    @Override
    public final void initListeners() {
    }
}
