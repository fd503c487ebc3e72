/*
 * Declares the one method through which a ShiftsTrackingStartFragment receives its injection.
 */
package org.valravex.ai.presentation.shifts_tracking_start;

public interface ShiftsTrackingStartFragment_GeneratedInjector {
  public void injectShiftsTrackingStartFragment(
      ShiftsTrackingStartFragment shiftsTrackingStartFragment);
}
