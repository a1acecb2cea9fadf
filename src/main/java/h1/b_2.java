package h1;

/** The extras a view model is created with. */
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class b_2 {
    /**
     * Insertion order is kept, so entries iterate in the order they were added.
     */
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
