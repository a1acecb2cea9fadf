package g2;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding under its shrunk name; the app's binding classes implement it.
 */
public interface a_2 extends ViewBinding {
}
