/*
 * Click handler for the three tab labels of StepsFragment, where a fixed tab index picks which
 * label is highlighted and which child screen replaces the current one. Index 0 shows AdHost under
 * Today, 1 shows WeekFragment under Week, and any other value shows MonthFragment under Month.
 * Each branch first checks the fragment's shared selectedTab, so tapping the tab already selected
 * does nothing. Otherwise it updates selectedTab, the selection states, the text colours and the
 * shown screen, in that order.
 */
package steps;

import android.view.View;

import app.calendar.ui.MonthFragment;
import app.reporting.encoders.Preconditions;
import databinding.StepsBinding;
import androidx.fragment.app.FragmentManager;
import fragments.FragmentTransaction;
import app.stats.WeekFragment;
import app.stepgoal.AdHost;

import pedometer.tracker.pro.R;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Index set by StepsFragment.initViews to 0, 1 or 2; values outside that range behave as 2.
     */
    public final int tab;
    /**
     * Binding captured when the listener was made. Selection flags are set on it, while colours go
     * through the fragment's current binding.
     */
    public final StepsBinding binding;
    public final StepsFragment fragment;

    public TabClickListener(StepsFragment stepsFragment, StepsBinding stepsBinding, int i) {
        this.tab = i;
        this.fragment = stepsFragment;
        this.binding = stepsBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.tab;
        StepsFragment stepsFragment = this.fragment;
        StepsBinding stepsBinding = this.binding;
        // The index never changes after construction, so each tap takes the same branch.
        switch (i) {
            case 0:
                int i2 = StepsFragment.initialTab;
                Preconditions.checkNotNullParameter(stepsFragment, "this$0");
                Preconditions.checkNotNullParameter(stepsBinding, "$this_apply");
                // Skipping an already selected tab avoids committing another transaction that
                // would replace the screen with a new AdHost.
                if (stepsFragment.selectedTab != 0) {
                    // selectedTab is updated before any view work, so a later tap on the same tab
                    // is ignored even if a step below throws.
                    stepsFragment.selectedTab = 0;
                    stepsBinding.tvToday.setSelected(true);
                    stepsBinding.tvWeek.setSelected(false);
                    stepsBinding.tvMonth.setSelected(false);
                    StepsBinding stepsBinding2 = stepsFragment.binding;
                    Preconditions.checkNotNull(stepsBinding2);
                    // Colours match those set in initViews: blue for the chosen tab and
                    // color_4B5563 for the others. checkNotNull requires the fragment's binding to
                    // still exist.
                    stepsBinding2.tvToday.setTextColor(stepsFragment.requireContext().getColor(R.color.color_blue));
                    StepsBinding stepsBinding3 = stepsFragment.binding;
                    Preconditions.checkNotNull(stepsBinding3);
                    stepsBinding3.tvWeek.setTextColor(stepsFragment.requireContext().getColor(R.color.color_4B5563));
                    StepsBinding stepsBinding4 = stepsFragment.binding;
                    Preconditions.checkNotNull(stepsBinding4);
                    stepsBinding4.tvMonth.setTextColor(stepsFragment.requireContext().getColor(R.color.color_4B5563));
                    AdHost adHost = new AdHost();
                    FragmentManager parentFragmentManager = stepsFragment.getParentFragmentManager();
                    // getClass() dereferences the parent manager, so a null one fails here.
                    parentFragmentManager.getClass();
                    FragmentTransaction fragmentTransaction = new FragmentTransaction(parentFragmentManager);
                    // A new fragment instance is made on every switch, so the previous tab's
                    // screen is not reused.
                    fragmentTransaction.replace(adHost);
                    fragmentTransaction.commit();
                    return;
                }
                return;
            case 1:
                int i3 = StepsFragment.initialTab;
                Preconditions.checkNotNullParameter(stepsFragment, "this$0");
                Preconditions.checkNotNullParameter(stepsBinding, "$this_apply");
                // Same steps as the Today branch, with Week highlighted and WeekFragment shown.
                if (stepsFragment.selectedTab != 1) {
                    stepsFragment.selectedTab = 1;
                    stepsBinding.tvToday.setSelected(false);
                    stepsBinding.tvWeek.setSelected(true);
                    stepsBinding.tvMonth.setSelected(false);
                    StepsBinding stepsBinding5 = stepsFragment.binding;
                    Preconditions.checkNotNull(stepsBinding5);
                    stepsBinding5.tvToday.setTextColor(stepsFragment.requireContext().getColor(R.color.color_4B5563));
                    StepsBinding stepsBinding6 = stepsFragment.binding;
                    Preconditions.checkNotNull(stepsBinding6);
                    stepsBinding6.tvWeek.setTextColor(stepsFragment.requireContext().getColor(R.color.color_blue));
                    StepsBinding stepsBinding7 = stepsFragment.binding;
                    Preconditions.checkNotNull(stepsBinding7);
                    stepsBinding7.tvMonth.setTextColor(stepsFragment.requireContext().getColor(R.color.color_4B5563));
                    WeekFragment weekFragment = new WeekFragment();
                    FragmentManager parentFragmentManager2 = stepsFragment.getParentFragmentManager();
                    parentFragmentManager2.getClass();
                    FragmentTransaction fragmentTransaction2 = new FragmentTransaction(parentFragmentManager2);
                    fragmentTransaction2.replace(weekFragment);
                    fragmentTransaction2.commit();
                    return;
                }
                return;
            default:
                int i4 = StepsFragment.initialTab;
                Preconditions.checkNotNullParameter(stepsFragment, "this$0");
                Preconditions.checkNotNullParameter(stepsBinding, "$this_apply");
                // Month branch: it highlights tvMonth and shows MonthFragment, using selectedTab 2
                // as its guard.
                if (stepsFragment.selectedTab != 2) {
                    stepsFragment.selectedTab = 2;
                    stepsBinding.tvToday.setSelected(false);
                    stepsBinding.tvWeek.setSelected(false);
                    stepsBinding.tvMonth.setSelected(true);
                    StepsBinding stepsBinding8 = stepsFragment.binding;
                    Preconditions.checkNotNull(stepsBinding8);
                    stepsBinding8.tvToday.setTextColor(stepsFragment.requireContext().getColor(R.color.color_4B5563));
                    StepsBinding stepsBinding9 = stepsFragment.binding;
                    Preconditions.checkNotNull(stepsBinding9);
                    stepsBinding9.tvWeek.setTextColor(stepsFragment.requireContext().getColor(R.color.color_4B5563));
                    StepsBinding stepsBinding10 = stepsFragment.binding;
                    Preconditions.checkNotNull(stepsBinding10);
                    stepsBinding10.tvMonth.setTextColor(stepsFragment.requireContext().getColor(R.color.color_blue));
                    MonthFragment monthFragment = new MonthFragment();
                    FragmentManager parentFragmentManager3 = stepsFragment.getParentFragmentManager();
                    parentFragmentManager3.getClass();
                    FragmentTransaction fragmentTransaction3 = new FragmentTransaction(parentFragmentManager3);
                    fragmentTransaction3.replace(monthFragment);
                    // commit() is the last step, after selectedTab and all label states have been
                    // updated.
                    fragmentTransaction3.commit();
                    return;
                }
                return;
        }
    }
}
