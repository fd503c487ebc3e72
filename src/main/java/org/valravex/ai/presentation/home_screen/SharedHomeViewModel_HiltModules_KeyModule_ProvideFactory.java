/*
 * Supplies SharedHomeViewModel's key string to the injection graph through one shared, stateless
 * factory instance.
 */
package org.valravex.ai.presentation.home_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized by the JVM once, on first access, so every call returns the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null rather than letting null enter the key set.
    return Preconditions.checkNotNullFromProvides(SharedHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharedHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
