package binding;

import androidx.viewbinding.ViewBinding;

/** The binding type of the Hilt fragments and the settings screen: a plain view binding. */
public interface Binding extends ViewBinding {
}
