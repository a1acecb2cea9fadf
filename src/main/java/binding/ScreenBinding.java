package binding;

import androidx.viewbinding.ViewBinding;

/**
 * The binding type of the graph-injected activities: a plain view binding.
 */
public interface ScreenBinding extends ViewBinding {
}
