/*
 * Declares the typed binding for the row_item_work_day layout, exposing the card and its day text
 * view and holding two bindable variables: a ShiftsEndUiState item and a ShiftItemClickListener.
 * Callers get an instance by inflating the layout through an inflate overload or by attaching to
 * an already inflated view with bind. Every route ends in the data binding library's
 * inflateInternal or bind lookup for that layout id. The variable setters are abstract, so storing
 * and reacting to values is up to the concrete subclass.
 */
package org.valravex.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valravex.ai.R;
import org.valravex.ai.presentation.tracking_stopped.ShiftItemClickListener;
import org.valravex.ai.presentation.tracking_stopped.ShiftsEndUiState;

public abstract class RowItemWorkDayBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewDay;

  @Bindable
  protected ShiftItemClickListener mListener;

  @Bindable
  protected ShiftsEndUiState mItem;

  protected RowItemWorkDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textViewDay) {
    // The library passes in the view references it found in the layout, and the local field count
    // goes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textViewDay = textViewDay;
  }

  public abstract void setListener(@Nullable ShiftItemClickListener listener);

  @Nullable
  public ShiftItemClickListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable ShiftsEndUiState item);

  @Nullable
  public ShiftsEndUiState getItem() {
    return mItem;
  }

  @NonNull
  public static RowItemWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil, so this gives the same result as the
    // four-argument overload called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowItemWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemWorkDayBinding>inflateInternal(inflater, R.layout.row_item_work_day, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemWorkDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowItemWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachment is false, so the returned root is detached and the caller
    // must place it in a hierarchy.
    return ViewDataBinding.<RowItemWorkDayBinding>inflateInternal(inflater, R.layout.row_item_work_day, null, false, component);
  }

  @NonNull
  public static RowItemWorkDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowItemWorkDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding, so the cast holds only for a view
    // inflated from row_item_work_day.
    return (RowItemWorkDayBinding)bind(component, view, R.layout.row_item_work_day);
  }
}
