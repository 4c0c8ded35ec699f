// Stand-in for the data-binding runtime's DataBindingComponent (only databinding-common, the
// annotations, is served): the component handed to bindings; this app declares no adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
