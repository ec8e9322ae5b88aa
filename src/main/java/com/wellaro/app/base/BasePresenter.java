/*
 * Holds the view between attachView and detachView; after detach view is null, so subclass code
 * reading it must check.
 */
package com.wellaro.app.base;

/**
 * 基本的P层类
 */
public class BasePresenter<T extends BaseContract.BaseView> implements
        BaseContract.BasePresenter<T> {

    protected T view;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
