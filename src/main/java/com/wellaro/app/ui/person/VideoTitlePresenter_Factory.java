/*
 * A Dagger factory for VideoTitlePresenter. Each get() call creates a new presenter through the
 * @Inject constructor and runs the members injector on it, so instances are never shared by this
 * factory.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoTitlePresenter_Factory implements Factory<VideoTitlePresenter> {
  private final MembersInjector<VideoTitlePresenter> membersInjector;

  public VideoTitlePresenter_Factory(MembersInjector<VideoTitlePresenter> membersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoTitlePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new VideoTitlePresenter());
  }

  public static Factory<VideoTitlePresenter> create(
      MembersInjector<VideoTitlePresenter> membersInjector) {
    return new VideoTitlePresenter_Factory(membersInjector);
  }
}
