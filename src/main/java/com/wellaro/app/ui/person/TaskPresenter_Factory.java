/*
 * Provides TaskPresenter instances for injection. Each get call constructs a new presenter, runs
 * the stored MembersInjector over it to fill its injected members, and returns it. create wraps an
 * injector in a new factory.
 */
package com.wellaro.app.ui.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final MembersInjector<TaskPresenter> membersInjector;

  public TaskPresenter_Factory(MembersInjector<TaskPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TaskPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TaskPresenter());
  }

  public static Factory<TaskPresenter> create(MembersInjector<TaskPresenter> membersInjector) {
    return new TaskPresenter_Factory(membersInjector);
  }
}
