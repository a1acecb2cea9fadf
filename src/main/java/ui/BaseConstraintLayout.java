/*
 * Abstract ConstraintLayout that also implements LayoutContract and passes two nulls to its
 * superclass constructor.
 */
package ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import layout.LayoutContract;

public abstract class BaseConstraintLayout
        extends ConstraintLayout
        implements LayoutContract {

    protected BaseConstraintLayout() {
        super(null, null);
    }

    public static final int DEFAULT_VALUE = 0;
}
