/*
 * Provides MyTixianPresenter instances. get() creates a new presenter on every call, applies the
 * stored MembersInjector and returns it, so each caller receives its own instance. create only
 * wraps the constructor.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyTixianPresenter_Factory implements Factory<MyTixianPresenter> {
  private final MembersInjector<MyTixianPresenter> membersInjector;

  public MyTixianPresenter_Factory(MembersInjector<MyTixianPresenter> membersInjector) {
    // The assert is checked only when assertions are enabled, so a null injector is not rejected
    // otherwise.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MyTixianPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MyTixianPresenter());
  }

  public static Factory<MyTixianPresenter> create(MembersInjector<MyTixianPresenter> membersInjector) {
    return new MyTixianPresenter_Factory(membersInjector);
  }
}
