package k6;

/** Continues a successful task with the next one. */
public interface g_2 {
    o_2 b(Object value);
}
