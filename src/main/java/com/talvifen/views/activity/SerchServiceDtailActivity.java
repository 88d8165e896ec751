/*
 * Detail screen that lists the entries of one service category chosen on the search screen.
 * initData reads the category id and title from the launching intent, shows the title and a
 * loading dialog, and asks SharePresenter for the details, while getSkillnameid hands the id back
 * as a string. The presenter answers through detailSuccess or onFailure, and both dismiss the
 * dialog. detailSuccess fills the list and makes each row open InformationDetailsActivity for that
 * entry's user.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.SerchServiceDtailAdapter;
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
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.IShareView;
import com.talvifen.presenter.SharePresenter;

import java.util.List;

public class SerchServiceDtailActivity extends BaseAppCompatActivity implements IShareView {
    @Bind(R.id.serch_service_detaillistview)
    ListView serch_service_detaillistview;
    @Bind(R.id.serch_service_detailimage1)
    ImageView serch_service_detailimage1;
    @Bind(R.id.service_detail_title)
    TextView service_detail_title;
    private SerchServiceDtailAdapter serchServiceDtailAdapter;
    private CustomProgressDialog customProgressDialog;
    SharePresenter sharePresenter;
    /**
     * Category id from the "id" extra, or -1 when the extra is missing.
     */
    private int detail_id;
    /**
     * Entries from the last reply with code 0; the row click listener reads this field at the
     * moment of the tap.
     */
    private List<DetailBean.DataBean> detailbean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serch_service_dtail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
     // Tapping the back image only closes the screen.
     serch_service_detailimage1.setOnClickListener(new View.OnClickListener() {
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
        // Read before detail() is called, so getSkillnameid returns this id from then on.
        detail_id = getIntent().getIntExtra("id", -1);
        // A missing title extra gives null, and setText then shows empty text.
        String titlename = getIntent().getStringExtra("title");
        service_detail_title.setText(titlename);
        startProgressDialog();
        sharePresenter.detail();
    }

    /**
     * Among this screen's IShareView getters only getSkillnameid returns a value; this one and the
     * others return null.
     */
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
        // For example, an id extra of 12 gives "12", and no extra gives "-1".
        return String.valueOf(detail_id);
    }

    @Override
    public void detailSuccess(DetailBean result) {
        // A non-zero code leaves detailbean unchanged; with no earlier data, the list stays
        // without an adapter.
        stopProgressDialog();
        if (result.getCode() == 0) {
            detailbean = result.getData();
        }
        // Null or empty data skips the adapter, so the list shows nothing.
        if (detailbean != null && detailbean.size() > 0) {
            serchServiceDtailAdapter = new SerchServiceDtailAdapter(detailbean, this);
            serch_service_detaillistview.setAdapter(serchServiceDtailAdapter);
            serch_service_detaillistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getApplicationContext(), InformationDetailsActivity.class);
                    // The position indexes detailbean directly, which matches the adapter built
                    // from the same list. The extra carries that entry's user id, not the category
                    // id.
                    intent.putExtra("id", detailbean.get(position).getUser().getId());
                    startActivity(intent);
                }
            });

        }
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
    public String getParentuserid() {
        return null;
    }

    @Override
    public void shareColectSuccess(ShareCollect result) {

    }

    @Override
    public void addPastSuccess(AddPastBean result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // A failure only closes the dialog; the list keeps its current state.
        stopProgressDialog();
    }


    @Override
    public void startProgressDialog() {
        // The dialog is created lazily with the localized loading text and reused until
        // stopProgressDialog drops it.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }
        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        // Does nothing when no dialog exists. Clearing the field makes the next
        // startProgressDialog build a new dialog.
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            customProgressDialog = null;
        }
    }
}
