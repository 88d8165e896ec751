/*
 * Lists the current user's agencies in a pull-to-refresh list, where each row has a message button
 * and a cancel button. AgencyPresenter does the loading and removing, and it reads the user id and
 * accessId through this class's getters. A load is started 500 ms after initData and after each
 * pull. The row listener records the tapped row in accessId and pos before calling the presenter,
 * and removeAgencySuccess then drops that row from the list.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.MyAgencyAdapter;
import com.talvifen.bean.AgencyResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IAgencyView;
import com.talvifen.presenter.AgencyPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.List;

public class MyAgencyActivity extends BaseAppCompatActivity implements IAgencyView {


    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.lv_my_agency)
    ListView lvMyAgency;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;
    private AgencyPresenter mAgencyPresenter;
    /**
     * Holds the list from the last load that returned rows; it stays null until such a load
     * arrives.
     */
    private List<AgencyResult.DataBean> agencys;
    private MyAgencyAdapter myAgencyAdapter;
    /**
     * Id of the last row whose message or cancel button was tapped; getAccessId reports it, so it
     * must be set before removeAgency is called. It is 0 before any tap.
     */
    private int accessId;
    /**
     * Index of the last row whose cancel button was tapped. removeAgencySuccess removes this index
     * from the list.
     */
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_agency;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        swipeRefresh.setColorSchemeColors(Color.RED);
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 500 ms; the Handler is created on the main thread, so the
                // presenter call runs there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAgencyPresenter.myAgency();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.my_agency_title);
        llyMessage.setVisibility(View.GONE);
        mAgencyPresenter = new AgencyPresenter(this);
        mAgencyPresenter.attachView(this);
        // setRefreshing(true) does not fire the refresh listener, so the first load shows the
        // spinner and calls myAgency directly.
        swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
                mAgencyPresenter.myAgency();
            }
        }, 500);

    }

    @Override
    public String getUserId_2() {
        return PrefUtils.getString(getApplicationContext(), "user_id", "");
    }

    @Override
    public String getAccessId() {
        return String.valueOf(accessId);
    }

    @Override
    public void myAgencySuccess(AgencyResult result) {
        // The spinner stops whatever code comes back.
        swipeRefresh.setRefreshing(false);
        if (result.getCode() == 0) {
            List<AgencyResult.DataBean> data = result.getData();
            // When the data is null or empty nothing is replaced: the previous list and adapter
            // stay, and llyNoData is not touched.
            if (data != null && data.size() > 0) {
                agencys = data;
                llyNoData.setVisibility(View.GONE);
                // Each load builds a new adapter over the new list and attaches the row listener
                // again.
                myAgencyAdapter = new MyAgencyAdapter(this, agencys, R.layout.my_agency_item);
                lvMyAgency.setAdapter(myAgencyAdapter);
                myAgencyAdapter.setListener(new MyAgencyAdapter.OnItemClickListener() {
                    // Set only by message taps and overwritten on each one.
                    private String userName;

                    @Override
                    public void onItemClick(View v, int position) {
                        switch (v.getId()) {
                            case R.id.agency_msg_bt:
                                accessId = agencys.get(position).getId();
                                userName = agencys.get(position).getUsername();
                                Intent intent = new Intent(MyAgencyActivity.this, MessageActivity.class);
                                intent.putExtra("otherId", String.valueOf(accessId));
                                intent.putExtra("userName", String.valueOf(userName));
                                startActivity(intent);
                                break;
                            case R.id.agency_cancle_bt:
                                // Example: tapping cancel on row 2 stores pos 2 and that row's id,
                                // so the presenter removes that agency and the success callback
                                // deletes index 2.
                                pos = position;
                                accessId = agencys.get(position).getId();
                                mAgencyPresenter.removeAgency();
                                break;
                        }

                    }
                });
            }

        }
    }

    @Override
    public void removeAgencySuccess(Result result) {
        if (result.getCode() == 0) {
            agencys.remove(pos);
            myAgencyAdapter.notifyDataSetChanged();
        } else {
            // A non-zero code keeps the row and shows a failure toast.
            toast(R.string.login_please_cancel_agent_failed);
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // Stops the spinner after a failed load or removal; the message is only logged.
        swipeRefresh.setRefreshing(false);
        L.e("prince", failedMessage);
    }
}
