/*
 * Connects the message view to MessageModelImpl. Each method reads the user's id, and where needed
 * the other party's id, from the view at call time and passes them to the model. The model's
 * callback then goes to a matching success method on the view, or to onFailure with a fixed prefix
 * followed by the exception text.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.MessageResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IMessageModel;
import com.talvifen.imodel.Impl.MessageModelImpl;
import com.talvifen.iviews.IMessageView;

public class MessagePresenter extends BasePresenter<IMessageView> {
    private Context mContext;
    /**
     * Each presenter creates its own model instance.
     */
    private MessageModelImpl messageModel = new MessageModelImpl();
    private Handler mHandler;

    public MessagePresenter(Context context) {
        this.mContext = context;
        this.mHandler = new Handler();
    }

    //增加会话
    public void addNewConversation() {
        // A conversation is created for the pair of the current user and the other party.
        messageModel.addConversation(mMvpView.getUserId_2(), mMvpView.getOtherId(), new IMessageModel.OnAddConversation() {
            @Override
            public void onAddConversationSuccess(MessageResult result) {
                mMvpView.onAddConversationSuccess(result);
            }

            @Override
            public void onAddConversationFailed(Exception e) {
                mMvpView.onFailure("创建会话失败" + e.toString());
            }
        });
    }

    //查找消息列表
    public void findConversations() {
        // Only the current user's id is sent; the view receives the whole result to build its
        // list.
        messageModel.findConversationsByUserId(mMvpView.getUserId_2(), new IMessageModel.OnFindConversationsByUserId() {
            @Override
            public void onFindConverstionsSuccess(MessageResult result) {
                mMvpView.onFindConversationsSuccess(result);
            }

            @Override
            public void onFindConverstionsFailed(Exception e) {
                mMvpView.onFailure("获取消息列表失败" + e.toString());
            }
        });
    }

    //删除会话
    public void deleteConversation() {
        // A conversation is deleted by the same user pair used to create it, not by a separate
        // conversation id.
        messageModel.deleteConversation(mMvpView.getUserId_2(), mMvpView.getOtherId(), new IMessageModel.OnDeleteConversation() {
            @Override
            public void onDeleteConversationSuccess(MessageResult result) {
                mMvpView.onDeleteConversationSuccess(result);
            }

            @Override
            public void onDeleteConversationFailed(Exception e) {
                mMvpView.onFailure("删除会话失败" + e.toString());
            }
        });
    }

}
