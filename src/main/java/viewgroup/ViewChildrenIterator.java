/*
 * Walks a view group's children by a mutable index, reading the group's current count on each
 * hasNext call.
 */
package viewgroup;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a view group's children in order (androidx's ViewGroup.children), from the given
 * index.
 */
public final class ViewChildrenIterator implements Iterator<View> {
    public int index;
    public final ViewGroup group;

    public ViewChildrenIterator(int index, ViewGroup group) {
        this.index = index;
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        // getChildAt returns null outside the child range, so calling next past the end throws
        // NoSuchElementException.
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }
}
