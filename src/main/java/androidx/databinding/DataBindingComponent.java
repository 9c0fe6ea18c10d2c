package androidx.databinding;

/**
 * Component that data binding hands to every binding. Every binding adapter of this app is
 * static, so it holds no getters.
 */
public interface DataBindingComponent {
}
