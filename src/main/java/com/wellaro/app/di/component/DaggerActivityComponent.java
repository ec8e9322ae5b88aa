/*
 * Implements ActivityComponent by creating, once per component, a presenter provider per presenter
 * type and a members injector per activity that draws from it; each inject overload only hands the
 * activity to its injector. It is built only through Builder, which requires an ActivityModule and
 * an ApplicationComponent before the private constructor runs initialize. Presenter providers are
 * plain factories asked again on every injection, so sharing a provider does not by itself share a
 * presenter instance, while the activity and activity-context providers are cached by DoubleCheck.
 */
package com.wellaro.app.di.component;

import android.app.Activity;
import android.content.Context;

import com.wellaro.app.di.module.ActivityModule;
import com.wellaro.app.di.module.ActivityModule_ProvideActivityContextFactory;
import com.wellaro.app.di.module.ActivityModule_ProvideActivityFactory;
import com.wellaro.app.ui.SplashADActivity;
import com.wellaro.app.ui.SplashADActivity_MembersInjector;
import com.wellaro.app.ui.WelcomeActivity;
import com.wellaro.app.ui.WelcomeActivity_MembersInjector;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.login.LoginActivity_MembersInjector;
import com.wellaro.app.ui.mine.activity.BindPhoneActivity;
import com.wellaro.app.ui.mine.activity.BindPhoneActivity_MembersInjector;
import com.wellaro.app.ui.mine.activity.InviteFriendsActivity;
import com.wellaro.app.ui.mine.activity.InviteFriendsActivity_MembersInjector;
import com.wellaro.app.ui.mine.activity.MyCollectActivity;
import com.wellaro.app.ui.mine.activity.MyCollectActivity_MembersInjector;
import com.wellaro.app.ui.mine.activity.SettingActivity;
import com.wellaro.app.ui.mine.activity.SettingActivity_MembersInjector;
import com.wellaro.app.ui.mine.activity.ShouZhiActivity;
import com.wellaro.app.ui.mine.activity.ShouZhiActivity_MembersInjector;
import com.wellaro.app.ui.mine.activity.WXRaisingActivity;
import com.wellaro.app.ui.mine.activity.WXRaisingActivity_MembersInjector;
import com.wellaro.app.ui.mine.activity.ZfbRaisingActivity;
import com.wellaro.app.ui.mine.activity.ZfbRaisingActivity_MembersInjector;
import com.wellaro.app.ui.news.activity.NewsContentActivity;
import com.wellaro.app.ui.news.activity.NewsContentActivity_MembersInjector;
import com.wellaro.app.ui.news.activity.NewsContentTopActivity;
import com.wellaro.app.ui.news.activity.NewsContentTopActivity_MembersInjector;
import com.wellaro.app.ui.news.activity.NewsListSearchActivity;
import com.wellaro.app.ui.news.activity.NewsListSearchActivity_MembersInjector;
import com.wellaro.app.ui.news.activity.PingListActivity;
import com.wellaro.app.ui.news.activity.PingListActivity_MembersInjector;
import com.wellaro.app.ui.person.ChangeUserInfoPresenter;
import com.wellaro.app.ui.person.ChangeUserInfoPresenter_Factory;
import com.wellaro.app.ui.person.HomePresenter;
import com.wellaro.app.ui.person.HomePresenter_Factory;
import com.wellaro.app.ui.person.LoginPresenter;
import com.wellaro.app.ui.person.LoginPresenter_Factory;
import com.wellaro.app.ui.person.MyShouZPresenter;
import com.wellaro.app.ui.person.MyShouZPresenter_Factory;
import com.wellaro.app.ui.person.MyTixianPresenter;
import com.wellaro.app.ui.person.MyTixianPresenter_Factory;
import com.wellaro.app.ui.person.NewsContentPresenter;
import com.wellaro.app.ui.person.NewsContentPresenter_Factory;
import com.wellaro.app.ui.person.SearchPresenter;
import com.wellaro.app.ui.person.SearchPresenter_Factory;
import com.wellaro.app.ui.person.UserCollectPresenter;
import com.wellaro.app.ui.person.UserCollectPresenter_Factory;
import com.wellaro.app.ui.person.UserInfoPresenter;
import com.wellaro.app.ui.person.UserInfoPresenter_Factory;
import com.wellaro.app.ui.video.activity.VideoContentActivity;
import com.wellaro.app.ui.video.activity.VideoContentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {

    private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

    /**
     * Shared by the WelcomeActivity and SplashADActivity injectors.
     */
    private Provider<HomePresenter> homePresenterProvider;

    private MembersInjector<SplashADActivity> splashADActivityMembersInjector;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    /**
     * Shared by the LoginActivity and BindPhoneActivity injectors.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    /**
     * Used only by the SettingActivity injector.
     */
    private Provider<ChangeUserInfoPresenter> changeUserInfoPresenterProvider;

    private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

    private MembersInjector<NewsContentActivity> newsContentActivityMembersInjector;

    /**
     * Shared by the injectors of NewsContentActivity, PingListActivity, VideoContentActivity and
     * NewsContentTopActivity.
     */
    private Provider<NewsContentPresenter> newsContentPresenterProvider;

    private MembersInjector<MyCollectActivity> myCollectActivityMembersInjector;

    /**
     * Used only by the MyCollectActivity injector.
     */
    private Provider<UserCollectPresenter> userCollectPresenterProvider;

    private MembersInjector<PingListActivity> pingListActivityMembersInjector;

    private MembersInjector<VideoContentActivity> videoContentActivityMembersInjector;

    private MembersInjector<NewsContentTopActivity> newsContentTopActivityMembersInjector;

    private MembersInjector<ShouZhiActivity> shouZhiActivityMembersInjector;

    /**
     * Used only by the ShouZhiActivity injector.
     */
    private Provider<MyShouZPresenter> myShouZPresenterProvider;

    private MembersInjector<ZfbRaisingActivity> zfbRaisingActivityMembersInjector;

    /**
     * Shared by the ZfbRaisingActivity and WXRaisingActivity injectors.
     */
    private Provider<MyTixianPresenter> myTixianPresenterProvider;

    private MembersInjector<WXRaisingActivity> wxRaisingActivityMembersInjector;

    private MembersInjector<NewsListSearchActivity> newsListSearchActivityMembersInjector;

    /**
     * Used only by the NewsListSearchActivity injector.
     */
    private Provider<SearchPresenter> searchPresenterProvider;

    /**
     * Used only by the InviteFriendsActivity injector.
     */
    private Provider<UserInfoPresenter> userInfoPresenterProvider;

    private MembersInjector<InviteFriendsActivity> inviteFriendsActivityMembersInjector;

    /**
     * Private, so Builder.build is the only way in, and it has already checked that both required
     * parts are present.
     */
    private DaggerActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh Builder; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each injector captures the provider field's value when it is created, so
     * every presenter provider is assigned before the injectors that take it, and moving an
     * injector above its provider would hand it null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck calls the module's factory on the first get and returns that same Context
        // afterwards, locking so concurrent first calls still make just one.
        this.activityContextProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
        // Unlike the activity context, this one is not cached: each get asks the application
        // component again.
        this.applicationContextProvider =
                new Factory<Context>() {
                    // Captured when the factory is created; Builder.build guarantees it is
                    // non-null.
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Context get() {
                        // Throws NullPointerException with this message if the application
                        // component returns null, instead of passing null on.
                        return Preconditions.checkNotNull(
                                applicationComponent.getContext(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Cached like the activity context, so there is one Activity instance per component.
        this.activityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        // MembersInjectors.noOp leaves each newly made presenter as constructed, with no fields
        // injected into it afterward.
        this.homePresenterProvider =
                HomePresenter_Factory.create(
                        MembersInjectors.<HomePresenter>noOp());
        // The welcome and splash injectors take the same provider object, so both activities get
        // presenters from one factory.
        this.welcomeActivityMembersInjector =
                WelcomeActivity_MembersInjector.create(this.homePresenterProvider);
        this.splashADActivityMembersInjector =
                SplashADActivity_MembersInjector.create(this.homePresenterProvider);
        this.loginPresenterProvider =
                LoginPresenter_Factory.create(
                        MembersInjectors.<LoginPresenter>noOp());
        this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(this.loginPresenterProvider);
        this.changeUserInfoPresenterProvider =
                ChangeUserInfoPresenter_Factory.create(
                        MembersInjectors.<ChangeUserInfoPresenter>noOp());
        this.settingActivityMembersInjector =
                SettingActivity_MembersInjector.create(this.changeUserInfoPresenterProvider);
        // BindPhoneActivity reuses the login presenter provider rather than having a provider of
        // its own.
        this.bindPhoneActivityMembersInjector =
                BindPhoneActivity_MembersInjector.create(this.loginPresenterProvider);
        this.newsContentPresenterProvider =
                NewsContentPresenter_Factory.create(
                        MembersInjectors.<NewsContentPresenter>noOp());
        this.newsContentActivityMembersInjector =
                NewsContentActivity_MembersInjector.create(this.newsContentPresenterProvider);
        this.userCollectPresenterProvider =
                UserCollectPresenter_Factory.create(
                        MembersInjectors.<UserCollectPresenter>noOp());
        this.myCollectActivityMembersInjector =
                MyCollectActivity_MembersInjector.create(this.userCollectPresenterProvider);
        this.pingListActivityMembersInjector =
                PingListActivity_MembersInjector.createMembersInjector(this.newsContentPresenterProvider);
        this.videoContentActivityMembersInjector =
                VideoContentActivity_MembersInjector.create(this.newsContentPresenterProvider);
        this.newsContentTopActivityMembersInjector =
                NewsContentTopActivity_MembersInjector.create(this.newsContentPresenterProvider);
        this.myShouZPresenterProvider =
                MyShouZPresenter_Factory.create(
                        MembersInjectors.<MyShouZPresenter>noOp());
        this.shouZhiActivityMembersInjector =
                ShouZhiActivity_MembersInjector.create(this.myShouZPresenterProvider);
        this.myTixianPresenterProvider =
                MyTixianPresenter_Factory.create(
                        MembersInjectors.<MyTixianPresenter>noOp());
        this.zfbRaisingActivityMembersInjector =
                ZfbRaisingActivity_MembersInjector.create(this.myTixianPresenterProvider);
        this.wxRaisingActivityMembersInjector =
                WXRaisingActivity_MembersInjector.create(this.myTixianPresenterProvider);
        this.searchPresenterProvider =
                SearchPresenter_Factory.create(
                        MembersInjectors.<SearchPresenter>noOp());
        this.newsListSearchActivityMembersInjector =
                NewsListSearchActivity_MembersInjector.createMembersInjector(this.searchPresenterProvider);
        this.userInfoPresenterProvider =
                UserInfoPresenter_Factory.create(
                        MembersInjectors.<UserInfoPresenter>noOp());
        // The last provider and injector are set here, after which every inject method has a
        // non-null injector to call.
        this.inviteFriendsActivityMembersInjector =
                InviteFriendsActivity_MembersInjector.create(this.userInfoPresenterProvider);
    }

    /**
     * Assigned in initialize; each get forwards to the application component.
     */
    private Provider<Context> applicationContextProvider;

    private Provider<Context> activityContextProvider;

    /**
     * Cached by DoubleCheck in initialize, so get returns the same Activity each time.
     */
    private Provider<Activity> activityProvider;

    /**
     * Each inject overload below only forwards the activity to the injector built in initialize
     * for its type.
     */
    @Override
    public void inject(WelcomeActivity activity) {
        welcomeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SplashADActivity activity) {
        splashADActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
        settingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        bindPhoneActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NewsContentActivity activity) {
        newsContentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyCollectActivity activity) {
        myCollectActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PingListActivity activity) {
        pingListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(VideoContentActivity activity) {
        videoContentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NewsContentTopActivity activity) {
        newsContentTopActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ShouZhiActivity activity) {
        shouZhiActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ZfbRaisingActivity activity) {
        zfbRaisingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WXRaisingActivity activity) {
        wxRaisingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NewsListSearchActivity activity) {
        newsListSearchActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(InviteFriendsActivity activity) {
        inviteFriendsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two required parts; each setter rejects null at once with a
     * NullPointerException, and build rejects any part never set.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * For example, builder().activityModule(m).build() without applicationComponent throws
         * IllegalStateException with the message
         * "com.wellaro.app.di.component.ApplicationComponent must be set"; the module check runs
         * first, so a builder missing both reports the module.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // build can be called again; each call makes a new component with its own providers
            // and caches.
            return new DaggerActivityComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Calling a setter twice keeps the last value.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
