/*
 * Lets the user pick a category tag for publishing either a demand or a skill, chosen by the
 * "type" extra. On start it shows a progress dialog and posts the stored user id to a tag-list
 * endpoint. The parsed TypeResult goes to onFindTagSuccess, which adds one section with a tag flow
 * layout per category. Clicking a skill tag stores that tag's fields and asks the server whether
 * the user already published it, and only code 0 opens CreateSkillActivity with the stored fields.
 * Clicking a demand tag opens CreateDemandActivity for a result, and an OK result closes this
 * screen with OK as well.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.TagAdapter;
import com.talvifen.bean.CommonResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.FlowTagLayout;
import com.talvifen.enity.TypeResult;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.filter.listener.OnTagClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelectTypeActivity extends BaseAppCompatActivity {

    private LayoutInflater mInflater;

    /**
     * This is the request code for CreateDemandActivity. Only a result with this code and
     * RESULT_OK closes this screen.
     */
    public static final int SEND_DEMAND_2 = 22;
    /**
     * These are the accepted values of the "type" extra, which is held in the requestCode field.
     */
    public static final int PUBLISH_DEMAND = 1;
    public static final int PUBLISH_SKILL = 2;
    /**
     * The mCurrent* and mTypeUrl fields are written on a skill tag click and read later in
     * checkTag's asynchronous response. That response therefore sends whatever values the most
     * recent click stored.
     */
    private String mCurrentType;
    private String mTypeUrl;
    private int mCurrentId;
    /**
     * The parameter of onActivityResult has the same name and hides this field inside that method.
     */
    private int requestCode = 0;
    private View mBack;
    private TextView mTitleText;
    private DialogUtil dialogUtil;
    private String mCurrentPhoneMoney;
    private String mCurrentSkillMoney;
    private String mCurrentPhoneGenre;
    private String mCurrentSkillGenre;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_type;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mInflater = LayoutInflater.from(this);

        // The default is 0, which matches neither constant. In that case the title keeps its
        // layout text and tag clicks do nothing.
        requestCode = getIntent().getIntExtra("type", 0);

        LinearLayout title = (LinearLayout) findViewById(R.id.title);
        mBack = title.findViewById(R.id.back);
        mTitleText = (TextView) title.findViewById(R.id.tv_title);
        if (requestCode == PUBLISH_SKILL) {
            mTitleText.setText(R.string.create_skill_service_release);
        }
        if (requestCode == PUBLISH_DEMAND) {
            mTitleText.setText(R.string.information_detail_release_demand);
        }
        // The dialog is dismissed either in onFindTagSuccess or in findTags's onError.
        dialogUtil = DialogUtil.getDialogManager(this);
        dialogUtil.showProgressDialog();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        findTags();
    }

    /**
     * Called from findTags's response. A null list only dismisses the dialog. Otherwise one
     * demand_item section per category is appended to mLlyContent in list order.
     */
    public void onFindTagSuccess(final List<TypeResult.DataBean> tags) {
        dialogUtil.dismissProgressDialog();
        if (tags != null) {
            L.i("tags=" + tags.size());
            for (int i = 0; i < tags.size(); i++) {
                View view = mInflater.inflate(R.layout.demand_item, null);
                ImageView tagTitle = (ImageView) view.findViewById(R.id.iv_tag_title);
                TextView tagType = (TextView) view.findViewById(R.id.tv_tag_type);
                FlowTagLayout flowTagLayout = (FlowTagLayout) view.findViewById(R.id.flow_layout);

                // Each category gets its own adapter, and the listener captures it, so position
                // indexes into that category's list only.
                final TagAdapter<TypeResult.DataBean.ListBean> adapter = new TagAdapter<>(this);
                L.i("tags.get(i)=" + tags.get(i).getCategoryname());
                tagType.setText(tags.get(i).getCategoryname());
                adapter.onlyAddAll(tags.get(i).getList());
                flowTagLayout.setAdapter(adapter);
                flowTagLayout.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        // requestCode here is the field set from the "type" extra, not a result
                        // code.
                        if (requestCode == PUBLISH_SKILL) {
                            L.i("adapter.getDataList().get(position).getId()==" + adapter.getDataList().get(position).getId());
                            mCurrentType = adapter.getDataList().get(position).getCategoryname();
                            mCurrentId = adapter.getDataList().get(position).getId();
                            mTypeUrl = adapter.getDataList().get(position).getTypeurl();
                            // Concatenating with "" turns each value into a String, and a null
                            // value becomes the text "null".
                            mCurrentPhoneMoney = "" + adapter.getDataList().get(position).getPhonemoney();
                            mCurrentPhoneGenre = "" + adapter.getDataList().get(position).getPhonegenre();
                            mCurrentSkillMoney = "" + adapter.getDataList().get(position).getSkillsmoney();
                            mCurrentSkillGenre = "" + adapter.getDataList().get(position).getSkillsgenre();
                            // The tag id is sent as a string. The stored fields are used only if
                            // the server answers code 0.
                            checkTag("" + adapter.getDataList().get(position).getId());
                        } else if (requestCode == PUBLISH_DEMAND) {
                            Intent intent = new Intent(SelectTypeActivity.this, CreateDemandActivity.class);
                            intent.putExtra("type", adapter.getDataList().get(position).getCategoryname());
                            intent.putExtra("id", "" + adapter.getDataList().get(position).getId());
                            intent.putExtra("imageUrl", "" + adapter.getDataList().get(position).getTypeurl());
                            // The demand flow is started for a result so that onActivityResult can
                            // close this screen once CreateDemandActivity reports OK.
                            startActivityForResult(intent, SEND_DEMAND_2);
                        }
                    }
                });

                adapter.notifyDataSetChanged();
                L.i("tags.get(i).getTypeurl()=" + tags.get(i).getTypeurl());
                GlideUtils.displayImageUrl(tagTitle, tags.get(i).getTypeurl());
                // Sections appear in the order the response lists the categories.
                mLlyContent.addView(view);
            }
        }

    }

    /**
     * The user id falls back to an empty string when no user_id preference is stored.
     */
    private void findTags() {
        OkHttpUtils
                .post()
                .url("http://api.service.example/app/releaseSkills/findoneDemandSkills")
                .addParams("userId", PrefUtils.getString(getApplicationContext(), "user_id", ""))
                .build()
                .execute(new FindTagsCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure the dialog goes away but no sections are added and nothing is
                        // retried.
                        L.i("e=" + e.toString());
                        dialogUtil.dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(TypeResult response) {
                        L.i("TypeResult=" + response.getData());
                        // The data may be null, and onFindTagSuccess handles that case.
                        onFindTagSuccess(response.getData());
                    }
                });
    }

    /**
     * 验证该技能用户是否已发布
     */
    private void checkTag(String skillnameid) {
        String userId = PrefUtils.getString(this, "user_id", "");
        OkHttpUtils
                .post()
                .url("http://api.service.example/app/releaseSkills/findSkillsUser")
                .addParams("parentuserid", userId)
                .addParams("skillnameid", skillnameid)
                .build()
                .execute(new checkTagCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Failures are only logged, so the user gets no feedback for this tag
                        // click.
                        L.e("e=" + e.toString());
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        // Code 0 opens skill creation, codes 1 to 3 show a message, and code 3
                        // also opens SameCityActivity. Any other code does nothing.
                        if (response.code == 0) {
                            Intent intent = new Intent(SelectTypeActivity.this, CreateSkillActivity.class);
                            // Each extra is prefixed with "", so a field that was never set is
                            // sent as "null".
                            intent.putExtra("type", "" + mCurrentType);
                            intent.putExtra("id", "" + mCurrentId);
                            intent.putExtra("imageUrl", "" + mTypeUrl);
                            intent.putExtra("phoneMoney", "" + mCurrentPhoneMoney);
                            intent.putExtra("skillMoney", "" + mCurrentSkillMoney);
                            intent.putExtra("phoneGenre", "" + mCurrentPhoneGenre);
                            intent.putExtra("skillsGenre", "" + mCurrentSkillGenre);
                            L.i("mCurrentPhoneMoney==" + mCurrentPhoneMoney + "mCurrentSkillMoney==" + mCurrentSkillMoney + "mCurrentPhoneGenre==mCurrentSkillGenre==");
                            startActivity(intent);
                        } else if (response.code == 1) {
                            toast("已发布过此技能");
                        } else if (response.code == 2) {
                            toast("操作异常");
                        } else if (response.code == 3) {
                            toast("请先填写认证信息");
                            startActivity(new Intent(SelectTypeActivity.this, SameCityActivity.class));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here requestCode is the method parameter, so the SEND_DEMAND_2 check is against the
        // returned request, not the "type" extra.
        if (requestCode == SEND_DEMAND_2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Bind(R.id.lly_content)
    LinearLayout mLlyContent;

    /**
     * Reads the response body as a string once, parses it into a CommonResult with Gson, and
     * returns that to onResponse.
     */
    abstract class checkTagCallback extends Callback<CommonResult> {
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String checkTagReuslt = response.body().string();
            CommonResult commonResult = new Gson().fromJson(checkTagReuslt, CommonResult.class);
            L.i("checkTagReuslt=" + checkTagReuslt);
            return commonResult;
        }
    }

    /**
     * Reads the body string and parses it with Gson into the TypeResult that findTags's onResponse
     * receives.
     */
    abstract class FindTagsCallBack extends Callback<TypeResult> {
        @Override
        public TypeResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            TypeResult result = new Gson().fromJson(json, TypeResult.class);
            return result;
        }
    }
}
