/*
 * Shows a pull-to-refresh list of agency entries fetched through an AgencyPresenter for the id
 * passed in the "accessId" extra. initData creates and attaches the presenter, then after 500 ms
 * shows the spinner and requests data; a swipe repeats the request after the same delay. The
 * presenter's answer arrives in myAgencySuccess or onFailure, and both stop the spinner. On
 * success with a non-empty list a new adapter is built, and tapping an item opens
 * InformationDetailsActivity with that entry's id.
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
import android.widget.Toast;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.OtherAgencyAdapter;
import com.talvifen.bean.AgencyResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IAgencyView;
import com.talvifen.presenter.AgencyPresenter;

import java.util.List;

public class OtherAgencyActivity extends BaseAppCompatActivity implements IAgencyView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.lv_other_agency)
    ListView lvOtherAgency;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;

    private OtherAgencyAdapter otherAgencyAdapter;
    private AgencyPresenter mAgencyPresenter;
    /**
     * Holds the "accessId" extra, or -1 when the launching Intent has none.
     */
    private int accessId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_agency;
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
                // mAgencyPresenter is only created in initData, and this request runs 500 ms after
                // the swipe on a Handler tied to the calling thread's looper.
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
        tvTitle.setText(R.string.other_agency_title);
        llyMessage.setVisibility(View.GONE);
        // Without the extra this stays -1, and getUserId_2 then reports "-1".
        accessId = getIntent().getIntExtra("accessId", -1);
        mAgencyPresenter = new AgencyPresenter(OtherAgencyActivity.this);
        mAgencyPresenter.attachView(OtherAgencyActivity.this);
        // Runs the first load 500 ms later, turning on the spinner that myAgencySuccess or
        // onFailure later turns off.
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
        // Converts the stored id to text; for example, 42 becomes "42".
        return String.valueOf(accessId);
    }

    @Override
    public String getAccessId() {
        return null;
    }

    @Override
    public void myAgencySuccess(AgencyResult agencyResult) {
        // The spinner is stopped before the code is checked, so it ends whichever branch follows.
        swipeRefresh.setRefreshing(false);
        // Code 0 counts as success; any other code only shows a toast and leaves the list as it
        // was.
        if (agencyResult.getCode() == 0) {
            final List<AgencyResult.DataBean> agencys = agencyResult.getData();
            // A null or empty list skips this block, so llyNoData and any earlier adapter keep
            // their current state.
            if (agencys != null && agencys.size() > 0) {
                llyNoData.setVisibility(View.GONE);
                // Each successful load replaces the adapter with a new one over the fresh list.
                otherAgencyAdapter = new OtherAgencyAdapter(this, agencys, R.layout.my_agency_content);
                lvOtherAgency.setAdapter(otherAgencyAdapter);
                otherAgencyAdapter.setListener(new OtherAgencyAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The id is read from the adapter's current list at the tapped position,
                        // so it matches the row shown.
                        int mid = otherAgencyAdapter.getDatas().get(position).getId();
                        Intent intent = new Intent(OtherAgencyActivity.this, InformationDetailsActivity.class);
                        intent.putExtra("id", mid);
                        startActivity(intent);
                    }
                });
            }

        } else {
            toast(R.string.login_please_cancel_agent_failed);
        }
    }

    @Override
    public void removeAgencySuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        swipeRefresh.setRefreshing(false);
        // The presenter's message is shown exactly as given.
        Toast.makeText(this, failedMessage, Toast.LENGTH_SHORT).show();
    }

}
