/*
 * Declares the single inject method for ShortcutActivity, which ActivityC extends.
 */
package org.valravex.ai;

public interface ShortcutActivity_GeneratedInjector {
  void injectShortcutActivity(ShortcutActivity shortcutActivity);
}
