package org.valravex.ai;

/**
 * Ids of the layouts' binding variables, as the binding classes number them in setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listener = 2;

  public static final int viewModel = 3;
}
