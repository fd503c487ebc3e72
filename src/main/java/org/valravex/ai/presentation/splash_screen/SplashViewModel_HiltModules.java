/*
 * Registers SplashViewModel with Hilt through two modules. BindsModule enters the class into a
 * ViewModel map keyed by its fully qualified name, and KeyModule contributes the same name to a
 * set of keys.
 */
package org.valravex.ai.presentation.splash_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.valravex.ai.presentation.splash_screen.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule.
      return "org.valravex.ai.presentation.splash_screen.SplashViewModel";
    }
  }
}
