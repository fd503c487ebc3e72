/*
 * Registers LoginViewModel with Hilt through two modules. BindsModule places the class in a
 * ViewModel map under its fully qualified name, and KeyModule adds that name to a set of keys.
 */
package org.valravex.ai.presentation.login_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.valravex.ai.presentation.login_screen.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep equal to the @StringKey in BindsModule when renaming.
      return "org.valravex.ai.presentation.login_screen.LoginViewModel";
    }
  }
}
