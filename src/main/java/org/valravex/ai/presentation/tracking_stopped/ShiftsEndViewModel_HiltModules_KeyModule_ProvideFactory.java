/*
 * Supplies ShiftsEndViewModel's key string to the injection graph through one shared, stateless
 * factory instance.
 */
package org.valravex.ai.presentation.tracking_stopped;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftsEndViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShiftsEndViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder once, on first access, so every call gets the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(ShiftsEndViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShiftsEndViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftsEndViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
