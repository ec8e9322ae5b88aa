/*
 * A Dagger factory for VideoListPresenter. Each get() call builds a new presenter through its
 * no-argument constructor and passes it through the stored members injector before returning it.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  private final MembersInjector<VideoListPresenter> membersInjector;

  public VideoListPresenter_Factory(MembersInjector<VideoListPresenter> membersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new VideoListPresenter());
  }

  public static Factory<VideoListPresenter> create(
      MembersInjector<VideoListPresenter> membersInjector) {
    return new VideoListPresenter_Factory(membersInjector);
  }
}
