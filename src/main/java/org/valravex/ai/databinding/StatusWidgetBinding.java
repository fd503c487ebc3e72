/*
 * Holds the view reference for the status_widget layout, whose root is itself the single
 * ImageView. inflate always inflates without attaching and then adds the root to the parent only
 * when attachToParent is true. bind casts the root and uses that same object both as the root and
 * as imageEnabled.
 */
package org.valravex.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valravex.ai.R;

public final class StatusWidgetBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageEnabled;

  private StatusWidgetBinding(@NonNull ImageView rootView, @NonNull ImageView imageEnabled) {
    this.rootView = rootView;
    this.imageEnabled = imageEnabled;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use the parent for layout parameters while leaving the
    // attach decision to the addView call below.
    View root = inflater.inflate(R.layout.status_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields because the root is the only view the layout has.
    ImageView imageEnabled = (ImageView) rootView;

    return new StatusWidgetBinding((ImageView) rootView, imageEnabled);
  }
}
