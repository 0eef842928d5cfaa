package androidx.databinding;

/**
 * What the data binding compiler generates for each app: the component that instance binding
 * adapters hang on. The app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
