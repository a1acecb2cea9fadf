package androidx.lifecycle;

/** A view model store: the models by key. */
import java.util.LinkedHashMap;

public class n1_2 {
    /**
     * A LinkedHashMap keeps the models in insertion order when iterated.
     */
    public final LinkedHashMap<String, g1_2> a = new LinkedHashMap<>();
}
