// Stand-in for the data-binding runtime's ObservableBoolean (only databinding-common, the
// annotations, is served): a boolean that tells its observers when it changes.
package androidx.databinding;

/**
 * Unlike the library class, this stub has no constructor taking a starting value and is not
 * Parcelable.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyPropertyChanged(0);
        }
    }
}
