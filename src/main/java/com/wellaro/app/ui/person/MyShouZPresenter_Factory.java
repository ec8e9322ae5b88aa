/*
 * Provides MyShouZPresenter instances. get() creates a new presenter on each call, runs the stored
 * MembersInjector on it and returns it, so no instance is cached or shared between callers. create
 * is a static shortcut for the constructor.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyShouZPresenter_Factory implements Factory<MyShouZPresenter> {
  private final MembersInjector<MyShouZPresenter> membersInjector;

  public MyShouZPresenter_Factory(MembersInjector<MyShouZPresenter> membersInjector) {
    // The assert is checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MyShouZPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MyShouZPresenter());
  }

  public static Factory<MyShouZPresenter> create(MembersInjector<MyShouZPresenter> membersInjector) {
    return new MyShouZPresenter_Factory(membersInjector);
  }
}
