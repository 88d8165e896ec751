/*
 * Same shape as the dispatching list contract but without the pre-confirm hook: a URL and user id
 * go in, and an IndentAllBean list or an exception comes out.
 */
package com.talvifen.iviews;

import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.mvp.MvpView;

import java.util.List;

public interface IIndentFinishView extends MvpView{
    void IndentFinishSuccess(String url, String userId, List<IndentAllBean> indentAllBeanList);

    void IndentFinishError(Exception e);

    void IndentSure(String orderId,String userId);
    void Indentdelete(String orderId,String userId,int flag);
    String getUrl();
    String getUserId();

}
