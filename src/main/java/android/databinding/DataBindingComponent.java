package android.databinding;

/**
 * The component that instance binding adapters would come from. This app's bindings use static
 * adapters only, so it declares none.
 */
public interface DataBindingComponent {
}
