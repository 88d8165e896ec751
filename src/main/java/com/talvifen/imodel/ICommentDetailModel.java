/*
 * Declares fetching a comment's details by commentId, delivered through OnCommentDetail as a
 * CommentDetailBean or an exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.CommentDetailBean;

public interface ICommentDetailModel {
    //查询评论回复内容
    void getCommentDetail(String commentId, OnCommentDetail listener);

    interface OnCommentDetail {
        void OnCommentDetailFail(Exception e);

        void OnCommentDetailSucess(CommentDetailBean result);
    }
}
