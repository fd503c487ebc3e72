/*
 * Declares the four views of the shifts start layout as final fields that a subclass fills once,
 * through the protected constructor, from views it has already looked up. Callers get an instance
 * from the static inflate and bind helpers. Each helper passes the fixed layout id to the data
 * binding library, which builds the concrete subclass; the overloads without a component argument
 * forward DataBindingUtil's default component.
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
 * Base type for the fragment_shifts_tracking_start layout. It exposes the toolbar, the countdown and today's shift times.
 */
public abstract class FragmentShiftsTrackingStartBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @NonNull
    public final android.widget.TextView txtDuration;

    @NonNull
    public final android.widget.TextView txtTimeEnd;

    @NonNull
    public final android.widget.TextView txtTimeStart;

    protected FragmentShiftsTrackingStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView txtDuration
        , android.widget.TextView txtTimeEnd
        , android.widget.TextView txtTimeStart
    ) {
        // The superclass sizes its observer slots by the local field count; a subclass with no
        // observed fields passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.txtDuration = txtDuration;
        this.txtTimeEnd = txtTimeEnd;
        this.txtTimeStart = txtTimeStart;
    }

    @NonNull
    public static FragmentShiftsTrackingStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShiftsTrackingStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShiftsTrackingStartBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_shifts_tracking_start, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShiftsTrackingStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShiftsTrackingStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back unattached and
        // without parent layout parameters.
        return ViewDataBinding.<FragmentShiftsTrackingStartBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_shifts_tracking_start, null, false, component);
    }

    @NonNull
    public static FragmentShiftsTrackingStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShiftsTrackingStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the library returns this layout's type.
        return (FragmentShiftsTrackingStartBinding)bind(component, view, org.valravex.ai.R.layout.fragment_shifts_tracking_start);
    }
}
