/*
 * Declares the typed binding for fragment_normal_login_process, which has no view fields, so its
 * constructor only forwards to ViewDataBinding. The static overloads match the other layout
 * bindings: inflate and bind resolve the layout by R.layout.fragment_normal_login_process, and
 * those without a component pass DataBindingUtil.getDefaultComponent().
 */
package org.valravex.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the fragment_normal_login_process layout. It exposes no views.
 */
public abstract class FragmentNormalLoginProcessBinding extends ViewDataBinding {

    /**
     * With no fields to assign, a subclass passes only the component, root and local field count.
     */
    protected FragmentNormalLoginProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot true adds the result to root; false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentNormalLoginProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNormalLoginProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNormalLoginProcessBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_normal_login_process, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNormalLoginProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; inflates with no parent and attachToRoot false, passing the given component
     * through.
     */
    @Deprecated
    @NonNull
    public static FragmentNormalLoginProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNormalLoginProcessBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_normal_login_process, null, false, component);
    }

    @NonNull
    public static FragmentNormalLoginProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNormalLoginProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from this layout; the result of bind is cast to this type.
        return (FragmentNormalLoginProcessBinding)bind(component, view, org.valravex.ai.R.layout.fragment_normal_login_process);
    }
}
