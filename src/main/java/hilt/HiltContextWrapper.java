/*
 * Wraps a fragment's host context so that layout inflation goes through an inflater cloned for
 * this wrapper, while every other system service comes from the base context.
 */
package hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * A fragment's context: the host context, with a layout inflater bound to this wrapper so the
 * views a fragment inflates see it.
 */
public final class HiltContextWrapper extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    /**
     * Keeps the given inflater as the one to clone later, and wraps that inflater's own context.
     */
    public HiltContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The clone is made once, on the first request, and reused after that; without a given
        // inflater, the base context's inflater is fetched first. Cloning with this wrapper makes
        // inflated views see the wrapper as their context.
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
