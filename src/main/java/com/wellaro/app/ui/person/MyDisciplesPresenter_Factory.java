/*
 * Supplies MyDisciplesPresenter instances for injection. Each get call constructs a new presenter
 * and runs the stored members injector on it before returning it, so no instance is shared through
 * this factory. create wraps the constructor.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyDisciplesPresenter_Factory implements Factory<MyDisciplesPresenter> {
  private final MembersInjector<MyDisciplesPresenter> membersInjector;

  public MyDisciplesPresenter_Factory(MembersInjector<MyDisciplesPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MyDisciplesPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MyDisciplesPresenter());
  }

  public static Factory<MyDisciplesPresenter> create(
      MembersInjector<MyDisciplesPresenter> membersInjector) {
    return new MyDisciplesPresenter_Factory(membersInjector);
  }
}
