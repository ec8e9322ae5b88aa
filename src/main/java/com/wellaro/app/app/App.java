/*
 * Sets up process-wide state once, when the Android application is created. onCreate first stores
 * the singleton, then builds the application-level Dagger component, then initialises the utility,
 * toast and image-loading libraries, and last registers the analytics and WeChat SDKs. Activities
 * and fragments build their own components on top of the one returned by getComponent, so it must
 * exist before any of them is created. The static block runs when the class is loaded, before
 * onCreate, and installs the default pull-to-refresh header and footer for any SmartRefreshLayout
 * that does not set its own.
 */
package com.wellaro.app.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;
import com.dasu.fresco.DFresco;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.R;
import com.wellaro.app.di.component.ApplicationComponent;
import com.wellaro.app.di.component.DaggerApplicationComponent;
import com.wellaro.app.di.module.ApplicationModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class App extends Application {

    private ApplicationComponent component;

    private static App sInstance;
    /**
     * Public so other code can reach the WeChat API object through getInstance; it stays null
     * until initThirdParty has run.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls, so code they trigger can already reach getInstance and
        // getAppContext; until this line getInstance returns null.
        sInstance = this;
        initComponent();
        Utils.init(this);
        ToastUtils.init(this);
        DFresco.init(this);
        initFresco();
        initThirdParty();

    }

    /**
     * 初始化Fresco
     */
    private void initFresco() {
        // Downsampling lets large images be decoded at a reduced size, and RGB_565 stores two
        // bytes per pixel instead of the four of ARGB_8888, which halves bitmap memory but drops
        // alpha.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(getApplicationContext())
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .build());
    }

    private void initThirdParty() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        // The same app ID is passed to the API instance below, so the sharing SDK and wxApi use
        // the same app.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Registering here means wxApi is ready for use as soon as onCreate returns.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initComponent() {
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    /**
     * 提供 application 级别的 Context
     */
    public static Context getAppContext() {
        // Works only after onCreate has set sInstance.
        return sInstance.getApplicationContext();
    }

    public static App getInstance() {
        return sInstance;
    }

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Called each time a layout needs its default header; the two colours are applied
                // to that layout, the first as its primary colour and the second as its accent
                // colour.
                layout.setPrimaryColorsId(R.color.white, R.color.text_666);
                return new ClassicsHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

}
