package com.google.android.material.behavior;

/** Reads the swipe direction a SwipeDismissBehavior was set to (it has no getter). */
public final class SwipeDirection {

    private SwipeDirection() {
    }

    public static int of(SwipeDismissBehavior behavior) {
        // Returns the stored value as is.
        return behavior.swipeDirection;
    }
}
