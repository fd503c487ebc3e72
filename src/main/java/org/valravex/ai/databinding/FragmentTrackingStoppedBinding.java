/*
 * Abstract base that holds typed references to the views of the fragment_tracking_stopped layout
 * and to two bindable variables, a ShiftsEndUiState item and a ShiftsEndViewModel. Callers get an
 * instance through the static inflate or bind factories, which pass this layout's id to
 * ViewDataBinding. A subclass such as FragmentTrackingStoppedBindingImpl supplies the views from
 * its mapped array and implements the two setters. The getters only return what the setters
 * stored.
 */
package org.valravex.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrackingStoppedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageFrame;

    @NonNull
    public final android.widget.ImageView imageOnline;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageView;

    @NonNull
    public final android.widget.LinearLayout linearColumnshiftstartsatOne;

    @NonNull
    public final android.widget.LinearLayout linearRowShiftEnds;

    @NonNull
    public final android.widget.LinearLayout linearRowShiftStarts;

    @NonNull
    public final android.widget.LinearLayout linearShiftsEnd;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewWorkingDays;

    @NonNull
    public final android.widget.TextView textHours;

    @NonNull
    public final android.widget.TextView txtDuration;

    @NonNull
    public final android.widget.TextView txtShiftEnds;

    @NonNull
    public final android.widget.TextView txtShiftStarts;

    @NonNull
    public final android.widget.TextView txtTimeShiftsEnd;

    @NonNull
    public final android.widget.TextView txtTimeShiftsStart;

    @NonNull
    public final android.widget.TextView txtTracking;

    @NonNull
    public final android.widget.TextView txtWorkingDays;

    /**
     * Read back through getItem(); the only assignment is in the subclass's setItem.
     */
    @Bindable
    protected org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState mItem;

    /**
     * Returned by getViewModel(); it is assigned through setViewModel, whose implementation also
     * marks the bindings dirty.
     */
    @Bindable
    protected org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
     * already looked up, in the order of the fields below.
     */
    protected FragmentTrackingStoppedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageFrame
        , android.widget.ImageView imageOnline
        , com.google.android.material.imageview.ShapeableImageView imageView
        , android.widget.LinearLayout linearColumnshiftstartsatOne
        , android.widget.LinearLayout linearRowShiftEnds
        , android.widget.LinearLayout linearRowShiftStarts
        , android.widget.LinearLayout linearShiftsEnd
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerViewWorkingDays
        , android.widget.TextView textHours
        , android.widget.TextView txtDuration
        , android.widget.TextView txtShiftEnds
        , android.widget.TextView txtShiftStarts
        , android.widget.TextView txtTimeShiftsEnd
        , android.widget.TextView txtTimeShiftsStart
        , android.widget.TextView txtTracking
        , android.widget.TextView txtWorkingDays
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFrame = imageFrame;
        this.imageOnline = imageOnline;
        this.imageView = imageView;
        this.linearColumnshiftstartsatOne = linearColumnshiftstartsatOne;
        this.linearRowShiftEnds = linearRowShiftEnds;
        this.linearRowShiftStarts = linearRowShiftStarts;
        this.linearShiftsEnd = linearShiftsEnd;
        this.progressBar = progressBar;
        this.recyclerViewWorkingDays = recyclerViewWorkingDays;
        this.textHours = textHours;
        this.txtDuration = txtDuration;
        this.txtShiftEnds = txtShiftEnds;
        this.txtShiftStarts = txtShiftStarts;
        this.txtTimeShiftsEnd = txtTimeShiftsEnd;
        this.txtTimeShiftsStart = txtTimeShiftsStart;
        this.txtTracking = txtTracking;
        this.txtWorkingDays = txtWorkingDays;
    }

    /**
     * Each implementation decides whether a new item triggers a rebind.
     */
    public abstract void setItem(@Nullable org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState Item);

    @Nullable
    public org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState getItem() {
        return mItem;
    }

    /**
     * Implemented to store the view model, set a dirty bit and request a rebind so the views read
     * its state again.
     */
    public abstract void setViewModel(@Nullable org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel ViewModel);

    @Nullable
    public org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTrackingStoppedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that passes an explicit component, together with this layout's id, on to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentTrackingStoppedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrackingStoppedBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_tracking_stopped, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrackingStoppedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTrackingStoppedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrackingStoppedBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_tracking_stopped, null, false, component);
    }

    @NonNull
    public static FragmentTrackingStoppedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTrackingStoppedBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for the given view and this layout id, then casts it to this type.
        return (FragmentTrackingStoppedBinding)bind(component, view, org.valravex.ai.R.layout.fragment_tracking_stopped);
    }
}
