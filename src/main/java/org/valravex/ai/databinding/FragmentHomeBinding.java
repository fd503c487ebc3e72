/*
 * Declares the typed binding for fragment_home, whose toolbar and trackingButton fields are set
 * once in the constructor from views a subclass passes in. Every static inflate and bind overload
 * ends in ViewDataBinding with R.layout.fragment_home, so callers get an instance without naming
 * the subclass.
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
 * Base type for the fragment_home layout. It exposes the toolbar and the tracking button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @NonNull
    public final android.widget.ImageButton trackingButton;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * FragmentHomeBindingImpl passes 0.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.ImageButton trackingButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.trackingButton = trackingButton;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated in favour of the overload above, which passes
     * DataBindingUtil.getDefaultComponent() as the component.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the fragment_home layout; the result is cast to this type.
        return (FragmentHomeBinding)bind(component, view, org.valravex.ai.R.layout.fragment_home);
    }
}
