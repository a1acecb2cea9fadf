package y8;

/** A source of events its listeners are added to. */
import java.util.ArrayList;

public class c_2 {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void q(Object listener) {
        // Not synchronized and no duplicate check: a listener added twice is listed twice.
        listeners.add(listener);
    }
}
