// Stand-in for androidx data binding's DataBindingComponent (not served by a reachable registry): an empty marker.
package androidx.databinding;

public interface DataBindingComponent {
}
