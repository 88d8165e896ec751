package com.talvifen.core.mvp;

/**
 * 描述：the base mvp presenter
 */

public interface Presenter<V extends MvpView> {

    //绑定View
    void attachView(V view);

    //解绑View
    void detachView();


}
