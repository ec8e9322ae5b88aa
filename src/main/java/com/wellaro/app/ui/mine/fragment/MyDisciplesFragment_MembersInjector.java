package com.wellaro.app.ui.mine.fragment;

import com.wellaro.app.base.BaseFragment_MembersInjector;
import com.wellaro.app.ui.person.MyDisciplesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDisciplesFragment_MembersInjector implements MembersInjector<MyDisciplesFragment> {
  private final Provider<MyDisciplesPresenter> pProvider;

  public MyDisciplesFragment_MembersInjector(Provider<MyDisciplesPresenter> pProvider) {
    assert pProvider != null;
    this.pProvider = pProvider;
  }

  public static MembersInjector<MyDisciplesFragment> create(
      Provider<MyDisciplesPresenter> pProvider) {
    return new MyDisciplesFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(MyDisciplesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, pProvider);
  }
}
