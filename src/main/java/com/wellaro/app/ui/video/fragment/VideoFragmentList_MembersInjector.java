/*
 * Gives a VideoFragmentList its presenter: injectMembers rejects a null fragment and hands the
 * fragment and the presenter provider to the base fragment's injector, which sets the presenter.
 */
package com.wellaro.app.ui.video.fragment;

import com.wellaro.app.base.BaseFragmentLazd_MembersInjector;
import com.wellaro.app.ui.person.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragmentList_MembersInjector implements MembersInjector<VideoFragmentList> {
  private final Provider<VideoListPresenter> presenterProvider;

  public VideoFragmentList_MembersInjector(Provider<VideoListPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<VideoFragmentList> create(Provider<VideoListPresenter> presenterProvider) {
    return new VideoFragmentList_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoFragmentList instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentLazd_MembersInjector.injectPresenterFromProvider(instance, presenterProvider);
  }
}
