package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The app's fragment base: a Fragment whose subclasses may override the view callbacks without
 * their saved state.
 */
public abstract class FragmentFallbackOwner extends Fragment {
    /** The view's saved-state owner, and the state it restores once the view exists. */
    public FragmentViewOwner viewOwner;
    public Bundle savedViewState;

    /**
     * Subclasses override this shorter form; the full callback forwards to it and drops the saved
     * state.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /**
     * Same for view creation: the saved state is not passed on.
     */
    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    /** Hands an activity result this fragment asked for to onActivityResult. */
    @SuppressWarnings("deprecation")
    public final void deliverResult(int requestCode, int resultCode, Intent data) {
        // Lets code outside the fragment deliver a result through the deprecated callback.
        onActivityResult(requestCode, resultCode, data);
    }

    /** The fragment manager this fragment was added to, as its lifecycle dispatcher sees it. */
    public FragmentManagerImpl parentManager;

    public final FragmentManagerImpl getParentManager() {
        return parentManager;
    }
}
