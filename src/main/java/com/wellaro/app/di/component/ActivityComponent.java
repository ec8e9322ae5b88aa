/*
 * Lists the activities that can be filled by injection: each overload takes one activity type, and
 * DaggerActivityComponent answers it by passing the activity to that type's members injector,
 * which draws on a presenter provider.
 */
package com.wellaro.app.di.component;

import com.wellaro.app.ui.SplashADActivity;
import com.wellaro.app.ui.WelcomeActivity;
import com.wellaro.app.ui.login.LoginActivity;
import com.wellaro.app.ui.mine.activity.BindPhoneActivity;
import com.wellaro.app.ui.mine.activity.InviteFriendsActivity;
import com.wellaro.app.ui.mine.activity.MyCollectActivity;
import com.wellaro.app.ui.mine.activity.SettingActivity;
import com.wellaro.app.ui.mine.activity.ShouZhiActivity;
import com.wellaro.app.ui.mine.activity.WXRaisingActivity;
import com.wellaro.app.ui.mine.activity.ZfbRaisingActivity;
import com.wellaro.app.ui.news.activity.NewsContentActivity;
import com.wellaro.app.ui.news.activity.NewsContentTopActivity;
import com.wellaro.app.ui.news.activity.NewsListSearchActivity;
import com.wellaro.app.ui.news.activity.PingListActivity;
import com.wellaro.app.ui.video.activity.VideoContentActivity;

public interface ActivityComponent {

    /**
     * Overloads are picked by the argument's static type, so a subclass of a listed activity
     * matches its parent's method and receives only the parent's injected members.
     */
    void inject(WelcomeActivity activity);

    void inject(SplashADActivity activity);

    void inject(LoginActivity activity);

    void inject(SettingActivity activity);

    void inject(BindPhoneActivity activity);

    void inject(NewsContentActivity activity);

    void inject(MyCollectActivity activity);

    void inject(PingListActivity activity);

    void inject(VideoContentActivity activity);

    void inject(NewsContentTopActivity activity);

    void inject(ShouZhiActivity activity);

    void inject(ZfbRaisingActivity activity);

    void inject(WXRaisingActivity activity);

    void inject(NewsListSearchActivity activity);

    void inject(InviteFriendsActivity activity);
}
