/*
 * Shows a car insurance screen with a title, the insured money amount, a list of past insurance
 * records, and a button that leads to the agreement screen. initData registers for events, reads
 * the stored user id and asks a CarInsurancePresenter to load data. The presenter is attached to
 * this view, which hands it the id through userId and takes results through ICarInsuranceSuceess
 * or onFailure. Success replaces the record list and the money text, and tapping a record opens
 * its order by id. A sticky refresh event reloads the data, and onDestroy unregisters from the
 * bus.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.adapter.CarInsuranceAdapter;
import com.talvifen.bean.CarInsuranceResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.event.RefreshCarInsuranceListEvent;
import com.talvifen.iviews.ICarInsuranceView;
import com.talvifen.presenter.CarInsurancePresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class CarInsuranceActivity extends BaseAppCompatActivity implements ICarInsuranceView, AdapterView.OnItemClickListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout llyRightTitle;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.tv_insurance_money)
    TextView tvInsuranceMoney;
    @Bind(R.id.lv_insurance_record)
    ListView lvInsuranceRecord;
    @Bind(R.id.btn_insure)
    Button btnInsure;
    private String userId;

    private CarInsurancePresenter mCarInsurancePresenter;
    private List<CarInsuranceResult.DataBean.WcivListBean> data;
    private CarInsuranceAdapter carInsuranceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_insurance;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("车险");
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // Empty string is the default when no user id has been stored.
        userId = PrefUtils.getString(this, "user_id", "");

        mCarInsurancePresenter = new CarInsurancePresenter(this);
        mCarInsurancePresenter.attachView(this);
        mCarInsurancePresenter.carInsurance();

        // The adapter starts with an empty list, so rows appear only once a success callback
        // supplies records.
        data = new ArrayList<CarInsuranceResult.DataBean.WcivListBean>();
        carInsuranceAdapter = new CarInsuranceAdapter(this, data, R.layout.car_insurance_record_item);
        lvInsuranceRecord.setAdapter(carInsuranceAdapter);
        lvInsuranceRecord.setOnItemClickListener(this);


    }

    @OnClick(R.id.btn_insure)
    public void onInSureClick() {
        startActivity(new Intent(this, CarInsuranceAgreementActivity.class));
    }


    @Override
    public String userId() {
        return userId;
    }

    @Override
    public void ICarInsuranceSuceess(CarInsuranceResult carInsuranceResult) {
        // The data field is replaced, not appended to, so onItemClick reads the list the adapter
        // was given. When the result has no list, data becomes null and the adapter keeps its
        // previous rows.
        data = carInsuranceResult.getData().getWcivList();
        if (data != null) {
            carInsuranceAdapter.setDatas(data);
            carInsuranceAdapter.notifyDataSetChanged();
        }
        if (carInsuranceResult.getData().getInsurancemoney() + "" != null) {
            // Appending an empty string turns the money value into text whatever its type; for
            // example, 1500 becomes "1500".
            tvInsuranceMoney.setText(carInsuranceResult.getData().getInsurancemoney() + "");
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        L.i(failedMessage);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (data != null && data.size() > 0) {
            // The tapped row's position indexes data directly; for example, position 2 sends the
            // third record's order id as the "orderid" extra.
            String orderid = data.get(position).getOrderid();
            Intent intent = new Intent(this, CarOrderActivity.class);
            intent.putExtra("orderid", orderid);
            startActivity(intent);


        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from reaching this finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because delivery is sticky, a refresh event posted before registration still arrives when
     * initData registers. The handler runs on the main thread and repeats the full load.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void onRefreshCarInsuranceList(RefreshCarInsuranceListEvent refreshCarInsuranceListEvent) {
        mCarInsurancePresenter.carInsurance();
    }

}
