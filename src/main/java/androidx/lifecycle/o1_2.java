package androidx.lifecycle;

/**
 * ViewModelStoreOwner under its shrunk name.
 */
public interface o1_2 extends ViewModelStoreOwner {
}
