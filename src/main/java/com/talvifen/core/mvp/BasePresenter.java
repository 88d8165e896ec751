package com.talvifen.core.mvp;

/**
 * 描述：the base presenter; holds the attached view
 */

public class BasePresenter<V extends MvpView> implements Presenter<V> {

    protected V mMvpView;

    @Override
    public void attachView(V view) {
        this.mMvpView = view;
    }

    @Override
    public void detachView() {
        this.mMvpView = null;
    }
}
