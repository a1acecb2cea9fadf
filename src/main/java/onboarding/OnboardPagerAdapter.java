/*
 * Gives ViewPager2 its pages from a fragment list supplied by the caller: the list's size is the
 * page count and each list index is a page position.
 */
package onboarding;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class OnboardPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    /**
     * Keeps a reference to the caller's list, so changes made to that list later also change the
     * pages.
     */
    public OnboardPagerAdapter(ArrayList fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Every element must be a Fragment, and the position must be below getItemCount.
        return (Fragment) fragments.get(position);
    }
}
