/*
 * Binds the splash layout to a SplashViewModel. Each value of the view model's state StateFlow
 * sets the visibility of an image, a button and a progress bar, and a click on the button calls
 * checkToken(). Setters and flow emissions set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views they cover. Bit 0x1 marks a new state value, 0x4 a new view model and 0x8 a full
 * invalidation.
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

public class FragmentSplashBindingImpl extends FragmentSplashBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; the lottie view takes slot 4, after the
     * root at 0 and the bound views in slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces the value with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 4);
    }

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks, which is the state
        // StateFlow at local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Tags on the bound views let mapBindings locate them and are cleared once each view is
        // stored.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both masks in executeBindings
                // and so refreshes everything and attaches the listener.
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
        // Variable id 1 goes to setItem and 3 to setViewModel; any other id sets nothing and
        // returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((org.valravex.ai.presentation.splash_screen.SplashUiState) variable);
        }
        else if (3 == variableId) {
            setViewModel((org.valravex.ai.presentation.splash_screen.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable org.valravex.ai.presentation.splash_screen.SplashUiState Item) {
        // Only stores the item; no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    public void setViewModel(@Nullable org.valravex.ai.presentation.splash_screen.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<org.valravex.ai.presentation.splash_screen.SplashUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<org.valravex.ai.presentation.splash_screen.SplashUiState> ViewModelState, int fieldId) {
        // A true return tells the base class the field changed so it schedules a rebind, and bit
        // 0x1 makes that pass refresh the views.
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valravex.ai.presentation.splash_screen.SplashViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<org.valravex.ai.presentation.splash_screen.SplashUiState> viewModelState = null;
        org.valravex.ai.presentation.splash_screen.SplashUiState viewModelStateGetValue = null;
        boolean viewModelStateInternetConnected = false;
        boolean viewModelStateLoading = false;

        // 0xd is 0x1|0x4|0x8. For example, setViewModel right after construction leaves 0xc, which
        // passes this mask and the 0x8 mask below.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
            // Points local field 0 at the current flow so its emissions reach onFieldChange; with
            // a null flow nothing is registered.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.getState().getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }


                if (viewModelStateGetValue != null) {
                    // read viewModel.getState().getValue().getInternetConnected()
                    viewModelStateInternetConnected = viewModelStateGetValue.getInternetConnected();
                    // read viewModel.getState().getValue().isLoading()
                    viewModelStateLoading = viewModelStateGetValue.isLoading();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            org.valravex.ai.presentation.utils.BindingAdapterKt.showIfTrue(this.imageView, viewModelStateInternetConnected);
            org.valravex.ai.presentation.utils.BindingAdapterKt.showIfTrue(this.mboundView2, viewModelStateInternetConnected);
            org.valravex.ai.presentation.utils.BindingAdapterKt.showIfTrue(this.progressBar, viewModelStateLoading);
        }
        // The listener is attached only on full invalidation; a state change alone leaves 0x1 and
        // does not set it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        org.valravex.ai.presentation.splash_screen.SplashViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so the check and the call see the same instance;
        // with no view model a click does nothing. Only one callback exists, so sourceId is not
        // checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.checkToken();
        }
    }
}
