/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
 * registry here serves. It holds only the members that the app's binding classes and code call,
 * written from those callers: a binding maps its layout's views, re-runs executeBindings on the
 * main thread when a registered StateFlow emits while its lifecycle owner is started, and binds
 * variables through setVariable.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public abstract class ViewDataBinding implements ViewBinding {

    /**
     * Layouts pulled in with include; none of the app's layouts has one, so it carries nothing.
     */
    protected static class IncludedLayouts {
    }

    private final View mRoot;
    private final Object[] mFlows;
    private final Job[] mCollections;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebind = this::executePendingBindings;
    private final LifecycleEventObserver mStartObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFlows = new Object[localFieldCount];
        mCollections = new Job[localFieldCount];
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the pending pass now, on the calling thread.
     */
    public void executePendingBindings() {
        mMainHandler.removeCallbacks(mRebind);
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Schedules a pass on the main thread; while the lifecycle owner is not started the pass waits
     * for its start.
     */
    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        mMainHandler.removeCallbacks(mRebind);
        mMainHandler.post(mRebind);
    }

    /**
     * Nothing in the app observes a binding's own properties, so there is no one to tell.
     */
    protected void notifyPropertyChanged(int fieldId) {
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Registered flows are collected while this owner is started.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mStartObserver);
        }
        for (int i = 0; i < mFlows.length; i++) {
            collect(i);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Registers flow as local field localFieldId; returns false when it was already registered.
     */
    boolean updateRegistration(int localFieldId, @Nullable Object flow) {
        if (mFlows[localFieldId] == flow) {
            return false;
        }
        mFlows[localFieldId] = flow;
        collect(localFieldId);
        return true;
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private void collect(int localFieldId) {
        if (mCollections[localFieldId] != null) {
            mCollections[localFieldId].cancel((java.util.concurrent.CancellationException) null);
            mCollections[localFieldId] = null;
        }
        if (mFlows[localFieldId] != null && mLifecycleOwner != null) {
            mCollections[localFieldId] = ViewDataBindingKtx.collect(
                    this, localFieldId, (Flow<?>) mFlows[localFieldId], mLifecycleOwner);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the layout's views into slots: the root tagged "layout/..." is slot 0, a view tagged
     * "binding_N" is slot N, and any other view whose id is in viewsWithIds takes that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
