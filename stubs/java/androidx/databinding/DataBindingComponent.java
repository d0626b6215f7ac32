// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry doesn't serve.
package androidx.databinding;

/**
 * Supplies instance binding adapters to generated bindings. The app declares none, so this is a
 * marker interface only.
 */
public interface DataBindingComponent {
}
