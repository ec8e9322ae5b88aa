/*
 * Creates SearchPresenter objects for injection. Each get call builds a new presenter, applies the
 * held MembersInjector to fill its injected members, and returns it. No instance is cached between
 * calls.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;

  public SearchPresenter_Factory(MembersInjector<SearchPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SearchPresenter());
  }

  public static Factory<SearchPresenter> create(MembersInjector<SearchPresenter> membersInjector) {
    return new SearchPresenter_Factory(membersInjector);
  }
}
