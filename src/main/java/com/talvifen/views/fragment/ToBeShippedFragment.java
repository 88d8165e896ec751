/*
 * Lists the signed-in user's shop orders that have status 1, fetched once through
 * OrderStatusPresenter when the data is initialised. orderStatusSuccess filters the response,
 * builds a fresh OrderShippedAdapter and opens ShoppingIndentDetailActivity when a row's commodity
 * area is tapped. The fragment runs its own progress dialog, shown before the request and
 * dismissed by both callbacks and by onDestroyView.
 */
package com.talvifen.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.adapter.OrderShippedAdapter;
import com.talvifen.bean.OrderStatusResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseFragment;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.IOrderStatusView;
import com.talvifen.presenter.OrderStatusPresenter;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.ShoppingIndentDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToBeShippedFragment extends BaseFragment implements IOrderStatusView, AdapterView.OnItemClickListener {

    @Bind(R.id.lv_shipped)
    ListView lvShipped;

    private OrderStatusPresenter mOrderStatusPresenter;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;
    /**
     * Holds only the status 1 orders from the last response; the adapter and the tap listener both
     * index into this list.
     */
    private List<OrderStatusResult.DataBean> deliveryOrders;
    private OrderShippedAdapter orderShippedAdapter;
    /**
     * Created lazily by startProgressDialog and dropped by stopProgressDialog.
     */
    private CustomProgressDialog customProgressDialog;

    public static ToBeShippedFragment newInstance() {
        ToBeShippedFragment toBeShippedFragment = new ToBeShippedFragment();
        return toBeShippedFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.fragment_to_be_shipped);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initListener() {
        lvShipped.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        mOrderStatusPresenter = new OrderStatusPresenter(getActivity());
        mOrderStatusPresenter.attachView(this);
        // Shown before the request; orderStatusSuccess and onFailure dismiss it.
        startProgressDialog();
        mOrderStatusPresenter.orderStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets llyNoData to null, which orderStatusSuccess checks so it can ignore a
        // response that arrives after the view is gone.
        stopProgressDialog();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public String getUserId() {
        // Stored user id, or an empty string when none is saved.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    @Override
    public String getOrderId() {
        // No single order is targeted on this screen, so null is returned here and by getStatus.
        return null;
    }

    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public void mofidyOrderSuccess(Result result) {

    }

    @Override
    public void removeOrderSuccess(Result result) {

    }

    @Override
    public void orderStatusSuccess(OrderStatusResult result) {
        // Dismissed before the view check, so the spinner closes even when the view is already
        // gone.
        stopProgressDialog();
        if (llyNoData == null) {
            return;
        }
        if (result.getCode() == 0) {
            List<OrderStatusResult.DataBean> orders = result.getData();
            // The no-data view shows again when no status 1 order survives the filter below.
            // A null or empty list leaves it unchanged.
            if (orders != null && orders.size() > 0) {
                llyNoData.setVisibility(View.GONE);
                // A new list is built each time, so a repeated response replaces the previous rows
                // instead of adding to them.
                deliveryOrders = new ArrayList<>();
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getStatus() == 1) {
                        deliveryOrders.add(orders.get(i));
                    }
                }
                if (deliveryOrders != null && deliveryOrders.size() > 0) {
                    // A new adapter is set on every successful response rather than updating the
                    // old one.
                    orderShippedAdapter = new OrderShippedAdapter(getActivity(), deliveryOrders, R.layout.order_shipped_item);
                    lvShipped.setAdapter(orderShippedAdapter);
                    orderShippedAdapter.setListener(new OrderShippedAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            switch (v.getId()) {
                                // Only taps on the commodity area open the detail; other ids
                                // reported by the adapter are ignored.
                                case R.id.ll_commodity:
                                    Intent intent = new Intent(getActivity(), ShoppingIndentDetailActivity.class);
                                    intent.putExtra("data",
                                            (Serializable) deliveryOrders.get(position).getOrderCommodities());
                                    intent.putExtra("number", deliveryOrders.get(position).getNumber());
                                    intent.putExtra("creatData", deliveryOrders.get(position).getCreatedate());
                                    // Numeric values travel as strings built by appending an empty
                                    // string, so a total of 3 is sent as "3".
                                    intent.putExtra("Totalprice", deliveryOrders.get(position).getTotalprice() + "");
                                    intent.putExtra("Total", deliveryOrders.get(position).getTotal() + "");
                                    intent.putExtra("status", deliveryOrders.get(position).getStatus() + "");
                                    Object orderAddress = deliveryOrders.get(position).getOrderAddress();
                                    // The address is sent under "json" as its toString text, and
                                    // is left out when the order has none.
                                    if (orderAddress != null) {
                                        intent.putExtra("json", orderAddress.toString());
                                    }
                                    startActivity(intent);
                                    break;
                            }

                        }
                    });
                } else {
                    llyNoData.setVisibility(View.VISIBLE);
                }
            }
        } else if (result.getCode() == 2) {
        } else {
            // Reached for any code other than 0 and 2; code 2 shows nothing at all.
            toast(R.string.operation_error);
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // Only the dialog is closed; the list and the no-data view keep their state.
        stopProgressDialog();
    }

    @Override
    public void startProgressDialog() {
        // The dialog is built once and reused until stopProgressDialog discards it.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(getActivity());
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }
        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            // Dropped so the next start builds a fresh dialog for the current activity; when no
            // dialog exists, the call does nothing.
            customProgressDialog = null;
        }
    }
}
