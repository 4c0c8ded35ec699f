// Stand-in for the data-binding runtime's ObservableFloat (only databinding-common, the
// annotations, is served): a float that tells its observers when it changes.
package androidx.databinding;

/**
 * Unlike the library class, this stub has no constructor taking a starting value and is not
 * Parcelable.
 */
public class ObservableFloat extends BaseObservable {
    private float value;

    public float get() {
        return value;
    }

    public void set(float value) {
        if (Float.compare(value, this.value) != 0) {
            this.value = value;
            notifyPropertyChanged(0);
        }
    }
}
