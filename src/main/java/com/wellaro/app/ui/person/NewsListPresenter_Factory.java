/*
 * Supplies NewsListPresenter instances for dependency injection. Each get call constructs a new
 * presenter with the no-argument constructor, runs it through the held MembersInjector so its
 * injected members are filled, and returns it.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final MembersInjector<NewsListPresenter> membersInjector;

  public NewsListPresenter_Factory(MembersInjector<NewsListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NewsListPresenter());
  }

  public static Factory<NewsListPresenter> create(
      MembersInjector<NewsListPresenter> membersInjector) {
    return new NewsListPresenter_Factory(membersInjector);
  }
}
