package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AppCompatRatingBar under its shrunk name (the small native ad's rating slot).
 */
public class i0_2 extends AppCompatRatingBar {
    public i0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
