package androidx.lifecycle;

/**
 * LiveData under its shrunk name, with the short member names the app calls: d observe,
 * i removeObserver, j setValue, h postValue.
 */
public class e0_2<T> extends LiveData<T> {
    public e0_2() {
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    // The app's own owner and observer types (EventLiveData overrides this one).
    public void d(w_2 owner, i0_2 observer) {
        observe(owner, observer);
    }

    public void i(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public void j(T value) {
        setValue(value);
    }

    public void h(T value) {
        postValue(value);
    }
}
