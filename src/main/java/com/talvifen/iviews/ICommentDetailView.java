/*
 * Supplies the user id and receives the decoded CommentDetailBean.
 */
package com.talvifen.iviews;

import com.talvifen.bean.CommentDetailBean;
import com.talvifen.core.mvp.MvpView;

public interface ICommentDetailView extends MvpView {

    String uid();

    void addCommentDetailSuccess(CommentDetailBean commentDetailBean);
}
