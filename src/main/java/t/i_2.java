package t;

/** A solver variable with its strength values (J). */
public class i_2 {
    /**
     * J always holds nine values; the array reference is never replaced.
     */
    public final float[] J = new float[9];
}
