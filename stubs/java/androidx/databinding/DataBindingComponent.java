// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime), a small stand-in
// written for this project. No layout here uses binding adapters, so it declares nothing.
package androidx.databinding;

/**
 * Type of the component handed through to the bindings. The app never supplies one, so it is
 * always null at run time.
 */
public interface DataBindingComponent {
}
