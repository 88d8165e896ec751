/*
 * Fills each view field of a CommentDetailActivity from its layout, and empties those fields
 * again. bind runs one pair of steps for each of the 30 fields. First the finder looks up a view
 * by resource id in the given source. Then it casts that view to the field's type and stores it in
 * the target. unbind sets the same 30 fields to null in the same order. The fields are only usable
 * between a bind call and the following unbind call.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * The bound type T lets the same binder fill CommentDetailActivity and any subclass, since every
 * field it writes is declared on CommentDetailActivity.
 */
public class CommentDetailActivity$$ViewBinder<T extends CommentDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The finder decides how ids are resolved against source, so this one method serves whatever
     * kind of source object ButterKnife passes in.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It only carries each found view into the cast on
        // the next line.
        View view;
        // A required view must exist. ButterKnife's findRequiredView throws if the id is missing
        // from the layout, and the quoted text names the field in that error. The cast step also
        // throws if the view's class does not match the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.lly_message, "field 'mLlyMessage'");
        target.mLlyMessage = finder.castView(view, R.id.lly_message, "field 'mLlyMessage'");
        view = finder.findRequiredView(source, R.id.iv_comment_logo, "field 'mIvCommentLogo'");
        target.mIvCommentLogo = finder.castView(view, R.id.iv_comment_logo, "field 'mIvCommentLogo'");
        view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'mTvCommentName'");
        target.mTvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'mTvCommentName'");
        view = finder.findRequiredView(source, R.id.tv_comment_title, "field 'mTvCommentTitle'");
        target.mTvCommentTitle = finder.castView(view, R.id.tv_comment_title, "field 'mTvCommentTitle'");
        view = finder.findRequiredView(source, R.id.rl_comment_detail, "field 'mRlCommentDetail'");
        target.mRlCommentDetail = finder.castView(view, R.id.rl_comment_detail, "field 'mRlCommentDetail'");
        // The nineGrid id must hold a NineGridView, because the activity later gives this field a
        // NineGridViewClickAdapter.
        view = finder.findRequiredView(source, R.id.nineGrid, "field 'mNineGrid'");
        target.mNineGrid = finder.castView(view, R.id.nineGrid, "field 'mNineGrid'");
        view = finder.findRequiredView(source, R.id.serve_type, "field 'mServeType'");
        target.mServeType = finder.castView(view, R.id.serve_type, "field 'mServeType'");
        view = finder.findRequiredView(source, R.id.serve_context, "field 'mServeContext'");
        target.mServeContext = finder.castView(view, R.id.serve_context, "field 'mServeContext'");
        view = finder.findRequiredView(source, R.id.serve_home_layout, "field 'mServeHomeLayout'");
        target.mServeHomeLayout = finder.castView(view, R.id.serve_home_layout, "field 'mServeHomeLayout'");
        view = finder.findRequiredView(source, R.id.placeholder, "field 'mPlaceholder'");
        target.mPlaceholder = finder.castView(view, R.id.placeholder, "field 'mPlaceholder'");
        view = finder.findRequiredView(source, R.id.play_home_layout, "field 'mPlayHomeLayout'");
        target.mPlayHomeLayout = finder.castView(view, R.id.play_home_layout, "field 'mPlayHomeLayout'");
        view = finder.findRequiredView(source, R.id.ll, "field 'mLl'");
        target.mLl = finder.castView(view, R.id.ll, "field 'mLl'");
        view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'mTvCommentTime'");
        target.mTvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'mTvCommentTime'");
        view = finder.findRequiredView(source, R.id.ll1, "field 'mLl1'");
        target.mLl1 = finder.castView(view, R.id.ll1, "field 'mLl1'");
        // Binding pairs go by id, not by name: gridview_logo fills mGridView, which the activity
        // uses for the list of users who liked the post.
        view = finder.findRequiredView(source, R.id.gridview_logo, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.gridview_logo, "field 'mGridView'");
        view = finder.findRequiredView(source, R.id.iv_message, "field 'mIvMessage'");
        target.mIvMessage = finder.castView(view, R.id.iv_message, "field 'mIvMessage'");
        view = finder.findRequiredView(source, R.id.recycle_comment, "field 'mRecycleComment'");
        target.mRecycleComment = finder.castView(view, R.id.recycle_comment, "field 'mRecycleComment'");
        view = finder.findRequiredView(source, R.id.et_evaluate_comment, "field 'mEtEvaluateComment'");
        target.mEtEvaluateComment = finder.castView(view, R.id.et_evaluate_comment, "field 'mEtEvaluateComment'");
        view = finder.findRequiredView(source, R.id.lly_expression, "field 'mLlyExpression'");
        target.mLlyExpression = finder.castView(view, R.id.lly_expression, "field 'mLlyExpression'");
        view = finder.findRequiredView(source, R.id.iv_evaluate_commit, "field 'mIvEvaluateCommit'");
        target.mIvEvaluateCommit = finder.castView(view, R.id.iv_evaluate_commit, "field 'mIvEvaluateCommit'");
        // This view must be a ViewPager to match the field's type; a different widget class under
        // this id would fail the cast.
        view = finder.findRequiredView(source, R.id.input_bar_viewpager_emotin, "field 'mInputBarViewpagerEmotin'");
        target.mInputBarViewpagerEmotin = finder.castView(view, R.id.input_bar_viewpager_emotin, "field 'mInputBarViewpagerEmotin'");
        view = finder.findRequiredView(source, R.id.ci_banner, "field 'mCiBanner'");
        target.mCiBanner = finder.castView(view, R.id.ci_banner, "field 'mCiBanner'");
        view = finder.findRequiredView(source, R.id.input_bar_layout_emotion, "field 'mInputBarLayoutEmotion'");
        target.mInputBarLayoutEmotion = finder.castView(view, R.id.input_bar_layout_emotion, "field 'mInputBarLayoutEmotion'");
        // The iv_zan image is the like button. The activity attaches a click listener to it and
        // swaps its drawable when the like state changes.
        view = finder.findRequiredView(source, R.id.iv_zan, "field 'mImageViewZan'");
        target.mImageViewZan = finder.castView(view, R.id.iv_zan, "field 'mImageViewZan'");
        view = finder.findRequiredView(source, R.id.sv_total, "field 'mScrollViewTotal'");
        target.mScrollViewTotal = finder.castView(view, R.id.sv_total, "field 'mScrollViewTotal'");
        // The rl_exist id fills mLayout. The activity makes this the click target that opens the
        // reply screen.
        view = finder.findRequiredView(source, R.id.rl_exist, "field 'mLayout'");
        target.mLayout = finder.castView(view, R.id.rl_exist, "field 'mLayout'");
        view = finder.findRequiredView(source, R.id.rl_comment, "field 'mRlComment'");
        target.mRlComment = finder.castView(view, R.id.rl_comment, "field 'mRlComment'");
        // The ll_zan_total container fills mZantoal. It is shown or hidden according to whether
        // the post has any likes.
        view = finder.findRequiredView(source, R.id.ll_zan_total, "field 'mZantoal'");
        target.mZantoal = finder.castView(view, R.id.ll_zan_total, "field 'mZantoal'");
    }

    /**
     * Each field written by bind is reset here, so the activity holds no view references
     * afterwards. Any code reading these fields after unbind would see null.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mBack = null;
        target.mLlyMessage = null;
        target.mIvCommentLogo = null;
        target.mTvCommentName = null;
        target.mTvCommentTitle = null;
        target.mRlCommentDetail = null;
        target.mNineGrid = null;
        target.mServeType = null;
        target.mServeContext = null;
        target.mServeHomeLayout = null;
        target.mPlaceholder = null;
        target.mPlayHomeLayout = null;
        target.mLl = null;
        target.mTvCommentTime = null;
        target.mLl1 = null;
        target.mGridView = null;
        target.mIvMessage = null;
        target.mRecycleComment = null;
        target.mEtEvaluateComment = null;
        target.mLlyExpression = null;
        target.mIvEvaluateCommit = null;
        target.mInputBarViewpagerEmotin = null;
        target.mCiBanner = null;
        target.mInputBarLayoutEmotion = null;
        target.mImageViewZan = null;
        target.mScrollViewTotal = null;
        target.mLayout = null;
        target.mRlComment = null;
        target.mZantoal = null;
    }
}
