/*
 * Provides NewsHotPresenter instances. get() creates a new presenter on every call and passes it
 * through the stored MembersInjector before returning it, so no instance is reused. create only
 * calls the constructor.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsHotPresenter_Factory implements Factory<NewsHotPresenter> {
  private final MembersInjector<NewsHotPresenter> membersInjector;

  public NewsHotPresenter_Factory(MembersInjector<NewsHotPresenter> membersInjector) {
    // The assert is checked only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsHotPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NewsHotPresenter());
  }

  public static Factory<NewsHotPresenter> create(MembersInjector<NewsHotPresenter> membersInjector) {
    return new NewsHotPresenter_Factory(membersInjector);
  }
}
