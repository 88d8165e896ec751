/*
 * Shows the order evaluation screen: a total-score line over a pull-to-refresh list of score
 * entries, or an empty-state panel when there are none. initViews builds the presenter and the
 * adapter over mData, initData starts the first fetch one second later, and each pull on commentRl
 * does the same. The presenter answers through IndentCommentSuccess or IndentCommentError, both of
 * which stop the spinner first; success replaces mData's contents in place and recomputes the
 * empty-state view.
 */
package com.talvifen.views.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.IndentCommentAdapter;
import com.talvifen.bean.IndentEvaluateBean;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IIndentCommentView;
import com.talvifen.presenter.IndentCommentPersenter;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class IndentCommentActivity extends BaseAppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, IIndentCommentView {
    @Bind(R.id.leftImageViewArea)
    LinearLayout backLayout;
    @Bind(R.id.bar_title)
    TextView titleText;
    @Bind(R.id.rightButtonArea)
    LinearLayout moreLayout;

    /** 总评分 **/
    @Bind(R.id.indent_comment_grade_text)
    TextView commentGradeText;
    /** 下拉刷新 **/
    @Bind(R.id.indent_comment_grade_refresh)
    SwipeRefreshLayout commentRl;
    /** 得分列表 **/
    @Bind(R.id.indent_comment_grade_list)
    ListView commentGradeList;
    @Bind(R.id.indent_commet_no_data)
    LinearLayout noData;

    /** 评分列表的数据 **/
    private List<IndentEvaluateBean.Data.ListWeev> mData;
    /** 评分列表Adapter **/
    private IndentCommentAdapter indentCommentAdapter;
    private IndentCommentPersenter indentCommentPersenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent_comment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        commentGradeList.setFocusable(false);
        commentGradeList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        commentGradeList.setVerticalScrollBarEnabled(false);
        commentRl.setColorSchemeColors(Color.RED);
        /** 从后台获取数据的方法 **/
        indentCommentPersenter = new IndentCommentPersenter(this);
        /** 绑定view **/
        indentCommentPersenter.attachView(this);
        /** 得分列表 **/
        mData = new ArrayList<>();
        indentCommentAdapter = new IndentCommentAdapter(this, mData);
        commentGradeList.setAdapter(indentCommentAdapter);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        titleText.setText(getString(R.string.indent_comment_title));
        moreLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        backLayout.setOnClickListener(this);
        commentGradeList.setOnItemClickListener(this);
        commentRl.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Waits one second on commentRl's message queue, then shows the spinner and asks the
        // presenter to load; the presenter must already exist, which initViews ensures.
        commentRl.postDelayed(new Runnable() {
            @Override
            public void run() {
                commentRl.setRefreshing(true);
                /** 获取评论数据的方法 **/
                indentCommentPersenter.getIndentCommentData();
            }
        }, 1000L);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImageViewArea:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onFailure(String failedMessage) {

    }

    @Override
    public String getUserid() {
        // Returns an empty string when no user id has been stored.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public void IndentCommentSuccess(IndentEvaluateBean indentEvaluateBean) {
        closeRefresh();
        try {
            // Only code "0" fills the list; any other code shows the server message and keeps the
            // previous entries.
            if (indentEvaluateBean.getCode().equals("0")) {
                // Example: with a sum of 85 the label reads the total-score text, then 85, then
                // the point text, with no separator added.
                commentGradeText.setText(getString(R.string.indent_comment_total_score) + indentEvaluateBean.getData().getSum() + getString(R.string.point));
                // 刷新前清空集合
                if (!mData.isEmpty() && mData.size() > 0) {
                    mData.clear();
                }
                mData.addAll(indentEvaluateBean.getData().getListWeev());
                indentCommentAdapter.notifyDataSetChanged();
            } else {
                toast(indentEvaluateBean.getMsg());
            }
            // Runs for both branches, so a non-zero code after an earlier good load still hides
            // the empty panel while the old rows remain.
            if (!mData.isEmpty() && mData.size() > 0) {
                noData.setVisibility(View.GONE);
            } else {
                noData.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            // A null response, code or data ends here after the spinner has stopped. The list is
            // redrawn from what mData holds and noData follows it.
            e.printStackTrace();
            toast(R.string.operation_error);
            indentCommentAdapter.notifyDataSetChanged();
            noData.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void IndentCommentError(Exception e) {
        // Stops the spinner before the message so a failed fetch does not leave it running.
        closeRefresh();
        toast(e.getMessage());
    }


    @Override
    public void onRefresh() {
        // The pull gesture has already shown the spinner; this Handler, created on the main
        // thread, delays the fetch by one second just as initData does.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                commentRl.setRefreshing(true);
                /** 获取评论数据的方法 **/
                indentCommentPersenter.getIndentCommentData();
            }
        }, 1000L);
    }

    /**
     * 关闭下拉刷新
     */
    private void closeRefresh() {
        // Guards against commentRl being null, which unbind leaves it as, in case a response
        // arrives afterwards.
        if (commentRl != null) {
            commentRl.setRefreshing(false);
        }
    }
}
