/*
 * Dagger factory that hands out the already created AppSessionStore singleton. It uses
 * peekInstance, so get fails with a NullPointerException carrying the given message if
 * AppSessionStore.getInstance has not yet been called.
 */
package com.cytevik.customer.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSessionStoreProvider implements Factory<AppSessionStore> {
  /**
   * Stateless, so one shared factory is returned by create.
   */
  private static final AppSessionStoreProvider INSTANCE = new AppSessionStoreProvider();

  @Override
  public AppSessionStore get() {
    return provideAppSessionStore();
  }

  public static AppSessionStoreProvider create() {
    return INSTANCE;
  }

  public static AppSessionStore provideAppSessionStore() {
    return Preconditions.checkNotNull(AppSessionStore.peekInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
