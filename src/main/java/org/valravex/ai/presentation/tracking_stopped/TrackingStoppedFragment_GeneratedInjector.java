/*
 * Declares the one method through which a TrackingStoppedFragment receives injection.
 */
package org.valravex.ai.presentation.tracking_stopped;

public interface TrackingStoppedFragment_GeneratedInjector {
  public void injectTrackingStoppedFragment(TrackingStoppedFragment trackingStoppedFragment);
}
