/*
 * Supplies ChangeUserInfoPresenter instances for injection. Each get call constructs a fresh
 * presenter and runs the stored members injector on it before returning it, so two get calls never
 * return the same instance. create wraps the constructor.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangeUserInfoPresenter_Factory implements Factory<ChangeUserInfoPresenter> {
  private final MembersInjector<ChangeUserInfoPresenter> membersInjector;

  public ChangeUserInfoPresenter_Factory(MembersInjector<ChangeUserInfoPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChangeUserInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ChangeUserInfoPresenter());
  }

  public static Factory<ChangeUserInfoPresenter> create(
      MembersInjector<ChangeUserInfoPresenter> membersInjector) {
    return new ChangeUserInfoPresenter_Factory(membersInjector);
  }
}
