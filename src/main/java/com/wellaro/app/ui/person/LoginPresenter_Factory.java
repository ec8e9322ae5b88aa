/*
 * Supplies LoginPresenter instances for injection. Each get call builds a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning. create is a
 * static shortcut for the constructor.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter());
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector) {
    return new LoginPresenter_Factory(membersInjector);
  }
}
