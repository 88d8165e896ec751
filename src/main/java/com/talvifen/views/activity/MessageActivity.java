package com.talvifen.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avoscloud.leanchatlib.controller.ChatManager;
import com.avoscloud.leanchatlib.event.ConversationItemClickEvent;
import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.MessageResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.event.ConversationDeleteClickEvent;
import com.talvifen.iviews.IMessageView;
import com.talvifen.presenter.MessagePresenter;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 消息：当前用户的会话列表（每个会话是一个聊天对象）。
 * 带"otherId"（和"userName"）打开时，先把和这个用户的会话加进列表，再打开这个会话。
 * 点击一行打开会话，点行上的删除按钮删除会话。
 */
public class MessageActivity extends BaseAppCompatActivity implements IMessageView {

    private LinearLayout back;
    private TextView tvTitle;
    private RelativeLayout llyMessage;
    private ListView listView;
    private LinearLayout llyNoData;

    private MessagePresenter mPresenter;
    private String userId;
    /**
     * 要添加、打开或删除的会话的聊天对象
     */
    private String otherId;
    private List<MessageResult.DataBean> conversations = new ArrayList<>();
    private ConversationAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        back = $(R.id.back);
        tvTitle = $(R.id.tv_title);
        llyMessage = $(R.id.lly_message);
        listView = $(R.id.listView);
        llyNoData = $(R.id.lly_no_data);
        tvTitle.setText(R.string.message_title);
        llyMessage.setVisibility(View.GONE);
        mAdapter = new ConversationAdapter(this, conversations, R.layout.item_conversation);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openConversation(String.valueOf(conversations.get(position).id), position);
            }
        });
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mPresenter = new MessagePresenter(this);
        mPresenter.attachView(this);
        userId = PrefUtils.getString(this, "user_id", "");

        otherId = getIntent().getStringExtra("otherId");
        startProgressDialog();
        if (!TextUtils.isEmpty(otherId)) {
            // 和这个用户的会话先加到服务器的会话列表里，成功后再刷新列表
            mPresenter.addNewConversation();
        } else {
            mPresenter.findConversations();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
    }

    /**
     * 打开和otherId的会话：在聊天客户端里取出这个会话并记入当前用户的会话表，
     * 再发出会话点击事件（ConversationItemClickEvent）
     */
    private void openConversation(final String conversationOtherId, final int position) {
        AVIMClient client = ChatManager.getInstance().getImClient();
        if (client == null) {
            // 聊天客户端还没有打开（例如没有经过首页），先用当前用户打开
            ChatManager.getInstance().openClient(this, userId, new AVIMClientCallback() {
                @Override
                public void done(AVIMClient avimClient, AVIMException e) {
                    if (filterException(e)) {
                        openConversation(avimClient, conversationOtherId, position);
                    }
                }
            });
        } else {
            openConversation(client, conversationOtherId, position);
        }
    }

    private void openConversation(AVIMClient client, String conversationOtherId, int position) {
        String conversationId = client.getConversation(conversationOtherId).getConversationId();
        ChatManager.getInstance().getRoomsTable().insertRoom(conversationId);
        EventBus.getDefault().post(new ConversationItemClickEvent(conversationId, position));
    }

    /**
     * 会话行上的删除按钮
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onConversationDelete(ConversationDeleteClickEvent event) {
        if (event.position < 0 || event.position >= conversations.size()) {
            return;
        }
        otherId = String.valueOf(conversations.get(event.position).id);
        startProgressDialog();
        mPresenter.deleteConversation();
    }

    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    public String getOtherId() {
        return otherId;
    }

    @Override
    public void onFindConversationsSuccess(MessageResult result) {
        stopProgressDialog();
        if (result.code == 0) {
            conversations.clear();
            if (result.data != null) {
                conversations.addAll(result.data);
            }
            mAdapter.notifyDataSetChanged();
            llyNoData.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            toast(result.msg);
        }
    }

    @Override
    public void onAddConversationSuccess(MessageResult result) {
        if (result.code == 0) {
            // 打开时带来的聊天对象：会话已加入列表，直接打开
            openConversation(otherId, -1);
        } else {
            toast(result.msg);
        }
        mPresenter.findConversations();
    }

    @Override
    public void onDeleteConversationSuccess(MessageResult result) {
        if (result.code == 0) {
            mPresenter.findConversations();
        } else {
            stopProgressDialog();
            toast(result.msg);
        }
    }

    @Override
    public void onFailure(String tips) {
        stopProgressDialog();
        toast(tips);
    }

    /**
     * 会话列表：聊天对象的头像、昵称和删除按钮
     */
    private static class ConversationAdapter extends CommonAdapter<MessageResult.DataBean> {

        ConversationAdapter(Context context, List<MessageResult.DataBean> datas, int itemLayoutId) {
            super(context, datas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, MessageResult.DataBean dataBean) {
            holder.setText(R.id.tv_user_name, dataBean.username);
            ImageView head = holder.getView(R.id.iv_user_head);
            Glide.with(mContext)
                    .load(dataBean.avataraddress)
                    .centerCrop()
                    .error(R.drawable.head_lt)
                    .into(head);
            final int position = holder.getPosition();
            holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ConversationDeleteClickEvent(position));
                }
            });
        }
    }
}
