package fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The app's fragment base: a Fragment that also answers to the short member names its subclasses
 * use. Each short name and its framework name lead to the same override, so a subclass may
 * override either.
 */
public abstract class FragmentFallbackOwner extends Fragment {
    /** The view's saved-state owner, and the state it restores once the view exists. */
    public FragmentViewOwner viewOwner;
    public Bundle savedViewState;


    public Context l() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return l();
    }

    public LayoutInflater E(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return E(savedInstanceState);
    }

    public void y(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        y(context);
    }

    public void x(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Activity activity) {
        x(activity);
    }

    public ViewModelProvider.Factory e() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public final boolean s() {
        return isAdded();
    }

    public final FragmentActivity N() {
        return requireActivity();
    }

    public final Context O() {
        return requireContext();
    }

    public final String o(int resId) {
        return getString(resId);
    }

    public final void S(Intent intent) {
        startActivity(intent);
    }

    /** Hands an activity result this fragment asked for to onActivityResult. */
    @SuppressWarnings("deprecation")
    public final void deliverResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /** The fragment manager this fragment was added to, as its lifecycle dispatcher sees it. */
    public FragmentManagerImpl parentManager;

    public final FragmentManagerImpl getParentManager() {
        return parentManager;
    }
}
