/*
 * Friend search screen: the user types a name and taps search, matching users fill a list, and
 * each row's button can add that user as a friend. initData builds and attaches two presenters,
 * one for the search and one for friend actions. Results arrive through the callback methods of
 * the two view interfaces this activity implements. A search result is stored both in data, the
 * adapter's list, and in mFriendsResult, so a row position points to the same user in each.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.FriendsListAdapter;
import com.talvifen.bean.FriendsResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.IAddSearchFriend;
import com.talvifen.iviews.IFriendsView;
import com.talvifen.presenter.AddSearchFriendPresenter;
import com.talvifen.presenter.FriendsPresenter;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友
 * 搜索好友
 */
public class AddSearchFriendActivity extends BaseAppCompatActivity implements IAddSearchFriend, IFriendsView {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.et_add_friend)
    EditText mEditTextUserName;
    @Bind(R.id.tv_add_search)
    TextView mTextView;
    @Bind(R.id.lv_friends_list)
    ListView lvFriendsList;
    private AddSearchFriendPresenter mAddSearchFriend;
    /**
     * The list given to the adapter. A successful search clears and refills it in place, then
     * notifies the adapter.
     */
    private List<FriendsResult.DataBean> data = new ArrayList<>();
    private FriendsListAdapter friendsListAdapter;
    private CustomProgressDialog customProgressDialog;
    /**
     * Last search result with code 0. It stays null until then, so row taps before any result add
     * no one.
     */
    private FriendsResult mFriendsResult;
    private FriendsPresenter mFriendsPresenter;
    /**
     * Id of the user whose add button was last tapped; 0 until a row is tapped.
     */
    private int id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.contact_add_friend);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces-only input counts as empty because userName trims it, so only a real name
                // starts the search and the loading dialog.
                if(!TextUtils.isEmpty(userName())){
                    mAddSearchFriend.AddSearchFriend();
                    startProgressDialog();
                }else{
                    toast(getString(R.string.add_friend_input_name_hint));
                }

            }
        });
        // friendsListAdapter is created in initData, so it must exist before this runs.
        friendsListAdapter.setOnItemButtonClickListener(new FriendsListAdapter.OnItemButtonClickListener() {
            @Override
            public void goTalking(int position) {
            }

            @Override
            public void cancelFriend(int position) {
            }

            @Override
            public void addFriend(int position) {
                if(mFriendsResult!=null){
                    // position indexes mFriendsResult's data, which matches the shown rows because
                    // both are set from the same result.
                    id =  mFriendsResult.getData().get(position).getId();
                    mFriendsPresenter.addFriends();
                }
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Each presenter is built with this context and then attached to this view.
        mAddSearchFriend = new AddSearchFriendPresenter(this);
        mAddSearchFriend.attachView(this);
        mFriendsPresenter = new FriendsPresenter(this);
        mFriendsPresenter.attachView(this);
        friendsListAdapter = new FriendsListAdapter(this, data, R.layout.friends_item_contentex, 1);
        lvFriendsList.setAdapter(friendsListAdapter);

    }

    @Override
    public String userName() {
        return mEditTextUserName.getText().toString().trim();
    }

    @Override
    public void addSearchFriendSucess(FriendsResult alipayBean) {
        // Only code 0 replaces the list; the progress dialog is closed for any code.
        if(alipayBean.getCode()==0){
            data.clear();
            data.addAll(alipayBean.getData());
            mFriendsResult = alipayBean;
            friendsListAdapter.notifyDataSetChanged();
        }
        stopProgressDialog();
    }

    @Override
    public void onFailure(String failedMessage) {
        // A failed search or add only closes the loading dialog; nothing is shown to the user.
        stopProgressDialog();
    }

    @Override
    public String getSUid() {
        // Own user id from preferences, or "" if never saved.
        return PrefUtils.getString(this,"user_id","");
    }

    @Override
    public String getBUid() {
        // Example: tapping the add button of a user with id 42 makes this return "42".
        return String.valueOf(id);
    }

    @Override
    public String getFId() {
        return null;
    }

    @Override
    public void onAddFriendsSuccess(final Result result) {
        // Code 0 confirms with a toast and a full-screen dialog, and code 3 means already friends.
        // Any other code shows nothing.
        switch (result.getCode()) {
            case 0:
                // 添加成功
                toast(getString(R.string.address_add_address_success));
                final AlertDialog addFriendDialog = new AlertDialog.Builder(this,R.style.DialogStyle).create();
                addFriendDialog.show();
                // Content and size are set on the dialog's window after show(), and FILL_PARENT
                // makes the dialog layout cover the whole screen.
                Window window = addFriendDialog.getWindow();
                window.setContentView(R.layout.add_friend_success_alertdialog);
                window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
                LinearLayout linearLayout = (LinearLayout) window.findViewById(R.id.ll);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the dialog's ll area closes the dialog and this screen together.
                        addFriendDialog.dismiss();
                        finish();
                    }
                });
                break;
            case 3:
                //已经是好友
                toast(getString(R.string.add_friend_already_be_friend));
                break;
        }
    }

    @Override
    public void onFindFriendSuccess(FriendsResult result) {

    }

    @Override
    public void onDeleteFriendSuccess(Result result) {

    }

    @Override
    public void startProgressDialog() {
        // The dialog is made once and reused until stopProgressDialog drops it.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }
        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            // Dropping the reference makes the next start build a fresh dialog. A second stop call
            // does nothing because of the null check.
            customProgressDialog = null;
        }
    }
}
