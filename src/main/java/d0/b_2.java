package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its shrunk name: a(context, colorId) is getColor. */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
