/*
 * Adapts a View click into a call on a shared Listener, tagging it with the source id fixed at
 * construction so one listener can tell several click sources apart.
 */
package org.valravex.ai.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    mListener._internalCallbackOnClick(mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg);
  }
}
