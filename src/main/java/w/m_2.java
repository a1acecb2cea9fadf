package w;

/** Measures a widget into a measure. */
public interface m_2 {
    /**
     * Results go into the fields of measure; nothing is returned.
     */
    void b(v.e_2 widget, b_2 measure);
}
