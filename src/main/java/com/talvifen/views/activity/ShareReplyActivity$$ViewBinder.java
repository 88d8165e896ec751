/*
 * Assigns ShareReplyActivity's seven view fields by looking each id up in the source and casting
 * it to the field's type. It also sends clicks on the commit button, the expression toggle and the
 * exit area to the target's handler methods. bind does the lookups one after another.
 * findRequiredView and castView take a quoted description that Butter Knife puts in its error if a
 * view is missing or has the wrong type. unbind clears the same seven fields, so the activity
 * stops holding these views.
 */
package com.talvifen.views.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avoscloud.leanchatlib.view.CircleIndicator;
import com.avoscloud.leanchatlib.view.EmotionEditText;
import com.talvifen.R;

public class ShareReplyActivity$$ViewBinder<T extends com.talvifen.views.activity.ShareReplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names only the field here, because this view gets no click handler.
        view = finder.findRequiredView(source, R.id.et_evaluate_comment, "field 'contentEditText'");
        target.contentEditText = finder.castView(view, R.id.et_evaluate_comment, "field 'contentEditText'");
        // The description names both the field and the method, since this view also gets a click
        // listener below.
        view = finder.findRequiredView(source, R.id.iv_evaluate_commit, "field 'ivEvaluateCommit' and method 'onEvaluateCommit'");
        target.ivEvaluateCommit = finder.castView(view, R.id.iv_evaluate_commit, "field 'ivEvaluateCommit'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a fast double tap calls onEvaluateCommit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onEvaluateCommit();
            }
        });
        view = finder.findRequiredView(source, R.id.lly_expression, "field 'llyExpression' and method 'onOpenExpression'");
        target.llyExpression = finder.castView(view, R.id.lly_expression, "field 'llyExpression'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onOpenExpression();
            }
        });
        // The emotion pager, its indicator and the emotion layout are plain field bindings; the
        // activity wires their behaviour itself.
        view = finder.findRequiredView(source, R.id.input_bar_viewpager_emotin, "field 'emotionPager'");
        target.emotionPager = finder.castView(view, R.id.input_bar_viewpager_emotin, "field 'emotionPager'");
        view = finder.findRequiredView(source, R.id.ci_banner, "field 'ciBanner'");
        target.ciBanner = finder.castView(view, R.id.ci_banner, "field 'ciBanner'");
        view = finder.findRequiredView(source, R.id.input_bar_layout_emotion, "field 'emotionLayout'");
        target.emotionLayout = finder.castView(view, R.id.input_bar_layout_emotion, "field 'emotionLayout'");
        // The exit area is both stored and made clickable, so tapping it calls onExist.
        view = finder.findRequiredView(source, R.id.rl_exist, "field 'rlExist' and method 'onExist'");
        target.rlExist = finder.castView(view, R.id.rl_exist, "field 'rlExist'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onExist();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields undoes bind's assignments and drops the activity's references to
        // views from the old layout.
        target.contentEditText = null;
        target.ivEvaluateCommit = null;
        target.llyExpression = null;
        target.emotionPager = null;
        target.ciBanner = null;
        target.emotionLayout = null;
        target.rlExist = null;
    }
}
