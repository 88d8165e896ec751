/*
 * Shows the skills of the user whose id is stored under user_id in a pull-to-refresh list, and
 * lets the user toggle, edit, delete or open each one. MySkillPresenter does the remote work: the
 * activity calls findSkills, turnOnOffSkill or removeSkillById. The presenter reads its parameters
 * back through getParentUserId, getSkillId and getOnOrOff, and answers through the IMySkillView
 * callbacks. skillId and skillreleaseswitch are the state those calls share, so they are set
 * before the presenter is triggered. Every change to dataBeanList is made in place and followed by
 * notifyDataSetChanged.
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
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.adapter.MySkillAdapter;
import com.talvifen.bean.MySkillResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceEvaluateResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IMySkillView;
import com.talvifen.presenter.MySkillPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class MySkillActivity extends BaseAppCompatActivity implements IMySkillView {

    @Bind(R.id.lv_my_skill)
    ListView lvMySkill;
    @Bind(R.id.btn_release_serve)
    Button btn_release_serve;
    @Bind(R.id.btn_release_demand)
    Button btn_release_demand;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;

    private MySkillPresenter mySkillPresenter;
    private MySkillAdapter mySkillAdapter;
    private AlertDialog mDialog;
    private int skillId;
    /**
     * Copied from the chosen item in closeSkill. A value of 0 means the skill is inactive, and
     * this value picks both the dialog text and what getOnOrOff sends.
     */
    private int skillreleaseswitch;
    private List<MySkillResult.DataBean> dataBeanList;
    private AlertDialog deleteSkillDialog;
    /**
     * List index captured in deleteSkills, which onRemoveSkillSuccess uses to drop the row without
     * a reload.
     */
    private int deletePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_skill;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        swipeRefresh.setColorSchemeColors(Color.RED);

        tvTitle.setText(R.string.my_skill_title);
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The fetch starts 1000 ms after the pull gesture, and findSkillsSuccess or
                // onFailure stops the spinner.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mySkillPresenter.findSkills();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        this.mySkillPresenter = new MySkillPresenter(this);
        mySkillPresenter.attachView(this);

        // The adapter receives this instance, and later updates clear, fill or remove from it in
        // place rather than replacing it.
        dataBeanList = new ArrayList<>();
        mySkillAdapter = new MySkillAdapter(this, dataBeanList, R.layout.my_skill_item);
        lvMySkill.setAdapter(mySkillAdapter);

        mySkillAdapter.setOnItemButtonClickListener(new MySkillAdapter.OnItemButtonClickListener() {
            @Override
            public void closeSkill(final int position, final String skillName) {
                // position indexes dataBeanList, so it has to match the rows the adapter is
                // currently showing.
                MySkillResult.DataBean dataBean = dataBeanList.get(position);

                // Stored in fields because the presenter reads them back through getSkillId and
                // getOnOrOff when the action button is tapped.
                skillId = dataBean.id;
                skillreleaseswitch = dataBean.skillreleaseswitch;


                // A new dialog is built on each tap and kept in mDialog so that onTurnOnOffSuccess
                // and onFailure can dismiss it.
                mDialog = new AlertDialog.Builder(MySkillActivity.this, R.style.DialogStyle).create();

                mDialog.show();
                Window window = mDialog.getWindow();
                // The custom layout is installed after show(), once the dialog's window exists,
                // and the window then fills the whole screen.
                window.setContentView(R.layout.delete_alertdialog);
                window.setLayout(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);

                View layout = window.findViewById(R.id.buttonLayout);

                TextView message = (TextView) window.findViewById(R.id.message);

                TextView cancel = (TextView) layout.findViewById(R.id.tv_cancel);
                TextView confirm = (TextView) layout.findViewById(R.id.tv_confirm);

                // Example: for an item with skillreleaseswitch 0 the dialog asks whether to
                // activate the service, and confirming sends "1" through getOnOrOff.
                if (skillreleaseswitch == 0) {
                    message.setText("你真的要激活" + skillName + "服务么？");
                } else {
                    message.setText("你真的要关闭" + skillName + "服务么？");
                }

                // The tv_cancel view gets the confirm text and runs the action, while tv_confirm
                // gets the decline text and only dismisses, as the comments below mark.
                cancel.setText(R.string.common_sure);
                confirm.setText(R.string.record_camera_cancel_dialog_no);

                //确定
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog stays open here, and onTurnOnOffSuccess or onFailure closes
                        // it.
                        mySkillPresenter.turnOnOffSkill();
                    }
                });

                //取消
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
            }

            @Override
            public void modifySkill(int position) {
                // The whole item goes to CreateSkillActivity with isUpdate set, so DataBean has to
                // be a Parcelable or Serializable extra.
                MySkillResult.DataBean dataBean = dataBeanList.get(position);
                Intent intent = new Intent(getApplicationContext(), CreateSkillActivity.class);
                intent.putExtra("isUpdate", true);
                intent.putExtra("skillDetail", dataBean);
                startActivity(intent);
            }

            @Override
            public void deleteSkills(final int id, final int position) {
                // The row index is stored at once, but skillId is set only on confirm, so a
                // declined dialog leaves the previous skillId in place.
                deletePosition = position;


                deleteSkillDialog = new AlertDialog.Builder(MySkillActivity.this, R.style.DialogStyle).create();

                deleteSkillDialog.show();
                Window window = deleteSkillDialog.getWindow();
                window.setContentView(R.layout.delete_alertdialog);
                window.setLayout(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);

                View layout = window.findViewById(R.id.buttonLayout);

                TextView message = (TextView) window.findViewById(R.id.message);
                TextView cancel = (TextView) layout.findViewById(R.id.tv_cancel);
                TextView confirm = (TextView) layout.findViewById(R.id.tv_confirm);

                message.setText(R.string.my_skill_really_delete);

                cancel.setText(R.string.common_sure);
                confirm.setText(R.string.record_camera_cancel_dialog_no);

                //确定
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set just before removeSkillById because the presenter reads it through
                        // getSkillId.
                        skillId = id;
                        mySkillPresenter.removeSkillById();
                    }
                });

                //取消
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSkillDialog.dismiss();
                    }
                });
            }
        });

        lvMySkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getApplicationContext(), SkillsDetailsActivity.class);

                MySkillResult.DataBean dataBean = dataBeanList.get(position);

                // SkillsDetailsActivity receives both ids as strings, and user_id falls back to an
                // empty string when no value is stored.
                intent.putExtra("user_id", PrefUtils.getString(MySkillActivity.this, "user_id", ""));
                intent.putExtra("skillId", dataBean.id + "");

                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posting runs the call from the view's message queue after the current layout pass. The
        // list is reloaded on every resume, including on return from CreateSkillActivity after an
        // edit.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
                mySkillPresenter.findSkills();
            }
        });

    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.btn_release_serve)
    public void releaseServe() {
        Intent intent = new Intent(this, MineSkillActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_release_demand)
    public void releaseDemand() {
        Intent intent = new Intent(this, MineDemandActivity.class);
        startActivity(intent);
    }

    @Override
    public String getParentUserId() {
        // Returns an empty string when no user_id preference exists.
        return PrefUtils.getString(getApplicationContext(), "user_id", "");
    }

    @Override
    public String getSkillId() {
        // Example: skillId 42 gives "42". Before any item has been chosen the field is 0, which
        // gives "0".
        return String.valueOf(skillId);
    }

    @Override
    public String getOnOrOff() {
        // Requests the opposite of the current state: a switch of 0 sends "1", and any other value
        // sends "0".
        return skillreleaseswitch == 0 ? "1" : "0";
    }


    @Override
    public void findSkillsSuccess(MySkillResult result) {

        // The spinner is stopped for every response, whatever its code.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        // A non-zero code leaves the current list as it is.
        int code = result.code;
        if (code == 0) {
            // The list is replaced whenever result.data differs from it, including when the result
            // is empty or holds fewer items than the current list.
            if (!dataBeanList.equals(result.data)) {
                dataBeanList.clear();
                dataBeanList.addAll(result.data);
                mySkillAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFindSkillByIdSuccess(MySkillResult result) {

    }

    @Override
    public void onFindServiceEvaluteSuccess(ServiceEvaluateResult result) {

    }

    @Override
    public void onTurnOnOffSuccess(Result result) {
        // There is no null check here, so this callback relies on closeSkill having created
        // mDialog.
        mDialog.dismiss();
        toast(result.getMsg());
        // The list is fetched again so the toggled item shows its new switch value.
        mySkillPresenter.findSkills();
    }

    @Override
    public void onRemoveSkillSuccess(Result result) {
        if (deleteSkillDialog != null) {
            deleteSkillDialog.dismiss();
        }
        toast(result.getMsg());
        // Only a zero code removes the row, and the message is shown either way.
        if (result.getCode() == 0) { //删除成功
            // The row is removed locally, at the index saved when the delete dialog opened,
            // instead of fetching the list again.
            dataBeanList.remove(deletePosition);
            mySkillAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // One failure handler serves all three presenter calls. It closes whichever dialogs exist
        // and stops the spinner, and leaves the list unchanged.
        L.i(failedMessage);
        if (mDialog != null) {
            mDialog.dismiss();
        }

        if (deleteSkillDialog != null){
            deleteSkillDialog.dismiss();
        }

        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }
}
