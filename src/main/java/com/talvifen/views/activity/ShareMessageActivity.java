/*
 * Lists share messages for the stored user and opens a share's comment detail when a row is
 * tapped. Data setup attaches a ShareMessagePresenter and asks it for the list. The result returns
 * through shareSubListSuccess, which appends to dataBeanList and rebinds the ListView; failures
 * show an error toast. The click handler indexes the same dataBeanList, so row positions match its
 * entries.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.ShareMessageAdapter;
import com.talvifen.bean.ShareMessageResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IShareMessageView;
import com.talvifen.presenter.ShareMessagePresenter;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareMessageActivity extends BaseAppCompatActivity implements IShareMessageView {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.lly_message)
    RelativeLayout lly_message;
    @Bind(R.id.share_msg_list)
    ListView share_msg_list;

    /**
     * Backing list shared by the adapter and the click handler; it is created in initData before
     * the request is sent.
     */
    private List<ShareMessageResult.DataBean> dataBeanList;
    private ShareMessagePresenter shareMessagePresenter;
    private ShareMessageAdapter shareMessageAdapter;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_message;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // GONE removes the message bar from the layout entirely, so it takes no space, unlike
        // INVISIBLE.
        lly_message.setVisibility(View.GONE);
        mTvTitle.setText(R.string.message_title);
    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        share_msg_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShareMessageActivity.this, CommentDetailActivity.class);
                // The position maps straight into dataBeanList because the adapter is built over
                // that same list.
                intent.putExtra("Shareid",dataBeanList.get(position).getShareid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        shareMessagePresenter = new ShareMessagePresenter(this);
        shareMessagePresenter.attachView(this);
        dataBeanList = new ArrayList<>();
        shareMessagePresenter.findSubList();
    }

    @Override
    public String getiUserId() {
        // User id from preferences, or an empty string when none is stored.
        return PrefUtils.getString(this, "user_id", "");
    }


    @Override
    public void shareSubListSuccess(ShareMessageResult shareMessageResult) {
        // A null result is ignored with no message; code 0 means success, and any other code shows
        // a toast.
        if (shareMessageResult != null) {
            if (shareMessageResult.getCode() == 0) {
                // Rows are appended, not replaced, so a second callback adds its batch after the
                // first, and each call sets a fresh adapter over the same list.
                dataBeanList.addAll(shareMessageResult.getData());
                shareMessageAdapter = new ShareMessageAdapter(this, dataBeanList);
                share_msg_list.setAdapter(shareMessageAdapter);
                shareMessageAdapter.notifyDataSetChanged();
            } else {
                toast(R.string.share_message_text);
            }
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        toast(R.string.change_account_operation_error);
    }
}
