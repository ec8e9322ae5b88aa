/*
 * Dagger MembersInjector for VideoFragment: it holds a provider of VideoTitlePresenter and, on
 * injectMembers, passes the fragment and that provider to
 * BaseFragmentPad_MembersInjector.injectPresenter.
 */
package com.wellaro.app.ui.video;

import com.wellaro.app.base.BaseFragmentPad_MembersInjector;
import com.wellaro.app.ui.person.VideoTitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector
    implements MembersInjector<VideoFragment> {
  private final Provider<VideoTitlePresenter> presenterProvider;

  public VideoFragment_MembersInjector(Provider<VideoTitlePresenter> presenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<VideoTitlePresenter> presenterProvider) {
    return new VideoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentPad_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
