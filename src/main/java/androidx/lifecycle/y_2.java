package androidx.lifecycle;

/** LifecycleRegistry under its shrunk name: the lifecycle an activity hands its pager adapters. */
public class y_2 extends LifecycleRegistry {
    public y_2(LifecycleOwner owner) {
        super(owner);
    }
}
