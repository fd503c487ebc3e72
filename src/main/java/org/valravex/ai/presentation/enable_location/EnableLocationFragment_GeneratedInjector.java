/*
 * Declares the one method through which an EnableLocationFragment receives injection.
 */
package org.valravex.ai.presentation.enable_location;

public interface EnableLocationFragment_GeneratedInjector {
  public void injectEnableLocationFragment(EnableLocationFragment enableLocationFragment);
}
