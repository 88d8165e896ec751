/*
 * Shows the current user's block list and removes an entry when the user taps it, using
 * BlackNamePresenter. initData attaches the presenter, reads the stored user id and starts
 * findBlackName under a progress dialog. findBlackNameSuccess fills the RecyclerView. Each item
 * tap records the id and position that getAccessId and removeBlackNameSuccess read next. In both
 * callbacks, code 0 updates the list, while codes 1 and 2 show a failure or error toast.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.ShieldNameAdapter;
import com.talvifen.bean.BlackNameResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.IBlackNameView;
import com.talvifen.presenter.BlackNamePresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.List;

public class ShieldNameActivity extends BaseAppCompatActivity implements IBlackNameView {
    @Bind(R.id.back)
    LinearLayout back;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;

    private CustomProgressDialog customProgressDialog;

    private BlackNamePresenter mBlackNamePresenter;

    private String userId;

    /**
     * Entries from the last successful lookup; removeBlackNameSuccess deletes the row at pos from
     * this list.
     */
    private List<BlackNameResult.DataBean> mData;

    private ShieldNameAdapter mShieldNameAdapter;

    /**
     * Id of the entry being removed, set on item tap and returned by getAccessId.
     */
    private String id;
    /**
     * Position of that entry, kept so the success callback removes the same row that was tapped.
     */
    private int pos;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shield_name;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mBlackNamePresenter=new BlackNamePresenter(this);
        mBlackNamePresenter.attachView(this);
        tvTitle.setText(R.string.setting_text1);
        // The message area is hidden because this screen does not use it.
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();

        // Read once here and returned by getUserId_2.
        userId= PrefUtils.getString(this,"user_id","");

        startProgressDialog();
        mBlackNamePresenter.findBlackName();
    }


    //提交显示加载进度
    @Override
    public void startProgressDialog(){
        // Created on first use and reused until stopProgressDialog sets it back to null.
        if (customProgressDialog == null){
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }

        customProgressDialog.show();

    }

    //提交取消加载进度
    @Override
    public void stopProgressDialog(){
        // The null check makes extra stop calls do nothing.
        if (customProgressDialog != null){
            customProgressDialog.dismiss();
            customProgressDialog = null;
        }
    }


    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    public String getAccessId() {
        return id;
    }

    @Override
    public void findBlackNameSuccess(BlackNameResult result) {
        stopProgressDialog();
        if(result.getCode()==0){
            mData = result.getData();
            // A null or empty list sets up no layout manager or adapter, and llyNoData keeps its
            // layout visibility.
            if(mData!=null&& mData.size()>0) {
                llyNoData.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                mShieldNameAdapter = new ShieldNameAdapter(this, mData);
                recyclerView.setAdapter(mShieldNameAdapter);

                mShieldNameAdapter.setOnItemClickListener(new ShieldNameAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // pos and id are stored before removeBlackName starts, so the request and
                        // its callback refer to the tapped entry.
                        pos = position;
                        startProgressDialog();
                        id = mData.get(position).getId() + "";
                        mBlackNamePresenter.removeBlackName();
                    }
                });
            }
        }else if(result.getCode()==1){
            toast("查看黑名单失败！");
        }else if(result.getCode()==2) {
            toast("操作异常！");
        }
    }

    @Override
    public void removeBlackNameSuccess(BlackNameResult result) {
        stopProgressDialog();
            if(result.getCode()==0){
                // Removing from mData and then notifying redraws the list without that entry.
                mData.remove(pos);
                mShieldNameAdapter.notifyDataSetChanged();
            }else if(result.getCode()==1){
                toast("移除失败！");
            }else if(result.getCode()==2) {
                toast("操作异常！");
            }
    }

    @Override
    public void addBlackNameSuccess(BlackNameResult result) {

    }

    @Override
    public void addClickSuccess(Result result) {

    }

    @Override
    public void removeClickSuccess(Result result) {

    }

    @Override
    public void addCollectSuccess(Result result) {

    }

    @Override
    public void removeCollectSuccess(Result result) {

    }

    @Override
    public void requestForAgencySuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // Any failure dismisses the dialog and shows a general error toast.
        L.e("prince",failedMessage);
        stopProgressDialog();
        toast("操作异常！");
    }
}
