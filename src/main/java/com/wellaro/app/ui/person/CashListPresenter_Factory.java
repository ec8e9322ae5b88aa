/*
 * Supplies CashListPresenter instances for injection. Each get call builds a new presenter with
 * the no-argument constructor and runs the stored members injector on it before returning it.
 * create is a static shortcut for the constructor.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CashListPresenter_Factory implements Factory<CashListPresenter> {
  private final MembersInjector<CashListPresenter> membersInjector;

  public CashListPresenter_Factory(MembersInjector<CashListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CashListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CashListPresenter());
  }

  public static Factory<CashListPresenter> create(MembersInjector<CashListPresenter> membersInjector) {
    return new CashListPresenter_Factory(membersInjector);
  }
}
