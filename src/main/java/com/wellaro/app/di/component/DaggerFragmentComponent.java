/*
 * Builds the fragment-level injector. A Builder collects a FragmentModule and an
 * ApplicationComponent, build() checks that both are set, and the constructor runs initialize once
 * to wire every provider. For each of the ten fragment types, initialize creates a presenter
 * provider and then a MembersInjector that holds it, and the matching inject overload hands the
 * fragment to that injector. The activity and activity-context providers are wrapped in
 * DoubleCheck, so they read the fragment's activity on the first get() and keep it for the life of
 * this component. The presenter providers have no such cache here.
 */
package com.wellaro.app.di.component;

import android.app.Activity;
import android.content.Context;

import com.wellaro.app.di.module.FragmentModule;
import com.wellaro.app.di.module.FragmentModule_ProvideActivityContextFactory;
import com.wellaro.app.di.module.FragmentModule_ProvideActivityFactory;
import com.wellaro.app.ui.mine.MineFragment;
import com.wellaro.app.ui.mine.MineFragment_MembersInjector;
import com.wellaro.app.ui.mine.fragment.MyDisciplesFragment;
import com.wellaro.app.ui.mine.fragment.MyDisciplesFragment_MembersInjector;
import com.wellaro.app.ui.mine.fragment.SzFragmentList;
import com.wellaro.app.ui.mine.fragment.SzFragmentList_MembersInjector;
import com.wellaro.app.ui.mine.fragment.TiXianFragmentList;
import com.wellaro.app.ui.mine.fragment.TiXianFragmentList_MembersInjector;
import com.wellaro.app.ui.news.HotNewsFragment;
import com.wellaro.app.ui.news.HotNewsFragment_MembersInjector;
import com.wellaro.app.ui.news.NewsFragment;
import com.wellaro.app.ui.news.NewsFragment_MembersInjector;
import com.wellaro.app.ui.news.fragment.NewsListFragment;
import com.wellaro.app.ui.news.fragment.NewsListFragment_MembersInjector;
import com.wellaro.app.ui.person.CashListPresenter;
import com.wellaro.app.ui.person.CashListPresenter_Factory;
import com.wellaro.app.ui.person.MyDisciplesPresenter;
import com.wellaro.app.ui.person.MyDisciplesPresenter_Factory;
import com.wellaro.app.ui.person.MyShouZPresenter;
import com.wellaro.app.ui.person.MyShouZPresenter_Factory;
import com.wellaro.app.ui.person.NewsHotPresenter;
import com.wellaro.app.ui.person.NewsHotPresenter_Factory;
import com.wellaro.app.ui.person.NewsListPresenter;
import com.wellaro.app.ui.person.NewsListPresenter_Factory;
import com.wellaro.app.ui.person.NewsTitlePresenter;
import com.wellaro.app.ui.person.NewsTitlePresenter_Factory;
import com.wellaro.app.ui.person.TaskPresenter;
import com.wellaro.app.ui.person.TaskPresenter_Factory;
import com.wellaro.app.ui.person.UserInfoPresenter;
import com.wellaro.app.ui.person.UserInfoPresenter_Factory;
import com.wellaro.app.ui.person.VideoListPresenter;
import com.wellaro.app.ui.person.VideoListPresenter_Factory;
import com.wellaro.app.ui.person.VideoTitlePresenter;
import com.wellaro.app.ui.person.VideoTitlePresenter_Factory;
import com.wellaro.app.ui.task.TaskFragment;
import com.wellaro.app.ui.task.TaskFragment_MembersInjector;
import com.wellaro.app.ui.video.VideoFragment;
import com.wellaro.app.ui.video.VideoFragment_MembersInjector;
import com.wellaro.app.ui.video.fragment.VideoFragmentList;
import com.wellaro.app.ui.video.fragment.VideoFragmentList_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Assigned once in initialize and never reassigned, like every provider and injector field
   * below, so these fields do not change after construction.
   */
  private Provider<Context> activityContextProvider;

  /**
   * Unlike the two activity providers, this one is not cached: each get() asks the
   * ApplicationComponent again.
   */
  private Provider<Context> applicationContextProvider;

  private Provider<Activity> activityProvider;

  /**
   * Each presenter provider field pairs with the MembersInjector field after it, and that injector
   * is built from this provider alone.
   */
  private Provider<NewsTitlePresenter> newsTitlePresenterProvider;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private Provider<NewsListPresenter> newsListPresenterProvider;

  private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<VideoTitlePresenter> videoTitlePresenterProvider;

  private MembersInjector<VideoFragment> videoFragmentMembersInjector;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  private MembersInjector<VideoFragmentList> videoFragmentListMembersInjector;

  private Provider<TaskPresenter> taskPresenterProvider;

  private MembersInjector<TaskFragment> taskFragmentMembersInjector;

  private Provider<MyDisciplesPresenter> myDisciplesPresenterProvider;

  private MembersInjector<MyDisciplesFragment> myDisciplesFragmentMembersInjector;

  private Provider<MyShouZPresenter> myShouZPresenterProvider;

  private MembersInjector<SzFragmentList> szFragmentListMembersInjector;

  private Provider<CashListPresenter> cashListPresenterProvider;

  private MembersInjector<TiXianFragmentList> tiXianFragmentListMembersInjector;

  private Provider<NewsHotPresenter> newsHotPresenterProvider;

  private MembersInjector<HotNewsFragment> hotNewsFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected missing
   * dependencies; the assert runs only when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder. build() may be called on it more than once, and each
   * resulting component gets its own DoubleCheck caches while sharing the same FragmentModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each presenter provider field is assigned before the injector that reads
   * it, because create() receives the field's current value and would otherwise capture null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes, so the first get() calls FragmentModule.getContext() and later calls
    // return that same object. If the fragment is not attached at that first call, getActivity()
    // yields null, the factory throws NullPointerException, and nothing is cached.
    this.activityContextProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));

    this.applicationContextProvider =
        new Factory<Context>() {
          // Copied from the builder when this Factory is created, so later changes to the builder
          // do not reach this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return applicationContext();
          }

          public Context applicationContext() {
            // Throws NullPointerException with this message when the ApplicationComponent returns
            // null, instead of passing null on to a caller.
            return Preconditions.checkNotNull(
                applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // MembersInjectors.noOp() means the presenter gets no field injection after construction. The
    // provider is not wrapped in DoubleCheck, so this component keeps no presenter instance.
    this.newsTitlePresenterProvider =
        NewsTitlePresenter_Factory.create(
            MembersInjectors.noOp());

    // Built after newsTitlePresenterProvider so that it captures a non-null provider; the same
    // provider-then-injector pairing repeats for each fragment below.
    this.newsFragmentMembersInjector =
        NewsFragment_MembersInjector.create(newsTitlePresenterProvider);

    this.newsListPresenterProvider =
        NewsListPresenter_Factory.create(
            MembersInjectors.noOp());

    this.newsListFragmentMembersInjector =
        NewsListFragment_MembersInjector.create(newsListPresenterProvider);

    this.userInfoPresenterProvider =
        UserInfoPresenter_Factory.create(
            MembersInjectors.noOp());

    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(userInfoPresenterProvider);

    this.videoTitlePresenterProvider =
        VideoTitlePresenter_Factory.create(
            MembersInjectors.noOp());

    this.videoFragmentMembersInjector =
        VideoFragment_MembersInjector.create(videoTitlePresenterProvider);

    this.videoListPresenterProvider =
        VideoListPresenter_Factory.create(
            MembersInjectors.noOp());

    this.videoFragmentListMembersInjector =
        VideoFragmentList_MembersInjector.create(videoListPresenterProvider);

    this.taskPresenterProvider =
        TaskPresenter_Factory.create(
            MembersInjectors.noOp());

    this.taskFragmentMembersInjector =
        TaskFragment_MembersInjector.create(taskPresenterProvider);

    this.myDisciplesPresenterProvider =
        MyDisciplesPresenter_Factory.create(
            MembersInjectors.noOp());

    this.myDisciplesFragmentMembersInjector =
        MyDisciplesFragment_MembersInjector.create(myDisciplesPresenterProvider);

    this.myShouZPresenterProvider =
        MyShouZPresenter_Factory.create(
            MembersInjectors.noOp());

    this.szFragmentListMembersInjector =
        SzFragmentList_MembersInjector.create(myShouZPresenterProvider);

    this.cashListPresenterProvider =
        CashListPresenter_Factory.create(
            MembersInjectors.noOp());

    this.tiXianFragmentListMembersInjector =
        TiXianFragmentList_MembersInjector.create(cashListPresenterProvider);

    this.newsHotPresenterProvider =
        NewsHotPresenter_Factory.create(
            MembersInjectors.noOp());

    this.hotNewsFragmentMembersInjector =
        HotNewsFragment_MembersInjector.create(newsHotPresenterProvider);
  }

  /**
   * Each inject overload forwards to the injector wired in initialize. The overload is chosen at
   * compile time from the argument's static type.
   */
  @Override
  public void inject(NewsFragment newsFragment) {
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  @Override
  public void inject(NewsListFragment newsListFragment) {
    newsListFragmentMembersInjector.injectMembers(newsListFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(VideoFragment videoFragment) {
    videoFragmentMembersInjector.injectMembers(videoFragment);
  }

  @Override
  public void inject(VideoFragmentList videoFragmentList) {
    videoFragmentListMembersInjector.injectMembers(videoFragmentList);
  }

  @Override
  public void inject(TaskFragment taskFragment) {
    taskFragmentMembersInjector.injectMembers(taskFragment);
  }

  @Override
  public void inject(MyDisciplesFragment myDisciplesFragment) {
    myDisciplesFragmentMembersInjector.injectMembers(myDisciplesFragment);
  }

  @Override
  public void inject(SzFragmentList szFragmentList) {
    szFragmentListMembersInjector.injectMembers(szFragmentList);
  }

  @Override
  public void inject(TiXianFragmentList tiXianFragmentList) {
    tiXianFragmentListMembersInjector.injectMembers(tiXianFragmentList);
  }

  @Override
  public void inject(HotNewsFragment hotNewsFragment) {
    hotNewsFragmentMembersInjector.injectMembers(hotNewsFragment);
  }

  /**
   * Collects the two required inputs. Both setters reject null immediately, while build() rejects
   * any input that was never set.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type and checks fragmentModule first; for
     * example, with neither input set, the message names FragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Returns this for chaining; a second call replaces the module set earlier.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Rejects null at once, like fragmentModule.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
