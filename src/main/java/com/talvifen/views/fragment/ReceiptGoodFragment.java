/*
 * Lists the user's orders with status 2 and lets the user confirm an order, tap for logistics, or
 * open the order's detail screen. initData attaches this fragment to an OrderStatusPresenter and
 * requests the orders. The presenter reports back through orderStatusSuccess, mofidyOrderSuccess
 * or onFailure, and reads the user id, order id and status through the getters. A tap on the
 * ib_delete button stores the row and order id, then asks the presenter to modify the order; on
 * success that row is removed from the list.
 */
package com.talvifen.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.adapter.OrderReceiptGoodAdapter;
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

public class ReceiptGoodFragment extends BaseFragment implements IOrderStatusView{
    @Bind(R.id.lv_receipt_good)
    ListView lvReceiptGood;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;

    /**
     * Holds only the status-2 orders from the last load and is the same list the adapter shows, so
     * removing an entry and notifying the adapter updates the screen.
     */
    private List<OrderStatusResult.DataBean> receiptOrders;
    private OrderReceiptGoodAdapter orderReceiptGoodAdapter;
    private CustomProgressDialog customProgressDialog;
    private OrderStatusPresenter mOrderStatusPresenter;
    /**
     * Id of the order last sent for modification, read through getOrderId.
     */
    private int orderId;
    /**
     * Index of the last tapped row, used by mofidyOrderSuccess to drop that row.
     */
    private int pos;

    public static ReceiptGoodFragment newInstance() {
        ReceiptGoodFragment receiptGoodFragment = new ReceiptGoodFragment();
        return receiptGoodFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.fragment_receipt_good);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The view is attached before orderStatus so results come back to this fragment; the
        // progress dialog is shown first and closed in orderStatusSuccess or onFailure.
        mOrderStatusPresenter = new OrderStatusPresenter(getActivity());
        mOrderStatusPresenter.attachView(this);
        startProgressDialog();
        mOrderStatusPresenter.orderStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public String getUserId() {
        return PrefUtils.getString(getActivity(), "user_id","");
    }

    @Override
    public String getOrderId() {
        return String.valueOf(orderId);
    }

    @Override
    public String getStatus() {
        // Supplies the fixed status text "3" whenever the presenter asks.
        return "3";
    }

    @Override
    public void mofidyOrderSuccess(Result result) {
        // Only code 0 removes the row at pos; other codes leave the list unchanged and show no
        // message.
        if (result.getCode() == 0){
            toast(R.string.indent_dispatching_confirm_order);
            receiptOrders.remove(pos);
            orderReceiptGoodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeOrderSuccess(Result result) {

    }

    @Override
    public void orderStatusSuccess(OrderStatusResult result) {
        stopProgressDialog();
        // Code 0 fills the list, code 2 shows nothing, and any other code shows a generic error
        // toast.
        if (result.getCode() == 0){
            List<OrderStatusResult.DataBean> orders = result.getData();
            if (orders != null && orders.size() > 0){
                llyNoData.setVisibility(View.GONE);
                // Rebuilt on each load, keeping entries with status 2, e.g. statuses [2, 3, 2]
                // give two rows; null or empty data leaves the screen as it was.
                receiptOrders = new ArrayList<>();
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getStatus() == 2){
                        receiptOrders.add(orders.get(i));
                    }
                }
                // If the server returned orders but none has status 2, the empty-state view is
                // shown.
                if (receiptOrders != null && receiptOrders.size() > 0){
                    orderReceiptGoodAdapter = new OrderReceiptGoodAdapter(getActivity(), receiptOrders, R.layout.order_receipt_good_item);
                    lvReceiptGood.setAdapter(orderReceiptGoodAdapter);
                    orderReceiptGoodAdapter.setListener(new OrderReceiptGoodAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            pos = position;
                            switch (v.getId()){
                                case R.id.ib_delete:
                                    // orderId must be set before modifyOrder because the presenter
                                    // reads it through getOrderId; this request opens no confirm
                                    // dialog and no progress dialog.
                                    orderId = receiptOrders.get(position).getId();
                                    mOrderStatusPresenter.modifyOrder();
                                    break;
                                case R.id.ib_look_logistic:
                                    // Only shows a toast; no request is made.
                                    toast(R.string.demand_detail_not_open);
                                    break;
                                case R.id.ll_commodity:
                                    Intent intent = new Intent(getActivity(), ShoppingIndentDetailActivity.class);
                                    // Numeric fields are passed as strings by concatenating with
                                    // "", and "json" is added only when the order has an address.
                                    intent.putExtra("data", (Serializable) receiptOrders.get(position).getOrderCommodities());
                                    intent.putExtra("number",receiptOrders.get(position).getNumber());
                                    intent.putExtra("creatData",receiptOrders.get(position).getCreatedate());
                                    intent.putExtra("Totalprice", ""+receiptOrders.get(position).getTotalprice());
                                    intent.putExtra("Total", ""+receiptOrders.get(position).getTotal());
                                    intent.putExtra("status", ""+receiptOrders.get(position).getStatus());
                                    Object orderAddress = receiptOrders.get(position).getOrderAddress();
                                    if (orderAddress != null){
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
        }else if (result.getCode() != 2){
            toast(R.string.operation_error);
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
    }

    @Override
    public void startProgressDialog() {
        // The dialog is built once and reused until stopProgressDialog drops it, after which the
        // next call builds a new one.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(getActivity());
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }
        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        // Has no effect when no dialog is showing, so extra calls after a failure change nothing.
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            customProgressDialog = null;
        }
    }
}
