/*
 * Shows the users who liked a share, taken from the launching intent, with a back control that
 * closes the screen. Data setup attaches a SharePresenter to this view and requests the collect
 * list. The presenter answers through the IShareView callbacks, and of the success callbacks only
 * shareColectSuccess acts: it builds the list adapter. The other callbacks are empty or return
 * null, apart from getParentuserid.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.ShareLikeAdapter;
import com.talvifen.bean.AddPastBean;
import com.talvifen.bean.DetailBean;
import com.talvifen.bean.Result;
import com.talvifen.bean.SerchBean;
import com.talvifen.bean.SerchServiceBean;
import com.talvifen.bean.ServiceBean;
import com.talvifen.bean.ShareBanner;
import com.talvifen.bean.ShareBean;
import com.talvifen.bean.ShareCollect;
import com.talvifen.bean.ShareInfoBean;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IShareView;
import com.talvifen.presenter.SharePresenter;
import com.talvifen.utils.PrefUtils;

import java.util.List;

public class ShareLikeActivity extends BaseAppCompatActivity implements IShareView{
    @Bind(R.id.sharelike_listview)ListView sharelike_listview;
    @Bind(R.id.sharelike_back)LinearLayout sharelike_back;
    private ShareLikeAdapter shareLikeAdapter;
    /**
     * Raw list read from the "clickUsersBeen" serializable extra; this is what the adapter
     * displays.
     */
    private List<ShareBean.DataBean.ClickUsersBean> clickUsersBeen;
    /**
     * Filled from the "userImg" int extra, or 0 when that extra is absent.
     */
    private int collectId;
    SharePresenter sharePresenter;
    private List<ShareCollect.DataBean > shareCollectData;
    /**
     * Ends up holding the user id of the last entry handled in shareColectSuccess.
     */
    private int uid;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sharelike;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        sharelike_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        sharePresenter = new SharePresenter(this);
        sharePresenter.attachView(this);
        // shareColectSuccess reads clickUsersBeen, which is assigned only on the next line. The
        // adapter therefore gets the intent's list only if the callback arrives after initData has
        // returned.
        sharePresenter.shareColect();
        // Unchecked cast of the serializable extra; this is null when the intent carries no such
        // extra.
        clickUsersBeen = (List) getIntent().getSerializableExtra("clickUsersBeen");
        collectId = getIntent().getIntExtra("userImg",0);
    }

    @Override
    public String getiUserId() {
        return null;
    }

    @Override
    public String getiPageIndex() {
        return null;
    }

    @Override
    public String getiPageCount() {
        return null;
    }

    @Override
    public void shareSuccess(ShareBean result) {

    }

    @Override
    public void shareBanerSuccess(ShareBanner result) {
        
    }

    @Override
    public void ShareInfoSuccess(ShareInfoBean shareInfoBean) {

    }

    @Override
    public String getUsername() {
        return null;
    }

    @Override
    public void searchSuccess(SerchBean result) {

    }

    @Override
    public String getSkillnameid() {
        return null;
    }

    @Override
    public void detailSuccess(DetailBean result) {

    }

    @Override
    public String getUserid() {
        return null;
    }

    @Override
    public String getShareeid() {
        return null;
    }

    @Override
    public String getShareid() {
        return null;
    }

    @Override
    public String getParentid() {
        return null;
    }

    @Override
    public String getAppraise() {
        return null;
    }

    @Override
    public void serchServiceSuccess(SerchServiceBean result) {

    }

    @Override
    public void addServiceSuccess(ServiceBean result) {

    }

    @Override
    public void addclickzanSuccess(Result result) {
        
    }

    @Override
    public void onRemoveClickZanSuccess(Result result) {
        
    }
    @Override
    public void onFailure(String failedMessage) {

    }

    @Override
    public String getParentuserid() {
        // Stored user id from preferences, with an empty string as the fallback.
        return PrefUtils.getString(this,"user_id","");
    }

    @Override
    public void shareColectSuccess(ShareCollect result) {
        // Code 0 counts as success; any other code skips the loop, but the adapter is still built
        // below.
        if (result.getCode() == 0){
            shareCollectData = result.getData();
            // Each pass overwrites uid, so entries with user ids 5, 8 and 12 leave uid as 12; an
            // empty list leaves it unchanged.
            for (int i= 0;i<shareCollectData.size();i++){
                uid = shareCollectData.get(i).getUserid();
            }


        }
        // The adapter shows the intent's clickUsersBeen, not the collect data just received, and
        // each callback replaces the adapter.
        shareLikeAdapter  = new ShareLikeAdapter(clickUsersBeen,this);
        sharelike_listview.setAdapter(shareLikeAdapter);
    }

    @Override
    public void addPastSuccess(AddPastBean result) {
        
    }


}
