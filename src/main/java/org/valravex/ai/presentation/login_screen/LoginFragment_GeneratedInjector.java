/*
 * Declares the one method through which a LoginFragment receives injection.
 */
package org.valravex.ai.presentation.login_screen;

public interface LoginFragment_GeneratedInjector {
  public void injectLoginFragment(LoginFragment loginFragment);
}
