// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry doesn't serve.
package androidx.databinding;

/** An observable int. set notifies only when the value changes. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
