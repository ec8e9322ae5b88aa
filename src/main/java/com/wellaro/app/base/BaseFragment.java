/*
 * Base for presenter-driven fragments under Fragmentation. onCreate builds a per-fragment Dagger
 * component from the host's App, lets the subclass inject its presenter and attaches it.
 * onCreateView inflates the layout once per fragment object and binds it, and onViewCreated then
 * calls initData. Lifecycle and visibility callbacks are forwarded to a SupportFragmentDelegate.
 * The hidden flag is saved and reapplied after a restore, so a restored fragment comes back hidden
 * or shown as it was. EventBus registration follows the BindEventBus annotation, and teardown in
 * onDestroy undoes each of these steps.
 */
package com.wellaro.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.hjq.toast.ToastUtils;
import com.wellaro.app.R;
import com.wellaro.app.app.App;
import com.wellaro.app.di.component.DaggerFragmentComponent;
import com.wellaro.app.di.component.FragmentComponent;
import com.wellaro.app.di.module.FragmentModule;
import com.wellaro.app.eventbus.BindEventBus;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends BaseContract.BasePresenter> extends RxFragment implements BaseContract.BaseView, ISupportFragment {

    /**
     * Stays null unless initInjector injects it; attachPresenter and detachPresenter skip a null
     * presenter.
     */
    @Inject
    protected T presenter;
    protected FragmentComponent component;
    public Activity attachedActivity;

    /**
     * Set in onAttach, which runs before onCreate, so it is usable in every later callback.
     */
    protected FragmentActivity supportActivity;
    private Unbinder unbinder;
    /**
     * Kept across view recreations; because inflateRootView inflates only while this is null, a
     * fragment coming back from the back stack reuses the same view tree.
     */
    private ViewGroup rootView;

    final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
        // initComponent must run before initInjector, which needs the component, and injection
        // before attachPresenter so the presenter is set when attached.
        initComponent();
        initInjector();
        attachPresenter();

        if (!NetworkUtils.isConnected()) {
            showNoNet();
        }
        if (savedInstanceState != null) { // “内存重启”时调用
            // Reads the flag written by onSaveInstanceState; a missing key reads as false, so the
            // fragment is shown.
            boolean isSupportHidden = savedInstanceState.getBoolean("STATE_SAVE_IS_HIDDEN");

            // Uses the manager that holds this fragment; commit is asynchronous, so the hide or
            // show applies after onCreate returns.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }

        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        delegate.onSaveInstanceState(outState);
        // Stored beside the delegate's own state, so onCreate can reapply it after a restore.
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateRootView(inflater, container);
        // Bound again on every view creation, against the same rootView, and the new unbinder
        // takes the place of the old one.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        // Set after initView, so initView cannot use attachedActivity yet.
        attachedActivity = getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs every time the view is created, always after initView.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
        // Bindings are released with the fragment, like rootView, which outlives the view.
        unbinder.unbind();
        detachPresenter();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取根布局
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化布局
     *
     * @param view
     */
    protected abstract void initView(View view);

    /**
     * 初始化组件
     */
    protected abstract void initInjector();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public void showFaild() {
    }

    public void showNoNet() {
        ToastUtils.show(R.string.no_network_connection);
    }

    @Override
    public void emptyData() {
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.<T>bindToLifecycle();
    }

    private void initComponent() {
        // getActivity is non-null here because onCreate follows onAttach; the cast needs the
        // application to be App.
        component = DaggerFragmentComponent.builder()
                .applicationComponent(((App) getActivity().getApplication()).getComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    private void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * 释放掉presenter
     */
    private void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void inflateRootView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            // Inflated without attaching to the container; the fragment manager adds the returned
            // view itself.
            rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        }
    }

    /*
以下为Fragmentation 方法
 */
    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return this.delegate;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.onAttach(activity);

        // Taken from the delegate after its own onAttach, so both refer to the same activity.
        supportActivity = delegate.getActivity();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return delegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // The delegate is told before super, the reverse of the other forwarded callbacks, so it
        // acts while the view still exists.
        delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded so the delegate can track visibility when the fragment sits in a pager.
        delegate.setUserVisibleHint(isVisibleToUser);
    }

    // 以下 ISupportFragment 回调均交由 delegate 处理
    @Override
    public void onEnterAnimationEnd(Bundle bundle) {
        delegate.onEnterAnimationEnd(bundle);
    }

    @Override
    public void onLazyInitView(Bundle bundle) {
        delegate.onLazyInitView(bundle);
    }

    @Override
    public void onSupportVisible() {
        delegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        delegate.onSupportInvisible();
    }

    @Override
    public final boolean isSupportVisible() {
        // Final, so visibility always comes from the delegate's own tracking.
        return delegate.isSupportVisible();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.onCreateFragmentAnimator();
    }

    @Override
    public boolean onBackPressedSupport() {
        return delegate.onBackPressedSupport();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        delegate.onFragmentResult(requestCode, resultCode, bundle);
    }

    @Override
    public void onNewBundle(Bundle bundle) {
        delegate.onNewBundle(bundle);
    }
}
