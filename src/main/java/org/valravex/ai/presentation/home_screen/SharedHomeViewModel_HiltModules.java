/*
 * Registers SharedHomeViewModel with Hilt through two modules. BindsModule puts the class into a
 * map of ViewModel keyed by its fully qualified name, and KeyModule adds that same name to a set
 * of keys.
 */
package org.valravex.ai.presentation.home_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedHomeViewModel_HiltModules {
  private SharedHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.valravex.ai.presentation.home_screen.SharedHomeViewModel")
    public abstract ViewModel binds(SharedHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule; rename both together.
      return "org.valravex.ai.presentation.home_screen.SharedHomeViewModel";
    }
  }
}
