/*
 * Shows the friend list of the user saved under user_id, loaded through a FriendsPresenter, with
 * pull-to-refresh, chat, delete and add-friend actions. initData creates the presenter and an
 * adapter over the shared data list, then schedules the first load. The activity supplies ids
 * through getSUid and getFId and receives results in onFindFriendSuccess, onDeleteFriendSuccess
 * and onFailure. A delete takes two steps: the dialog stores the chosen friend's id in fId and
 * asks the presenter to delete, and the success callback then removes the row with that id.
 * initListeners registers on friendsListAdapter, so the adapter must exist before it runs.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.adapter.FriendsListAdapter;
import com.talvifen.bean.FriendsResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomRefreshLayout;
import com.talvifen.customview.SwipeLayoutManager;
import com.talvifen.iviews.IFriendsView;
import com.talvifen.presenter.FriendsPresenter;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏类
 */
public class MineCollectionActivity extends BaseAppCompatActivity implements IFriendsView{



    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.iv_first)
    ImageView mIvFirst;
    @Bind(R.id.tv_second)
    TextView mTvSecond;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;
    @Bind(R.id.lv_friends_list)
    ListView lvFriendsList;
    @Bind(R.id.swipe_refresh)
    CustomRefreshLayout swipeRefresh;
    @Bind(R.id.left_textview)
    TextView leftTextview;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
    @Bind(R.id.iv_ontheway)
    ImageView ivOntheway;
    private FriendsPresenter mFriendsPresenter;
    private FriendsListAdapter friendsListAdapter;


    /**
     * Shared with the adapter and only changed in place (clear, addAll, remove), so the adapter
     * keeps seeing it; positions passed to the adapter callbacks index into it.
     */
    private List<FriendsResult.DataBean> data = new ArrayList<>();
    /**
     * Id of the friend whose deletion was requested last; getFId sends it and
     * onDeleteFriendSuccess matches rows against it. It stays 0 until the first delete.
     */
    private int fId;
    /**
     * Each cancelFriend builds a new dialog and replaces this reference, and the button listeners
     * dismiss whichever dialog it holds at click time.
     */
    private AlertDialog deleteFriendDialog;

    DialogUtil dialogUtil;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_collection;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sets the title text, a red refresh spinner, and the add-friend icon on ivOntheway with
        // its background cleared.
        mTvTitle.setText(R.string.my_collection_title);
        swipeRefresh.setColorSchemeColors(Color.RED);
        ivOntheway.setVisibility(View.VISIBLE);
        ivOntheway.setBackground(null);
        ivOntheway.setImageDrawable(getResources().getDrawable(R.drawable.add_new_friend));
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            // The request starts one second after the pull, and the spinner stays on until
            // onFindFriendSuccess or onFailure turns it off.
            @Override
            public void onRefresh() {

                // 向服务器请求数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFriendsPresenter.findFriends();
                    }
                }, 1000);
            }
        });
        friendsListAdapter.setOnItemButtonClickListener(new FriendsListAdapter.OnItemButtonClickListener() {

            @Override
            public void goTalking(final int position) {
                // The chat screen gets the friend's bid as a string under otherId (17 becomes
                // "17") and the name under userName.
                Intent intent = new Intent(MineCollectionActivity.this.getApplicationContext(), MessageActivity.class);
                intent.putExtra("otherId", String.valueOf(data.get(position).getBid()));
                intent.putExtra("userName", data.get(position).getUsername());
                startActivity(intent);
            }

            @Override
            public void addFriend(int position) {

            }
            @Override
            public void cancelFriend(final int position) {
                // The delete request uses the row's id, not the bid that goTalking passes.
                final int friendId = data.get(position).getId();
                deleteFriendDialog = new AlertDialog.Builder(MineCollectionActivity.this, R.style.DialogStyle).create();
                // show() comes first so the dialog has set up its window; the custom layout set on
                // that window afterwards then replaces the default content.
                deleteFriendDialog.show();
                Window window = deleteFriendDialog.getWindow();
                // 设置布局
                window.setContentView(R.layout.delete_alertdialog);
                // 设置窗口的大小
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                View bv = window.findViewById(R.id.buttonLayout);
                TextView mMessage = (TextView) window.findViewById(R.id.message);
                // Both buttons are looked up inside buttonLayout.
                TextView mCancel = (TextView) bv.findViewById(R.id.tv_cancel);
                TextView mConfirm = (TextView) bv.findViewById(R.id.tv_confirm);
                mMessage.setText(R.string.my_collection_delete_friend);
                // The tv_cancel view carries the "yes" text and is the one that deletes;
                // tv_confirm carries "no" and only closes the dialog.
                mCancel.setText(R.string.record_camera_cancel_dialog_yes);
                mConfirm.setText(R.string.record_camera_cancel_dialog_no);
                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The SwipeLayoutManager singleton closes and forgets any swiped-open row
                        // before the dialog goes away.
                        SwipeLayoutManager.getInstance().closeCurrentLayout();
                        SwipeLayoutManager.getInstance().clearCurrentLayout();
                        deleteFriendDialog.dismiss();
                        // The id is taken when the dialog opens, so a reload while it is shown
                        // cannot change it. It must be stored before deleteFriend() runs.
                        fId = friendId;
                        mFriendsPresenter.deleteFriend();
                    }
                });
                mConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining leaves fId and the list untouched.
                        SwipeLayoutManager.getInstance().closeCurrentLayout();
                        SwipeLayoutManager.getInstance().clearCurrentLayout();
                        deleteFriendDialog.dismiss();
                    }
                });
            }
        });

        ivOntheway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-friend icon opens the friend search screen.
                Intent intent = new Intent(MineCollectionActivity.this, AddSearchFriendActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {
        // The activity is passed to the constructor and also attached as the IFriendsView that
        // provides ids and receives results.
        mFriendsPresenter = new FriendsPresenter(this);
        mFriendsPresenter.attachView(this);

        // The first load runs one second later with the spinner on; the null check skips only the
        // spinner, not the request.
        swipeRefresh.postDelayed(new Runnable() {

            @Override
            public void run() {
                if(swipeRefresh!=null)
                    swipeRefresh.setRefreshing(true);

                mFriendsPresenter.findFriends();
            }
        }, 1000);

        // The adapter wraps the same data list that the callbacks refill, so notifyDataSetChanged
        // is enough to redraw it.
        friendsListAdapter = new FriendsListAdapter(this, data, R.layout.friends_item_content,2);
        lvFriendsList.setAdapter(friendsListAdapter);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @Override
    public String getSUid() {
        // Returns an empty string when no user_id was saved.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getBUid() {
        // This screen supplies no value here.
        return null;
    }

    @Override
    public String getFId() {
        // Sent as a decimal string, so an fId of 42 gives "42".
        return String.valueOf(fId);
    }

    @Override
    public void onAddFriendsSuccess(Result result) {

    }

    @Override
    public void onFindFriendSuccess(FriendsResult result) {
        // The spinner stops for every result code; a nonzero code keeps the old rows and shows
        // nothing.
        swipeRefresh.setRefreshing(false);
        if (result.getCode() == 0) {
            data.clear();
            // The whole list is replaced, so 3 old rows and 5 returned rows leave 5.
            data.addAll(result.getData());
            friendsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteFriendSuccess(Result result) {
        if (result.getCode() == 0) {
            // The row is matched by id, not removed by its saved position.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId() == fId) {
                    data.remove(i);
                    break;
                }
            }
            // The adapter is told to redraw even when no row matched fId.
            friendsListAdapter.notifyDataSetChanged();
        } else {
            // On a nonzero code the server message is shown and the row stays.
            toast(result.getMsg());
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // The message is logged, the spinner is stopped if the view is still bound, and the
        // message is shown as a toast; the rows are kept.
        L.i(failedMessage);
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
        toast(failedMessage);
    }
}
