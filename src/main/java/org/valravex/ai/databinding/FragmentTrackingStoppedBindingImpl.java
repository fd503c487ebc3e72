/*
 * Binds the tracking-stopped layout to a ShiftsEndViewModel. Each value of the view model's state
 * StateFlow sets three time and duration texts and the visibility of an image, a button, a
 * progress bar and the shift-end layout, and a button click calls getShifts() on the view model.
 * Setting the view model or a new flow emission sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes the views they
 * cover. Bit 0x1 marks a new state value, 0x4 a new view model and 0x8 a full invalidation, which
 * is the only case that attaches the click listener.
 */
package org.valravex.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import org.valravex.ai.R;
import org.valravex.ai.generated.callback.OnClickListener;

public class FragmentTrackingStoppedBindingImpl extends FragmentTrackingStoppedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eleven views with ids but no binding expression fill slots 8 to 18, after the root at 0 and
     * the seven bound views in slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * All bits are set until the constructor's invalidateAll() replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageFrame, 8);
        sViewsWithIds.put(R.id.imageOnline, 9);
        sViewsWithIds.put(R.id.txtTracking, 10);
        sViewsWithIds.put(R.id.textHours, 11);
        sViewsWithIds.put(R.id.txtWorkingDays, 12);
        sViewsWithIds.put(R.id.recyclerViewWorkingDays, 13);
        sViewsWithIds.put(R.id.linearColumnshiftstartsatOne, 14);
        sViewsWithIds.put(R.id.linearRowShiftStarts, 15);
        sViewsWithIds.put(R.id.txtShiftStarts, 16);
        sViewsWithIds.put(R.id.linearRowShiftEnds, 17);
        sViewsWithIds.put(R.id.txtShiftEnds, 18);
    }

    public FragmentTrackingStoppedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, the bound views at 1 to 7 and the id-only views at 8 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTrackingStoppedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the state StateFlow at local field id 0. Array slots are
        // passed in the order the base constructor declares its views, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Tags on the bound views let mapBindings locate them and are cleared once each view is
        // stored.
        this.imageView.setTag(null);
        this.linearShiftsEnd.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.txtDuration.setTag(null);
        this.txtTimeShiftsEnd.setTag(null);
        this.txtTimeShiftsStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Makes the first pass set all texts and visibility and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks in executeBindings, so assigning it alone refreshes
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setItem and 3 to setViewModel; other ids set nothing and return false.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState) variable);
        }
        else if (3 == variableId) {
            setViewModel((org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState Item) {
        // Only stores the item, with no dirty bit set and no rebind requested.
        this.mItem = Item;
    }

    @Override
    public void setViewModel(@Nullable org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel ViewModel) {
        // Stored before the lock is taken; the 0x4 bit then makes the next pass read getState()
        // again from this view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StateFlow registered by executeBindings, and it is the only local
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState> ViewModelState, int fieldId) {
        // Returning true lets the base class schedule a rebind, and bit 0x1 makes that pass
        // refresh the texts and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel viewModel = mViewModel;
        java.lang.String viewModelStateGetDurationStartText = null;
        kotlinx.coroutines.flow.StateFlow<org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState> viewModelState = null;
        org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState viewModelStateGetValue = null;
        boolean viewModelStateInternetConnected = false;
        boolean viewModelStateError = false;
        boolean viewModelStateLoading = false;
        java.lang.String viewModelStateGetEndTimeText = null;
        java.lang.String viewModelStateGetStartTimeText = null;

        // 0xd covers 0x1, 0x4 and 0x8. A state emission alone leaves 0x1, so the views are
        // refreshed but the listener is not set again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
            // Points local field 0 at the current flow so its emissions call onFieldChange; with
            // no view model the flow is null and nothing is registered.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.getState().getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }


                // When the view model, flow or value is missing, the three texts stay null and the
                // three flags stay false, and these defaults are still applied below.
                if (viewModelStateGetValue != null) {
                    // read viewModel.getState().getValue().getDurationStartText()
                    viewModelStateGetDurationStartText = viewModelStateGetValue.getDurationStartText();
                    // read viewModel.getState().getValue().getInternetConnected()
                    viewModelStateInternetConnected = viewModelStateGetValue.getInternetConnected();
                    // read viewModel.getState().getValue().isError()
                    viewModelStateError = viewModelStateGetValue.isError();
                    // read viewModel.getState().getValue().getLoading()
                    viewModelStateLoading = viewModelStateGetValue.getLoading();
                    // read viewModel.getState().getValue().getEndTimeText()
                    viewModelStateGetEndTimeText = viewModelStateGetValue.getEndTimeText();
                    // read viewModel.getState().getValue().getStartTimeText()
                    viewModelStateGetStartTimeText = viewModelStateGetValue.getStartTimeText();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            org.valravex.ai.presentation.utils.BindingAdapterKt.showIfTrue(this.imageView, viewModelStateInternetConnected);
            // Both adapters act on linearShiftsEnd, error first; the loading adapter runs after
            // it, so its change is the one applied last.
            org.valravex.ai.presentation.utils.BindingAdapterKt.hideIfError(this.linearShiftsEnd, viewModelStateError);
            org.valravex.ai.presentation.utils.BindingAdapterKt.hideIfLoadingAnimated(this.linearShiftsEnd, viewModelStateLoading);
            org.valravex.ai.presentation.utils.BindingAdapterKt.showIfTrue(this.mboundView6, viewModelStateInternetConnected);
            org.valravex.ai.presentation.utils.BindingAdapterKt.showIfTrue(this.progressBar, viewModelStateLoading);
            // Each TextView gets its text from the state value read above, or null when none was
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, viewModelStateGetDurationStartText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimeShiftsEnd, viewModelStateGetEndTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimeShiftsStart, viewModelStateGetStartTimeText);
        }
        // Only full invalidation attaches the listener; mCallback3 is created once in the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so the check and the call see the same instance;
        // with no view model a click is ignored. There is a single callback, so sourceId is not
        // checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.getShifts();
        }
    }
}
