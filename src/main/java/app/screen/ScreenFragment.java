package app.screen;

import androidx.viewbinding.ViewBinding;

import app.ui.BaseFragment;

/**
 * A screen fragment: a base fragment that shows interstitials between its steps.
 */
public abstract class ScreenFragment<VB extends ViewBinding> extends BaseFragment<VB> {
}
