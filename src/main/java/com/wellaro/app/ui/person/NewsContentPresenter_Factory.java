/*
 * Provides NewsContentPresenter instances. get() creates a new presenter each time, runs the
 * stored MembersInjector on it and returns it, so presenters are never shared between callers.
 * create is a static alternative to calling the constructor.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsContentPresenter_Factory implements Factory<NewsContentPresenter> {
  private final MembersInjector<NewsContentPresenter> membersInjector;

  public NewsContentPresenter_Factory(MembersInjector<NewsContentPresenter> membersInjector) {
    // The assert is checked only when assertions are enabled, so without them a null injector
    // passes this point.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsContentPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NewsContentPresenter());
  }

  public static Factory<NewsContentPresenter> create(
      MembersInjector<NewsContentPresenter> membersInjector) {
    return new NewsContentPresenter_Factory(membersInjector);
  }
}
