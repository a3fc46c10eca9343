// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): the
// generated interface that hands instance binding adapters to bindings. The app declares no
// instance adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
