/*
 * Concrete binding for row_item_work_day that maps the layout's two views and tracks pending work
 * with a dirty-flag word. The constructor finds the views through mapBindings, clears the card's
 * tag, tags the root and calls invalidateAll, which marks the binding pending and requests a
 * rebind. executeBindings later only resets the flags, writing nothing to the views. Variables
 * arrive through setVariable or the typed setters, and both only store the value.
 */
package org.valravex.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valravex.ai.R;
import org.valravex.ai.presentation.tracking_stopped.ShiftItemClickListener;
import org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState;

public class RowItemWorkDayBindingImpl extends RowItemWorkDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the textViewDay id to slot 1 of the bindings array; slot 0 holds the root card, which
    // needs no entry here.
    sViewsWithIds.put(R.id.textViewDay, 1);
  }

  public RowItemWorkDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array, one slot for each mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowItemWorkDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TextView) bindings[1]
        );
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so after this call hasPendingBindings returns true until
      // executeBindings sets the word back to 0.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // 1: item, 2: listener
    if (1 == variableId) {
      setItem((ShiftsEndUiState) variable);
    }
    else if (2 == variableId) {
      setListener((ShiftItemClickListener) variable);
    }
    else {
      // Unknown ids return false so the caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ShiftsEndUiState Item) {
    this.mItem = Item;
  }
  @Override
  public void setListener(@Nullable ShiftItemClickListener Listener) {
    this.mListener = Listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base class is 0, so no observable is tracked and no
    // change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
