/*
 * Stand-in for the data binding runtime (see ViewDataBinding.java). The app's binding adapters are
 * all static, so the component carries nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
