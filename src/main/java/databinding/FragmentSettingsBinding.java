/*
 * Holds the settings page's five menu rows, the premium row and that row's label, set once in the
 * constructor; it implements Binding, and getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.Binding;

/** Binding of fragment_settings: the menu rows and the premium row's label. */
public final class FragmentSettingsBinding implements Binding {
    public final ConstraintLayout rootView;
    public final LinearLayout layoutFeedback;
    public final LinearLayout layoutLanguage;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutRate;
    public final LinearLayout layoutShare;
    /**
     * Unlike the five LinearLayout rows above, the premium row is a LinearLayoutCompat, so
     * changing its type in the layout means changing this field and its constructor parameter too.
     */
    public final LinearLayoutCompat layoutUpgradePremium;
    public final TextView tvNamePremium;

    /**
     * Eight views in a fixed order: the root, the five rows in alphabetical order by name, then
     * the premium row and its label.
     */
    public FragmentSettingsBinding(ConstraintLayout rootView, LinearLayout layoutFeedback, LinearLayout layoutLanguage, LinearLayout layoutPrivacy, LinearLayout layoutRate, LinearLayout layoutShare, LinearLayoutCompat layoutUpgradePremium, TextView tvNamePremium) {
        this.rootView = rootView;
        this.layoutFeedback = layoutFeedback;
        this.layoutLanguage = layoutLanguage;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutRate = layoutRate;
        this.layoutShare = layoutShare;
        this.layoutUpgradePremium = layoutUpgradePremium;
        this.tvNamePremium = tvNamePremium;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
