package androidx.lifecycle;

/** A factory told of view models it finds already created. */
public interface l1_2 {
}
