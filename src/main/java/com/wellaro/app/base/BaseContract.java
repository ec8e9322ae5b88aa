package com.wellaro.app.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Shared by the base activity and fragments: a presenter gets its view in attachView and must
 * release it in detachView.
 */
public interface BaseContract {
    /**
     * The base classes call attachView once in onCreate after injection, and detachView in
     * onDestroy.
     */
    interface BasePresenter<T extends BaseView>{
        void attachView(T view);
        void detachView();
    }

    interface BaseView{
        /**
         *  使用 RxLifecycle,使其与 Activity 的生命周期同步
         *
         * @param <T>  指定的泛型类型
         * @return  与生命周期绑定的 LifecycleTransformer
         */
        <T> LifecycleTransformer<T> bindToLife();

        void showFaild();

        void emptyData();
    }
}
