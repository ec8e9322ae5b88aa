/*
 * Base for presenter-driven activities. onCreate fixes the order: delegate, per-activity Dagger
 * component, layout, subclass injection, ButterKnife binding, presenter attach, and then initView,
 * so each step finds what it needs. Fragment navigation, back presses, touch dispatch and fragment
 * animations are forwarded to a Fragmentation SupportActivityDelegate, and subclasses push, pop
 * and show fragments through the methods here. The class also registers with EventBus when the
 * subclass carries BindEventBus, reports resume and pause to the analytics agent, and offers
 * setLoadDataResult to drive a BaseQuickAdapter's refresh and load-more state from one status
 * code.
 */
package com.wellaro.app.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.R;
import com.wellaro.app.app.App;
import com.wellaro.app.di.component.ActivityComponent;
import com.wellaro.app.di.component.DaggerActivityComponent;
import com.wellaro.app.di.module.ActivityModule;
import com.wellaro.app.eventbus.BindEventBus;
import com.wellaro.app.widget.StatusBarUtil;
import com.pedaily.yc.ycdialoglib.loading.ViewLoading;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: BaseActivity
 */
public abstract class BaseActivity<T extends BaseContract.BasePresenter> extends RxAppCompatActivity implements BaseContract.BaseView, ISupportActivity {
    /**
     * Stays null unless the subclass's initInjector injects it; attachView and detachView skip a
     * null presenter.
     */
    @Inject
    protected T mPresenter;
    protected ActivityComponent mActivityComponent;
    protected Toolbar mToolbar;
    private Unbinder unbinder;
    /**
     * Created with the activity object, so it exists before onCreate calls into it.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    /**
     * 是否显示Toolbar的home图标
     *
     * @return
     */
    protected boolean showHomeAsUp() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDelegate.onCreate(savedInstanceState);
        // The component must exist before initInjector can use it, and the layout must be set
        // before ButterKnife.bind, which looks up views in it.
        initActivityComponent();
        setContentView(getLayoutId());
        initInjector();
        unbinder = ButterKnife.bind(this);
        // Attached only after injection so mPresenter is set; initView runs next and can use both
        // the bound views and the attached presenter.
        attachView();

        initView();
        // Only a toast; onCreate goes on as usual.
        if (!NetworkUtils.isConnected()) {
            showNoNet();
        }
        // Checked on the runtime subclass; onDestroy repeats the same check, so registering and
        // unregistering stay paired.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setStatusBarDarkMode(this, true);
    }

    /**
     * 返回一个用于显示界面的布局id
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化组件
     */
    protected abstract void initInjector();

    /**
     * 初始化View
     */
    protected abstract void initView();



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the delegate has been torn down, and EventBus is left
        // last.
        mDelegate.onDestroy();
        detachView();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * showLoading, hideLoading and showSuccess do nothing here and are left for subclasses to
     * override.
     */
    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showSuccess() {
    }

    @Override
    public void showFaild() {
        // Closes the ViewLoading dialog tied to this activity; emptyData does the same.
        ViewLoading.dismiss(this);
    }

    public void showNoNet() {
        ToastUtils.show(R.string.no_network_connection);
    }

    @Override
    public void emptyData() {
        ViewLoading.dismiss(this);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // A stream composed with this transformer ends at the lifecycle event that matches the one
        // it subscribed in.
        return this.<T>bindToLifecycle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home button is acted on; true is returned for every item, so every
        // item counts as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                // finishAfterTransition exists from API 21 and plays the return transition before
                // finishing; older versions just finish.
                if (Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
        }
        return true;
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return this.mDelegate;
    }

    //初始化toolbar
    public void initToolBar(Toolbar toolBar) {
        this.setSupportActionBar(toolBar);
    }

    public ExtraTransaction extraTransaction() {
        return this.mDelegate.extraTransaction();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.mDelegate.onPostCreate(savedInstanceState);
    }

    /**
     * 先交给 delegate 分发，未消费时再走默认分发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return this.mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
        // Final, so back handling is changed by overriding onBackPressedSupport; the delegate
        // decides when that runs.
        this.mDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        this.mDelegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return this.mDelegate.getFragmentAnimator();
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return this.mDelegate.onCreateFragmentAnimator();
    }

    public void post(Runnable runnable) {
        this.mDelegate.post(runnable);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    protected void setToolbarTitle(String title) {
        // Needs a support action bar, for example one set through initToolBar, because
        // getSupportActionBar is used without a check.
        getSupportActionBar().setTitle(title);
    }

    /**
     * status: 1 刷新成功, 2 刷新失败, 3 加载更多成功, 4 加载更多失败
     */
    protected void setLoadDataResult(BaseQuickAdapter adapter, SwipeRefreshLayout mSwipeRefreshLayout, List data, int status) {
        switch (status) {
            case 1:
                // A successful refresh replaces the whole list, then stops the spinner before the
                // page-size check below.
                adapter.setNewData(data);
                mSwipeRefreshLayout.setRefreshing(false);
                break;
            case 2:
                // A failed refresh keeps the current list but still reaches the size check below,
                // so null or short data ends load-more.
                mSwipeRefreshLayout.setRefreshing(false);
                break;
            case 3:
                // A null page adds nothing here, and the check below then ends load-more.
                if (data != null) {
                    adapter.addData(data);
                }
                break;
            case 4:
                // A failed load-more keeps its fail state, so the user can retry.
                adapter.loadMoreFail();
                return;
        }

        // Runs for every other status, with 10 as the page size. A page of 7 items ends load-more,
        // while 10 or more keeps it open. Unknown status values only reach this check.
        if (data == null || data.isEmpty() || data.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /*
  以下为Fragmentation 方法
   */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        this.mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void start(ISupportFragment toFragment) {
        this.mDelegate.start(toFragment);
    }

    public void start(ISupportFragment toFragment, int requestCode) {
        this.mDelegate.start(toFragment, requestCode);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        this.mDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void pop() {
        this.mDelegate.pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        this.mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        this.mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        this.mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    public ISupportFragment getTopFragment() {
        // Looks through the support fragment manager directly rather than through the delegate;
        // findFragment below does the same.
        return SupportHelper.getTopFragment(this.getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(this.getSupportFragmentManager(), fragmentClass);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        this.mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        this.mDelegate.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        this.mDelegate.showHideFragment(showFragment, hideFragment);
    }

    /**
     * 初始化ActivityComponent
     */
    private void initActivityComponent() {
        // Chains to App's component so the activity graph can use application-level bindings; the
        // cast needs the running application to be App.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((App) getApplication()).getComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * 初始化toolBar
     */
    private void initToolBar() {
        if (mToolbar == null) {
            throw new NullPointerException("toolbar can not be null");
        }

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp());
        getSupportActionBar().setElevation(0);
        if (Build.VERSION.SDK_INT >= 21) {
            mToolbar.setElevation(0);
        }
    }

    private void attachView() {
        // Activities without an injected presenter still pass through onCreate.
        if (mPresenter != null)
            mPresenter.attachView(this);
    }

    /**
     * 释放掉View
     */
    private void detachView() {
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume is reported to the analytics agent and paired with the report in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
