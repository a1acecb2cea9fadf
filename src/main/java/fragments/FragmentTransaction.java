package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pedometer.tracker.pro.R;

/**
 * A transaction on the steps page's container: replace puts a page fragment in place of the
 * current one, commit schedules it.
 */
public final class FragmentTransaction {
    public final androidx.fragment.app.FragmentTransaction transaction;

    public FragmentTransaction(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public final void replace(Fragment fragment) {
        // Always into R.id.fragment_container, replacing whatever fragment is there.
        transaction.replace(R.id.fragment_container, fragment);
    }

    public final void commit() {
        // Only schedules; the fragment is not yet in place when this returns.
        transaction.commit();
    }
}
