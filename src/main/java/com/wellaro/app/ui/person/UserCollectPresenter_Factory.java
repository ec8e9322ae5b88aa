/*
 * Supplies UserCollectPresenter instances to the injection graph. Every get call builds a new
 * presenter with the no-argument constructor, lets the held MembersInjector fill its injected
 * members, and returns the result. The static create method returns a new factory around the
 * injector passed in.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserCollectPresenter_Factory implements Factory<UserCollectPresenter> {
  private final MembersInjector<UserCollectPresenter> membersInjector;

  public UserCollectPresenter_Factory(MembersInjector<UserCollectPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserCollectPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserCollectPresenter());
  }

  public static Factory<UserCollectPresenter> create(
      MembersInjector<UserCollectPresenter> membersInjector) {
    return new UserCollectPresenter_Factory(membersInjector);
  }
}
