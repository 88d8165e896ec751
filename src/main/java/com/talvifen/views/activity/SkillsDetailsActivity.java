/*
 * Shows one skill of the user whose id arrives in the launching intent, together with the
 * evaluations of that skill. initViews reads the ids, attaches a MySkillPresenter, and then asks
 * it first for evaluations and then for the skill details. The results come back through the
 * IMySkillView callbacks. onFindServiceEvaluteSuccess fills the evaluateList that the adapter
 * built in initData displays, and findSkillsSuccess fills the rest of the page from the first
 * skill record it receives. The footer buttons for posting a demand or a skill appear only when
 * the shown user differs from the user id stored in preferences.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.EvaluateAdapter;
import com.talvifen.adapter.ServiceProfessionAdapter;
import com.talvifen.bean.MySkillResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceEvaluateResult;
import com.talvifen.bean.SkillName;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.ListViewForScrollView;
import com.talvifen.iviews.IMySkillView;
import com.talvifen.presenter.MySkillPresenter;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.radar.CircleImageView;
import com.talvifen.widget.radar.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class SkillsDetailsActivity extends BaseAppCompatActivity implements IMySkillView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.lv_service_evaluate)
    ListViewForScrollView lvServiceEvaluate;
    @Bind(R.id.btn_post_demand)
    Button btnPostDemand;
    @Bind(R.id.btn_post_skill)
    Button btnPostSkill;
    @Bind(R.id.ll_footer)
    LinearLayout llFooter;
    @Bind(R.id.tv_skill_name)
    TextView tvSkillName;
    @Bind(R.id.tv_give_priority)
    TextView tvGivePriority;
    @Bind(R.id.tv_skill_money)
    TextView tvSkillMoney;
    @Bind(R.id.tv_service_time_interval)
    TextView tvServiceTimeInterval;
    @Bind(R.id.tv_service_mode)
    TextView tvServiceMode;
    @Bind(R.id.tv_service_address)
    TextView tvServiceAddress;
    @Bind(R.id.tv_service_introduce)
    TextView tvServiceIntroduce;
    @Bind(R.id.tv_my_advantage)
    TextView tvMyAdvantage;
    @Bind(R.id.lly_service_address)
    LinearLayout llyServiceAddress;
    @Bind(R.id.lly_service_introduce)
    LinearLayout llyServiceIntroduce;
    @Bind(R.id.lly_my_advantage)
    LinearLayout llyMyAdvantage;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.civ_service_icon)
    CircleImageView civServiceIcon;
    @Bind(R.id.lv_service_detail)
    ListViewForScrollView lvServiceDetail;
    @Bind(R.id.lly_service_good_at)
    LinearLayout llyServiceGoodAt;
    @Bind(R.id.tv_service_commission)
    TextView tvServiceCommission;
    @Bind(R.id.lly_service_commission)
    LinearLayout llyServiceCommission;
    @Bind(R.id.image_one)
    CircularImageView image_one;
    @Bind(R.id.image_two)
    CircularImageView image_two;
    @Bind(R.id.image_three)
    CircularImageView image_three;
    @Bind(R.id.mscro)
    ScrollView mscro;

    /**
     * Owner of the shown skill, taken from the "user_id" intent extra and returned by
     * getParentUserId.
     */
    private String userId;
    private String skillId;
    /**
     * The first record of the details result, or null when that result is empty. When it is null,
     * no detail views are filled in.
     */
    private MySkillResult.DataBean skillDetail;
    /**
     * Parsed from the skill's skillnametype JSON. When this list is non-empty, it feeds the
     * service-detail list.
     */
    private List<SkillName.DataBean> data;
    private MySkillPresenter mPresenter;
    /**
     * 评价列表
     */
    private List<ServiceEvaluateResult.DataBean> evaluateList = new ArrayList<>();
    /**
     * Created in initData over evaluateList. onFindServiceEvaluteSuccess calls
     * notifyDataSetChanged on it, so it must exist before that callback arrives.
     */
    private EvaluateAdapter evaluateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skills_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The intent is expected to carry "user_id", because equals is called on this value a few
        // lines below.
        userId = this.getIntent().getStringExtra("user_id");
        skillId = this.getIntent().getStringExtra("skillId");

        mPresenter = new MySkillPresenter(this);
        mPresenter.attachView(this);

        // Compares the shown owner with the logged-in id from preferences. The post buttons are
        // hidden on the user's own skill. If nothing is stored, the empty default matches no real
        // id, so the footer is shown.
        if (userId.equals(PrefUtils.getString(SkillsDetailsActivity.this, "user_id", ""))) {
            llFooter.setVisibility(View.GONE);
        } else {
            llFooter.setVisibility(View.VISIBLE);
        }

        mscro.smoothScrollTo(0, 20);
        // The dialog opened here is closed in onFindServiceEvaluteSuccess or in onFailure.
        // findSkillsSuccess does not close it.
        startProgressDialog();
        // Evaluations are requested before the details. findSkillsSuccess hides the evaluation
        // header when the list is still empty at the time it runs, and a later evaluation result
        // makes the header visible again.
        mPresenter.findServiceEvaluate();
        mPresenter.findSkillDetailById();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

        /**
         * 返回
         */
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkillsDetailsActivity.this.finish();
            }
        });

        /**
         * 发布需求
         */
        btnPostDemand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SelectTypeActivity receives "type" 1 here and 2 from the post-skill button. The
                // same screen is launched for both, and only this extra differs.
                Intent intent = new Intent(SkillsDetailsActivity.this, SelectTypeActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        /**
         * 发布技能
         */
        btnPostSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SkillsDetailsActivity.this, SelectTypeActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.skill_detail_title);
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();

        // The adapter is given evaluateList itself. The evaluation callback changes that list in
        // place instead of replacing it, which keeps the adapter and the click handler working on
        // the same data.
        evaluateAdapter = new EvaluateAdapter(this, evaluateList, R.layout.evaluate_item);
        lvServiceEvaluate.setAdapter(evaluateAdapter);

        /**
         * 点击评价查看详情
         */
        lvServiceEvaluate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SkillsDetailsActivity.this, InformationDetailsActivity.class);
                // position indexes evaluateList directly. This relies on the list and the adapter
                // rows staying in the same order. The clicked evaluation's parentid is what gets
                // passed on as "id".
                intent.putExtra("id", evaluateList.get(position).parentid);
                startActivity(intent);
            }
        });
    }

    @Override
    public String getParentUserId() {
        return userId;
    }

    @Override
    public String getSkillId() {
        return skillId;
    }

    @Override
    public String getOnOrOff() {
        return null;
    }

    @Override
    public void findSkillsSuccess(MySkillResult result) {
        // Only the first record is used, even when the result holds several.
        skillDetail = result.data.isEmpty() ? null : result.data.get(0);
        if (skillDetail != null) {
            if (evaluateList.isEmpty()) {
                tvEvaluate.setVisibility(View.GONE);
            }

            // skillnametype holds a JSON document, and it is parsed with Gson into SkillName. When
            // its data list is null or empty, the whole "good at" section is hidden.
            String skillJson = skillDetail.skillnametype;
            SkillName skillName = new Gson().fromJson(skillJson, SkillName.class);
            data = skillName.data;
            if (data != null && data.size() > 0) {
                lvServiceDetail.setAdapter(new ServiceProfessionAdapter(SkillsDetailsActivity.this, data, R.layout.service_profession_item));
            } else {
                llyServiceGoodAt.setVisibility(View.GONE);
            }
            tvSkillName.setText(skillDetail.skillname);
            String priority;
            // A givepriority of 0 selects one label, and every other value, negative ones
            // included, selects the other.
            if (skillDetail.givepriority == 0) {
                priority = getString(R.string.skill_detail_text3);
            } else {
                priority = getString(R.string.skill_detail_text1);
            }
            tvGivePriority.setText(priority);
            // The price is shown as amount, currency word, slash, and unit. For example, a
            // skillmoney of 50 with skillsgenre "hour" shows as "50" followed by the yuan string,
            // then "/hour".
            tvSkillMoney.setText(String.valueOf(skillDetail.skillmoney) + getString(R.string.yuan) + "/" + skillDetail.skillsgenre);
            tvServiceTimeInterval.setText(skillDetail.servicetimeinterval);

            // servicemode is a comma-separated list of codes. The codes 1, 2 and 3 map to labels
            // and any other code is skipped. The labels are joined with no separator, so "1,3"
            // shows the two labels back to back.
            String[] split = skillDetail.servicemode.split(",");
            StringBuilder sb = new StringBuilder();
            for (String serviceMode : split) {
                if (TextUtils.equals(serviceMode, "1")) {
                    sb.append("" + getString(R.string.create_demand_me_find_he));
                } else if (TextUtils.equals(serviceMode, "2")) {
                    sb.append(getString(R.string.create_demand_he_find_me));
                } else if (TextUtils.equals(serviceMode, "3")) {
                    sb.append(getString(R.string.create_demand_telephone_counseling));
                }
            }

            /**
             * 是否允许代理
             */
            int allowproxy = skillDetail.allowproxy;
            // The commission row appears only when allowproxy is non-zero.
            if (allowproxy == 0) {
                llyServiceCommission.setVisibility(View.GONE);
            } else {
                llyServiceCommission.setVisibility(View.VISIBLE);
                // The rate is a fraction, and it is scaled to a whole percent by casting, which
                // drops the decimals. For example, 0.125 becomes 12.5 and is shown as "12%".
                tvServiceCommission.setText(((int)(skillDetail.mmissionrate * 100.0)) + "%");
            }

            tvServiceMode.setText(sb.toString());
            String skillssitea = skillDetail.skillssitea;
            // The address row is explicitly shown or hidden according to whether the text is
            // empty. The two sections below are only ever hidden, so if they have text they keep
            // whatever visibility the layout gives them.
            if (!TextUtils.isEmpty(skillssitea)) {
                tvServiceAddress.setText(skillssitea);
                llyServiceAddress.setVisibility(View.VISIBLE);
            } else {
                llyServiceAddress.setVisibility(View.GONE);
            }

            String serviceintroduction = skillDetail.serviceintroduction;
            if (TextUtils.isEmpty(serviceintroduction)) {
                llyServiceIntroduce.setVisibility(View.GONE);
            } else {
                tvServiceIntroduce.setText(serviceintroduction);
            }

            String servicedescription = skillDetail.servicedescription;
            if (TextUtils.isEmpty(servicedescription)) {
                llyMyAdvantage.setVisibility(View.GONE);
            } else {
                tvMyAdvantage.setText(servicedescription);
            }

            GlideUtils.displayNoPlace(civServiceIcon, skillDetail.skillsurl);

            String seviceurl = skillDetail.getSeviceurl();
            if (!TextUtils.isEmpty(seviceurl)) {
                // seviceurl is a comma-separated list of image URLs. The cases 1, 2 and 3 each
                // show that many image views and load one URL into each. Any other count, such as
                // four URLs, matches no case, so no image is loaded and the visibility stays as it
                // was.
                String[] urls = seviceurl.split(",");
                switch (urls.length) {
                    case 1:
                        setImageViewShow(1);
                        GlideUtils.displayNoPlace(image_one, urls[0]);
                        break;

                    case 2:
                        setImageViewShow(2);
                        GlideUtils.displayNoPlace(image_one, urls[0]);
                        GlideUtils.displayNoPlace(image_two, urls[1]);

                        break;

                    case 3:
                        GlideUtils.displayNoPlace(image_one, urls[0]);
                        GlideUtils.displayNoPlace(image_two, urls[1]);
                        GlideUtils.displayNoPlace(image_three, urls[2]);
                        setImageViewShow(3);
                        break;
                }
            } else {
                // With no URLs, the first image view is still shown but nothing is loaded into it.
                setImageViewShow(1);
            }
        }
    }

    /**
     * Only the counts 1 to 3 change visibility. Any other count leaves all three image views as
     * they are.
     */
    private void setImageViewShow(int imageCount) {
        switch (imageCount) {
            case 1:
                image_one.setVisibility(View.VISIBLE);
                image_two.setVisibility(View.GONE);
                image_three.setVisibility(View.GONE);
                break;
            case 2:
                image_one.setVisibility(View.VISIBLE);
                image_two.setVisibility(View.VISIBLE);
                image_three.setVisibility(View.GONE);
                break;
            case 3:
                image_one.setVisibility(View.VISIBLE);
                image_two.setVisibility(View.VISIBLE);
                image_three.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onTurnOnOffSuccess(Result result) {

    }

    @Override
    public void onRemoveSkillSuccess(Result result) {

    }

    @Override
    public void onFindSkillByIdSuccess(MySkillResult result) {

    }

    @Override
    public void onFindServiceEvaluteSuccess(ServiceEvaluateResult result) {
        stopProgressDialog();
        // Only a code of 0 updates the list. A non-zero code, or an empty data list, still closes
        // the dialog but leaves the evaluation header in whatever state it had.
        if (result.code == 0) {
            List<ServiceEvaluateResult.DataBean> datas = result.data;
            if (datas == null || datas.size() <= 0) {
                return;
            }
            // The list is cleared and refilled rather than replaced, so the adapter's reference
            // stays valid.
            evaluateList.clear();
            evaluateList.addAll(datas);

            tvEvaluate.setVisibility(View.VISIBLE);
            // The header shows the number of evaluations received. For example, three evaluations
            // show as "评价 (3)".
            tvEvaluate.setText("评价" + " (" + String.valueOf(datas.size()) + ")");
            evaluateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // Any failure reported by the presenter closes the dialog and shows the same network-error
        // message, whichever request failed.
        stopProgressDialog();
        toast(R.string.setting_net_error);
    }

}
