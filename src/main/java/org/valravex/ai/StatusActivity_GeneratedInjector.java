/*
 * Declares the single inject method for StatusActivity, which ActivityC extends.
 */
package org.valravex.ai;

public interface StatusActivity_GeneratedInjector {
  void injectStatusActivity(StatusActivity statusActivity);
}
