/*
 * Supplies HomePresenter instances for injection. Each get call constructs a new presenter and
 * runs the stored members injector on it before returning it. create is a static shortcut for the
 * constructor.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  public HomePresenter_Factory(MembersInjector<HomePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HomePresenter());
  }

  public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector) {
    return new HomePresenter_Factory(membersInjector);
  }
}
