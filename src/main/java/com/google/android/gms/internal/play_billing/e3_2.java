package com.google.android.gms.internal.play_billing;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.o1_2;

/**
 * Shrunk helper: e(owner) is the owner's view model store.
 */
public final class e3_2 {
    private e3_2() {
    }

    public static ViewModelStore e(o1_2 owner) {
        return owner.getViewModelStore();
    }
}
