/*
 * Supplies NewsTitlePresenter instances on request. Each get call makes a fresh presenter with the
 * empty constructor, lets the stored MembersInjector fill its injected members, and returns it.
 * The static create method simply wraps a given injector in a new factory.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsTitlePresenter_Factory implements Factory<NewsTitlePresenter> {
  private final MembersInjector<NewsTitlePresenter> membersInjector;

  public NewsTitlePresenter_Factory(MembersInjector<NewsTitlePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsTitlePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NewsTitlePresenter());
  }

  public static Factory<NewsTitlePresenter> create(
      MembersInjector<NewsTitlePresenter> membersInjector) {
    return new NewsTitlePresenter_Factory(membersInjector);
  }
}
