/*
 * Supplies the eight view fields of FragmentLoginBinding by walking the root once with
 * mapBindings. This fills an array of nine: the root LinearLayout at index 0 and each id from
 * sViewsWithIds at its listed index. The private constructor casts those entries in the order
 * FragmentLoginBinding's constructor expects. With no binding expressions, rebinding only resets
 * mDirtyFlags.
 */
package org.valravex.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valravex.ai.R;

/**
 * Binding for the fragment_login layout. The layout has no binding expressions, so its views are only found by id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 8 follow the same alphabetical order as the base constructor's parameters;
        // changing one here means changing the matching cast below.
        sViewsWithIds.put(R.id.domainEditText, 1);
        sViewsWithIds.put(R.id.domainTextInputLayout, 2);
        sViewsWithIds.put(R.id.loginButton, 3);
        sViewsWithIds.put(R.id.passwordEditText, 4);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.usernameEditText, 7);
        sViewsWithIds.put(R.id.usernameTextInputLayout, 8);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: eight listed views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // The root is not one of the exposed fields, so it is kept here and its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
