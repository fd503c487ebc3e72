/*
 * Holds the views of the list layout: a RelativeLayout root, a ListView under android.R.id.list
 * and a Toolbar, found by id with no binding expressions. inflate builds the view tree, and bind
 * checks that each required child is present.
 */
package org.valravex.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valravex.ai.R;

public final class ListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final Toolbar statusToolbar;

  private ListBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull Toolbar statusToolbar) {
    this.rootView = rootView;
    this.list = list;
    this.statusToolbar = statusToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params, then adds the root itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of the labelled block reports
    // the first missing view by resource name in the NullPointerException.
    missingId: {
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.status_toolbar;
      Toolbar statusToolbar = ViewBindings.findChildViewById(rootView, R.id.status_toolbar);
      if (statusToolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new ListBinding((RelativeLayout) rootView, list, statusToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
