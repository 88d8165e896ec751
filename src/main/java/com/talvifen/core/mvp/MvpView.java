package com.talvifen.core.mvp;

/**
 * 描述：the base mvp interface
 */

public interface MvpView {


    /**
     * Every MVP view implements this; it receives the failure text to show.
     */
    void onFailure(String tips);
}
