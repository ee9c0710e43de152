/*
 * Dagger factory for LegalEventViewModel, which needs no dependencies. create() returns one shared
 * factory from a lazily initialized holder class, while each get() builds a new view model.
 */
package com.lanrevo.wearenutrition.legal.presentation;

import dagger.internal.Factory;

public final class LegalEventViewModel_Factory implements Factory {
  @Override
  public Object get() {
    return provideLegalEventViewModel();
  }

  public LegalEventViewModel provideLegalEventViewModel() {
    return newInstance();
  }

  public static LegalEventViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalEventViewModel newInstance() {
    return new LegalEventViewModel();
  }

  private static final class InstanceHolder {
    private static final LegalEventViewModel_Factory INSTANCE = new LegalEventViewModel_Factory();
  }
}
