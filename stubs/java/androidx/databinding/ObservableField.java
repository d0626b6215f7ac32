// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry doesn't serve.
package androidx.databinding;

/** An observable object reference. set notifies only when a different object is stored. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        // Identity, not equals, as in the real runtime: storing a new equal object still notifies.
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
