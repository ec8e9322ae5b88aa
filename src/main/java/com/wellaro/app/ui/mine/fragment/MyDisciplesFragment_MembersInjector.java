/*
 * Dagger members injector for MyDisciplesFragment. It holds a provider for MyDisciplesPresenter.
 * On injectMembers, it delegates to BaseFragment_MembersInjector.injectPresenter, which sets the
 * fragment's presenter from that provider.
 */
package com.wellaro.app.ui.mine.fragment;

import com.wellaro.app.base.BaseFragment_MembersInjector;
import com.wellaro.app.ui.person.MyDisciplesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDisciplesFragment_MembersInjector implements MembersInjector<MyDisciplesFragment> {
  private final Provider<MyDisciplesPresenter> presenterProvider;

  public MyDisciplesFragment_MembersInjector(Provider<MyDisciplesPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyDisciplesFragment> create(
      Provider<MyDisciplesPresenter> presenterProvider) {
    return new MyDisciplesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyDisciplesFragment instance) {
    // A null instance is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
