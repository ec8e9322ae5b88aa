/*
 * A Dagger members injector for TaskFragment. injectMembers rejects a null fragment with a
 * NullPointerException. Otherwise it passes the fragment and the stored TaskPresenter provider to
 * BaseFragment_MembersInjector.injectPresenter, which handles the presenter field declared on the
 * base class.
 */
package com.wellaro.app.ui.task;

import com.wellaro.app.base.BaseFragment_MembersInjector;
import com.wellaro.app.ui.person.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> taskPresenterProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> taskPresenterProvider) {
    // This check runs only when JVM assertions are enabled.
    assert taskPresenterProvider != null;
    this.taskPresenterProvider = taskPresenterProvider;
  }

  public static MembersInjector<TaskFragment> create(
      Provider<TaskPresenter> taskPresenterProvider) {
    return new TaskFragment_MembersInjector(taskPresenterProvider);
  }

  @Override
  public void injectMembers(TaskFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a presenter instance, is handed over, so the base injector decides
    // when to call get().
    BaseFragment_MembersInjector.injectPresenter(fragment, taskPresenterProvider);
  }
}
