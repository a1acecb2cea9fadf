package onboarding;

import androidx.lifecycle.y_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import j2.e_2;

import java.util.ArrayList;

/**
 * Pager adapter whose page count is the size of the given list; the list is kept by reference, so
 * changes to it change the count.
 */
public final class OnboardPagerAdapter extends e_2 {
    public final ArrayList fragments;

    public OnboardPagerAdapter(ArrayList fragments, FragmentManager fragmentManager, y_2 lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public final int a() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }
}
