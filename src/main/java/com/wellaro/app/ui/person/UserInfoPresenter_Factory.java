/*
 * Produces UserInfoPresenter instances for injection. Each get call makes a fresh presenter
 * through the empty constructor, runs the stored MembersInjector over it so its injected members
 * are set, and returns it. Nothing is cached between calls.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  public UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter());
  }

  public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> membersInjector) {
    return new UserInfoPresenter_Factory(membersInjector);
  }
}
