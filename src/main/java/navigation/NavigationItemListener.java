package navigation;

import android.app.Activity;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pedometer.tracker.pro.R;

/**
 * An activity's bottom navigation moving its page pager (vp_onboard): steps is page 0, settings
 * page 1.
 */
public interface NavigationItemListener extends BottomNavigationView.OnNavigationItemSelectedListener {
    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        // Works only when implemented by an Activity whose layout has vp_onboard; otherwise the
        // cast or the null pager throws.
        ViewPager2 pager = ((Activity) this).findViewById(R.id.vp_onboard);
        // Any item other than settings, unknown ones included, goes to page 0.
        pager.setCurrentItem(item.getItemId() == R.id.nav_settings ? 1 : 0);
        // true shows the tapped item as selected.
        return true;
    }
}
