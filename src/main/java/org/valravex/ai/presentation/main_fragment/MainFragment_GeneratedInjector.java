/*
 * Declares the one method through which a MainFragment receives injection.
 */
package org.valravex.ai.presentation.main_fragment;

public interface MainFragment_GeneratedInjector {
  public void injectMainFragment(MainFragment mainFragment);
}
