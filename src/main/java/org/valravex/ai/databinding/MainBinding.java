/*
 * Abstract base binding for the main layout, exposing one view, the FragmentContainerView
 * fragmentHost, and no bindable variables. The static inflate and bind factories pass layout id
 * main to ViewDataBinding, and the deprecated overloads also take an explicit component.
 */
package org.valravex.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentHost;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; fragmentHost
     * arrives already looked up.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentHost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHost = fragmentHost;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainBinding>inflateInternal(inflater, org.valravex.ai.R.layout.main, root, attachToRoot, component);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainBinding>inflateInternal(inflater, org.valravex.ai.R.layout.main, null, false, component);
    }

    @NonNull
    public static MainBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainBinding)bind(component, view, org.valravex.ai.R.layout.main);
    }
}
