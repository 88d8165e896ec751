/*
 * Search screen that first shows service categories as rows of tappable tags and switches to a
 * result list when the user searches. initData creates and attaches the SharePresenter, shows the
 * loading dialog and posts the tag request, and the network callback feeds onFindTagSuccess, which
 * builds one row per category inside mLlyContent. The search button, clear button and text watcher
 * call the presenter's search and toggle between the tag scroll view and the result list. The
 * presenter reports back through searchSuccess or onFailure, and both dismiss the dialog. Tapping
 * a tag opens SerchServiceDtailActivity with that tag's id and name.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.SerchAdapter;
import com.talvifen.adapter.TagAdapter;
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
import com.talvifen.customview.FlowTagLayout;
import com.talvifen.enity.TypeResult;
import com.talvifen.iviews.IShareView;
import com.talvifen.presenter.SharePresenter;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.filter.listener.OnTagClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SerchServiceActivity extends BaseAppCompatActivity implements IShareView {
    /**
     * These are the values of the "type" intent extra read in initViews; any other value,
     * including the default 0, leaves the title alone.
     */
    public static final int PUBLISH_DEMAND = 1;
    public static final int PUBLISH_SKILL = 2;
    @Bind(R.id.serch_listview)
    ListView serch_listview;
    @Bind(R.id.serch_service_image)
    ImageView serch_service_image;
    @Bind(R.id.serch_service_et)
    EditText serch_service_et;
    @Bind(R.id.serch_service_scrol)
    ScrollView serch_service_scrol;
    @Bind(R.id.serch_view)
    View serch_view;
    @Bind(R.id.serch_service_back)
    ImageView serch_service_back;
    @Bind(R.id.serchservice_back)
    RelativeLayout serchservice_back;
    @Bind(R.id.serchservice_serch)
    RelativeLayout serchservice_serch;
    @Bind(R.id.serchservice_clear)
    LinearLayout serchservice_clear;
    @Bind(R.id.lly_content)
    LinearLayout mLlyContent;
    private TextView mTitleText;
    private LayoutInflater mInflater;
    private CustomProgressDialog customProgressDialog;
    /**
     * Holds the "type" extra, or 0 when the extra is absent.
     */
    private int requestCode = 0;
    SharePresenter sharePresenter;
    private SerchAdapter serchAdapter;
    /**
     * Holds the last list from a reply with code 0, and keeps its previous value when a later
     * reply has a non-zero code.
     */
    private List<SerchBean.DataBean> serchdata;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serch_service;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Kept for onFindTagSuccess, which inflates one demand_item row per category.
        mInflater = LayoutInflater.from(this);
        requestCode = getIntent().getIntExtra("type", 0);
        if (requestCode == PUBLISH_SKILL) {//发布技能
            mTitleText.setText(R.string.create_skill_service_release);
        }
        if (requestCode == PUBLISH_DEMAND) {//发布需求
            mTitleText.setText(R.string.information_detail_release_demand);
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        serchservice_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        serchservice_serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is shown before the request so that searchSuccess or onFailure can
                // dismiss it; the views are switched right away, before any result arrives.
                startProgressDialog();
                sharePresenter.search();
                // Hides the tag categories and shows the divider and the result list; the clear
                // button and the empty-text watcher do the reverse.
                serch_service_scrol.setVisibility(View.GONE);
                serch_view.setVisibility(View.VISIBLE);
                serch_listview.setVisibility(View.VISIBLE);

            }
        });
        serchservice_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText also notifies the text watcher below, and its empty-text branch repeats
                // the search and the same visibility switch.
                serch_service_et.setText("");
                // The search is repeated with the box now empty; getUsername, which exposes the
                // box text through IShareView, now returns that empty text.
                startProgressDialog();
                sharePresenter.search();
                serch_service_scrol.setVisibility(View.VISIBLE);
                serch_view.setVisibility(View.GONE);
                serch_listview.setVisibility(View.GONE);
            }
        });
        serch_service_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Work happens here only when the box is empty or all whitespace. For example,
                // deleting the last letter of "ab" leaves "", so the list is refreshed and the tag
                // categories come back; typing text does nothing until the search button is
                // pressed.
                if (TextUtils.isEmpty(serch_service_et.getText().toString().trim())) {
                    startProgressDialog();
                    sharePresenter.search();
                    serch_service_scrol.setVisibility(View.VISIBLE);
                    serch_view.setVisibility(View.GONE);
                    serch_listview.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // The presenter must exist before any handler calls search(), and it is attached to this
        // activity as its IShareView.
        sharePresenter = new SharePresenter(this);
        sharePresenter.attachView(this);
        // This dialog is dismissed in onFindTagSuccess when the tag request succeeds, or in
        // onError when it fails.
        startProgressDialog();
        findTags();
    }

    /**
     * Builds one row per category and appends it to mLlyContent without removing earlier rows. For
     * example, two categories, the first with three entries, give two rows, the first holding
     * three tags; tapping that row's second tag opens the detail screen with the id and
     * categoryname of entry 1 of that row's list.
     */
    public void onFindTagSuccess(final List<TypeResult.DataBean> tags) {
        //  刷新TagLayout的数据
        stopProgressDialog();
        if (tags == null)
            return;
        for (int i = 0; i < tags.size(); i++) {
            // Inflated without a parent; the row is added to mLlyContent at the end of the loop.
            View view = mInflater.inflate(R.layout.demand_item, null);
            ImageView tagTitle = (ImageView) view.findViewById(R.id.iv_tag_title);

            TextView tagType = (TextView) view.findViewById(R.id.tv_tag_type);
            FlowTagLayout flowTagLayout = (FlowTagLayout) view.findViewById(R.id.flow_layout);
            // Each row gets its own adapter, and that row's click listener captures it, so a
            // position indexes that row's list only.
            final TagAdapter<TypeResult.DataBean.ListBean> adapter
                    = new TagAdapter<TypeResult.DataBean.ListBean>(SerchServiceActivity.this);

            L.i("tags.get(i)=" + tags.get(i).getCategoryname());
            tagType.setText(tags.get(i).getCategoryname());
            adapter.onlyAddAll(tags.get(i).getList());
            flowTagLayout.setAdapter(adapter);

            flowTagLayout.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    Intent it = new Intent(SerchServiceActivity.this, SerchServiceDtailActivity.class);
                    it.putExtra("id", adapter.getDataList().get(position).getId());
                    it.putExtra("title", adapter.getDataList().get(position).getCategoryname());
                    startActivity(it);
                }
            });
            adapter.notifyDataSetChanged();
            // Loads the category image from its typeurl into the row's title ImageView.
            GlideUtils.display(tagTitle, tags.get(i).getTypeurl());
            mLlyContent.addView(view);

        }

    }

    /**
     * Parses the tag reply by reading the whole response body as a string and mapping it with Gson
     * onto TypeResult. The class stays abstract so that findTags supplies onError and onResponse.
     */
    abstract class FindTagsCallBack extends Callback<TypeResult> {
        @Override
        public TypeResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            TypeResult result = new Gson().fromJson(json, TypeResult.class);
            return result;
        }
    }

    private void findTags() {
        // Posts the stored user id as the only form parameter; the answer arrives through the
        // anonymous callback below.
        OkHttpUtils.post()
                .url("http://api.demo-host.example/app/releaseSkills/findoneDemandSkills")
                .addParams("userId", PrefUtils.getString(getApplicationContext(), "user_id", ""))
                .build()
                .execute(new FindTagsCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only logs and closes the dialog, leaving mLlyContent
                        // without category rows.
                        L.i("e=" + e.toString());
                        stopProgressDialog();
                    }

                    @Override
                    public void onResponse(TypeResult response) {
                        // A null result or a null data list is passed on as null, and
                        // onFindTagSuccess treats that as no categories.
                        List<TypeResult.DataBean> data = response == null ? null : response.getData();
                        L.i("response=" + (data == null ? 0 : data.size()));
                        onFindTagSuccess(data);
                    }
                });
    }

    /**
     * Among this screen's IShareView getters only getUsername and getUserid return data; this one
     * and the other getters return null.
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
        // Exposes the current box text through IShareView without trimming it.
        return serch_service_et.getText().toString();
    }

    @Override
    public void searchSuccess(SerchBean result) {
        // A non-zero code keeps serchdata from the earlier search, so the list is rebuilt from the
        // last successful result.
        stopProgressDialog();
        if (result.getCode() == 0) {
            serchdata = result.getData();
        }
        // A new adapter is created for every reply rather than updating the old one.
        serchAdapter = new SerchAdapter(serchdata, this);
        serch_listview.setAdapter(serchAdapter);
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
        // Reads the user id saved in preferences, the same value that findTags sends.
        return PrefUtils.getString(this, "user_id", "");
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

    @OnClick(R.id.tv_find_near)
    public void findNear()
    {
        // FIXME: 发现附近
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
        // Only dismisses the dialog; the views keep what they were showing.
        stopProgressDialog();
    }


    @Override
    public void startProgressDialog() {
        // One dialog is created lazily and reused until stopProgressDialog drops it, and the next
        // call then builds a fresh one.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage("正在加载中...");
        }
        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        // Does nothing when no dialog exists. Clearing the field makes the next
        // startProgressDialog create a new dialog.
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            customProgressDialog = null;
        }
    }
}
