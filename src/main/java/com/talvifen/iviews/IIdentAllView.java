/*
 * Contract for an order list screen with both result callbacks and action hooks. The getters give
 * the URL, user ids, state filter and page number as strings. Replies arrive as IndentAllBean
 * lists or AllIndentResult, and the confirm and delete hooks receive order and user ids, with an
 * int flag for delete.
 */
package com.talvifen.iviews;

import com.talvifen.bean.AllIndentResult;
import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.mvp.MvpView;

import java.util.List;

public interface IIdentAllView extends MvpView {
    void IndentALLSuccess(String url, String userId, List<IndentAllBean> indentAllBeanList);
    void IndentAllError(Exception e);
    void IndentSure(String orderId,String userId);
    void IndentBeforeSure(String orderId,String state,String userId);
    void Indentdelete(String orderId,String userId,int flag);


    String getUrl();
    String getUserId();
    String getSUserId();
    String getFUserId();
    String getOrderState();
    String getPageNo();

    void onGetAllIndentSuccess(AllIndentResult allIndentResult);

    void onGetWaitIndentSuccess(AllIndentResult allIndentResult);
}
