/*
 * A GradientDrawable whose setColor only delegates to the superclass.
 */
package app.dots;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {

    @Override
    public final void setColor(int color) {
        super.setColor(color);
    }
}
