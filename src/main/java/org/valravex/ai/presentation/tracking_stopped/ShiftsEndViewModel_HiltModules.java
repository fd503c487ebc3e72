/*
 * Registers ShiftsEndViewModel with Hilt through two modules. BindsModule adds the class to a
 * ViewModel map keyed by its fully qualified name, and KeyModule adds the same name to a set of
 * keys.
 */
package org.valravex.ai.presentation.tracking_stopped;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShiftsEndViewModel_HiltModules {
  private ShiftsEndViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel")
    public abstract ViewModel binds(ShiftsEndViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule; change both together.
      return "org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel";
    }
  }
}
