/*
 * Declares the one method through which a HomeFragment receives injection.
 */
package org.valravex.ai.presentation.home_screen;

public interface HomeFragment_GeneratedInjector {
  public void injectHomeFragment(HomeFragment homeFragment);
}
