package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app. It carries one getter per class that
 * holds instance (non-static) binding adapters; this app has none, so the interface is empty.
 */
public interface DataBindingComponent {
}
