/*
 * Base for fragments that pair a view with a presenter and run inside the Fragmentation library,
 * forwarding their lifecycle and ISupportFragment callbacks to one SupportFragmentDelegate.
 * onCreate builds a FragmentComponent, lets the subclass inject through it, then attaches the
 * presenter. onCreateView inflates the layout once, binds views and calls initView, and
 * onViewCreated then calls initListener and initData. onDestroy undoes this by unbinding views,
 * detaching the presenter and unregistering from EventBus, while the hidden flag is saved with the
 * instance state and reapplied on re-creation.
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
import com.wellaro.app.utils.UIUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentPad<T extends BaseContract.BasePresenter> extends RxFragment
        implements BaseContract.BaseView, ISupportFragment {

    /**
     * Filled only when the subclass's initInjector injects through component; otherwise it stays
     * null, which attachPresenter and detachPresenter tolerate.
     */
    @Inject
    protected T presenter;

    /**
     * Built in onCreate from the App's application component plus a FragmentModule wrapping this
     * fragment, so it is usable from initInjector onward.
     */
    protected FragmentComponent component;

    /**
     * Taken from the delegate in onAttach, so it is already set when onCreate runs.
     */
    protected FragmentActivity activity;

    private Unbinder unbinder;

    /**
     * Kept across view re-creation: inflateRootView inflates only while this is null, so a later
     * onCreateView returns the same ViewGroup.
     */
    private ViewGroup rootView;

    final SupportFragmentDelegate supportDelegate = new SupportFragmentDelegate(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.onCreate(savedInstanceState);
        // The component must exist before initInjector, because subclasses inject through it.
        initComponent();
        // initInjector runs between initComponent and attachPresenter, so the presenter it
        // injects gets attachView.
        initInjector();
        attachPresenter();
        // check network
        if (!NetworkUtils.isConnected()) {
            showNoNetwork();
        }
        // Null on a first start; on re-creation the flag saved in onSaveInstanceState is reapplied
        // with a show or hide transaction, and a missing key reads as false, which means show.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean("STATE_SAVE_IS_HIDDEN");
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
        // bind Event Bus
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        supportDelegate.onSaveInstanceState(outState);
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateRootView(inflater, container);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        // setPadding sets absolute values, so reapplying it to the reused root does not stack the
        // base25dp top inset.
        rootView.setPadding(0, UIUtils.dimenPixels(R.dimen.base25dp), 0, 0);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        // Runs once the views are bound, so initData can load into them.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        supportDelegate.onDestroy();
        // Unbinding and detaching here leaves the presenter without a reference to this fragment
        // once it is destroyed.
        unbinder.unbind();
        detachPresenter();
        // unbind Event Bus
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Empty defaults for the BaseView callbacks; subclasses override them to show their own
     * failure or empty state.
     */
    @Override
    public void showFaild() {

    }

    // 网络未连接
    public void showNoNetwork() {
        ToastUtils.show(R.string.no_network_connection);
    }

    @Override
    public void emptyData() {

    }

    // 绑定生命周期
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // RxFragment's bindToLifecycle ends a stream at the event opposite the one it was
        // subscribed in, e.g. subscribed in onResume it ends at onPause.
        return this.<T>bindToLifecycle();
    }

    /**
     * 初始化Component
     */
    private void initComponent() {
        // getActivity() must be non-null here, which holds because onCreate follows onAttach.
        component = DaggerFragmentComponent.builder()
                .applicationComponent(((App) getActivity().getApplication()).getComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    /**
     * 初始化Presenter
     */
    private void attachPresenter() {
        // The null check covers subclasses whose initInjector injects nothing.
        if (presenter != null)
            presenter.attachView(this);
    }

    private void detachPresenter() {
        if (presenter != null)
            presenter.detachView();
    }

    /**
     * 初始化要显示的数据
     */
    protected abstract void initData();

    /**
     * inflate R.Layout.xxx
     */
    private void inflateRootView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        }
    }

    /**
     * Layout resource inflated by inflateRootView; its root must be a ViewGroup because the result
     * is cast to ViewGroup.
     */
    protected abstract int getLayoutId();

    /**
     * 初始化Views
     *
     * @param view view
     */
    protected abstract void initView(View view);

    /**
     * 初始化组件
     */
    protected abstract void initInjector();

    /**
     * 初始化监听器
     */
    protected void initListener() {
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The delegate is attached first so that its getActivity returns this activity for the
        // field.
        supportDelegate.onAttach(activity);
        this.activity = supportDelegate.getActivity();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return supportDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        supportDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // Here the delegate runs before super, while the other forwarded callbacks run after
        // super.
        supportDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        supportDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        supportDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Each ISupportFragment method from here on only forwards to the delegate, so a subclass
     * override that skips super also skips the delegate's handling.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        supportDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        supportDelegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        supportDelegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        supportDelegate.onSupportInvisible();
    }

    @Override
    public final boolean isSupportVisible() {
        return supportDelegate.isSupportVisible();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public boolean onBackPressedSupport() {
        return supportDelegate.onBackPressedSupport();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        supportDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewBundle(Bundle args) {
        supportDelegate.onNewBundle(args);
    }
}
