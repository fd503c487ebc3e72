/*
 * Declares the one method through which a SplashFragment receives injection.
 */
package org.valravex.ai.presentation.splash_screen;

public interface SplashFragment_GeneratedInjector {
  public void injectSplashFragment(SplashFragment splashFragment);
}
