/*
 * Contract for one order list: it supplies a URL and a user id, receives IndentAllBean entries or
 * an exception, and exposes confirm, pre-confirm and delete hooks, with delete also taking an int
 * flag.
 */
package com.talvifen.iviews;

import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.mvp.MvpView;

import java.util.List;

public interface IIndentDispatchingView extends MvpView{
    void IndentDipatchingSuccess(String url, String userId, List<IndentAllBean> indentAllBeanList);
    void IndentDipatchingError(Exception e);
    void IndentSure(String orderId,String userId);
    void IndentBeforeSure(String orderId,String state,String userId);
    void Indentdelete(String orderId,String userId,int flag);


    String getUrl();
    String getUserId();
}
