package androidx.lifecycle;

/**
 * MutableLiveData under its shrunk name: a LiveData whose value anyone may set or post.
 */
public class h0_2<T> extends e0_2<T> {
    public h0_2() {
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
