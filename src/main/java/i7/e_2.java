package i7;

/** View model creation keys. */
import androidx.lifecycle.ViewModelProvider;

public final class e_2 {
    /** The creation-extras key of the view model's key. */
    public static final Object H = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;

    /**
     * Holds only constants and is never instantiated.
     */
    private e_2() {
    }
}
