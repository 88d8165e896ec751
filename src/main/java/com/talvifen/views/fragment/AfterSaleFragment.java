/*
 * Lists a user's after-sale orders and lets the user open or delete one. initData builds an
 * OrderStatusPresenter, attaches this fragment as its view, shows a progress dialog and requests
 * order statuses. Answers arrive through the view callbacks, and all except mofidyOrderSuccess
 * dismiss the dialog. A successful load keeps only orders whose status is 4 and gives them to an
 * OrderAfterSaleAdapter. A delete tap records the row in pos and orderId, a confirmation dialog
 * starts removeOrder, and removeOrderSuccess drops the row at pos.
 */
package com.talvifen.views.fragment;

import android.content.DialogInterface;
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
import com.talvifen.adapter.OrderAfterSaleAdapter;
import com.talvifen.bean.OrderStatusResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseFragment;
import com.talvifen.customview.CustomDialog;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.IOrderStatusView;
import com.talvifen.presenter.OrderStatusPresenter;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.ShoppingIndentDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后的Fragment
 */
public class AfterSaleFragment extends BaseFragment implements IOrderStatusView, AdapterView.OnItemClickListener {
    @Bind(R.id.lv_after_sale)
    ListView lvAfterSale;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;
    private OrderStatusPresenter mOrderStatusPresenter;
    /**
     * Created lazily by startProgressDialog and reset to null by stopProgressDialog, so each start
     * after a stop builds a new dialog.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Holds the status-4 orders from the last successful load. The adapter and the click handlers
     * index into this list.
     */
    private List<OrderStatusResult.DataBean> customerServiceOrders;
    private OrderAfterSaleAdapter orderAfterSaleAdapter;
    /**
     * Id of the order picked for deletion. It is 0 until a delete icon is tapped, so getOrderId
     * returns "0" before then.
     */
    private int orderId;
    /**
     * Adapter position of the last tapped row. removeOrderSuccess removes the entry at this index.
     */
    private int pos;

    public static AfterSaleFragment newInstance() {

        AfterSaleFragment customerServiceFragment = new AfterSaleFragment();
        return customerServiceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.fragment_after_sale);
        // Fills lvAfterSale and llyNoData from the root view the base class returns; onDestroyView
        // clears them again.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initListener() {
        lvAfterSale.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        mOrderStatusPresenter = new OrderStatusPresenter(getActivity());
        mOrderStatusPresenter.attachView(this);
        // The dialog is shown before the request so that whichever callback answers can dismiss
        // it.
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
        // Reads the user id from preferences, or an empty string if none is stored.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    @Override
    public String getOrderId() {
        return String.valueOf(orderId);
    }

    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public void onFailure(String failedMessage) {
        // A failure only dismisses the dialog; no message is shown and the list stays as it was.
        stopProgressDialog();
    }

    /**
     * 修改订单的回调
     */
    @Override
    public void mofidyOrderSuccess(Result result) {

    }

    /**
     * 删除订单的回调
     */
    @Override
    public void removeOrderSuccess(Result result) {
        stopProgressDialog();
        // Code 0 counts as success: the row at pos is removed and the adapter refreshed. For
        // example, deleting position 1 of three orders leaves two.
        if (result.getCode() == 0) {
            toast(R.string.contact_deleteSucceed);
            customerServiceOrders.remove(pos);
            orderAfterSaleAdapter.notifyDataSetChanged();
        } else {
            toast(R.string.contact_delete_failed);
        }

    }

    /**
     * 获取订单状态的回调
     */
    @Override
    public void orderStatusSuccess(OrderStatusResult result) {
        stopProgressDialog();
        // Any other code shows an error toast, except code 2, which shows nothing.
        if (result.getCode() == 0) {
            List<OrderStatusResult.DataBean> orders = result.getData();
            // If the order list is null or empty, nothing changes: llyNoData keeps its current
            // visibility and the adapter is not replaced.
            if (orders != null && orders.size() > 0) {
                // The empty panel is hidden before filtering and shown again below if no order
                // passes.
                llyNoData.setVisibility(View.GONE);
                customerServiceOrders = new ArrayList<>();
                for (int i = 0; i < orders.size(); i++) {
                    // Keeps only status 4. For example, statuses 1, 4, 4, 2 leave two orders.
                    if (orders.get(i).getStatus() == 4) {
                        customerServiceOrders.add(orders.get(i));
                    }
                }
                if (customerServiceOrders != null && customerServiceOrders.size() > 0) {
                    orderAfterSaleAdapter = new OrderAfterSaleAdapter(getActivity(),
                            customerServiceOrders, R.layout.order_after_sale_item);
                    lvAfterSale.setAdapter(orderAfterSaleAdapter);
                    orderAfterSaleAdapter.setListener(new OrderAfterSaleAdapter.OnItemClickListener() {

                        @Override
                        public void onItemClick(View v, int position) {
                            // pos is recorded for every tap, including taps that open the detail
                            // screen.
                            pos = position;
                            switch (v.getId()) {
                                case R.id.ll_commodity:
                                    Intent intent = new Intent(getActivity(), ShoppingIndentDetailActivity.class);
                                    intent.putExtra("data", (Serializable) customerServiceOrders.get(position).getOrderCommodities());
                                    intent.putExtra("number", customerServiceOrders.get(position).getNumber());
                                    intent.putExtra("creatData", customerServiceOrders.get(position).getCreatedate());
                                    // Numbers are sent as strings by concatenating them with "",
                                    // so a total of 12 arrives as "12".
                                    intent.putExtra("Totalprice", "" + customerServiceOrders.get(position).getTotalprice());
                                    intent.putExtra("Total", "" + customerServiceOrders.get(position).getTotal());
                                    intent.putExtra("status", "" + customerServiceOrders.get(position).getStatus());
                                    // The address is added under "json" only when present, as its
                                    // toString text.
                                    Object orderAddress = customerServiceOrders.get(position).getOrderAddress();
                                    if (orderAddress != null) {
                                        intent.putExtra("json", orderAddress.toString());
                                    }
                                    startActivity(intent);
                                    break;
                                case R.id.ib_delete:
                                    // The id is stored before the dialog opens so that getOrderId
                                    // can supply it when the confirmed removeOrder runs.
                                    orderId = customerServiceOrders.get(position).getId();
                                    showUpdataDialog();
                                    break;
                            }

                        }
                    });

                } else {
                    llyNoData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (result.getCode() != 2) {
                toast(R.string.operation_error);
            }
        }

    }

    /**
     * 删除订单的确认对话框
     */
    private void showUpdataDialog() {

        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.after_sale_delete));
        builder.setTitle(getString(R.string.demand_detail_alert));

        // Confirming shows the progress dialog and asks the presenter to remove the order; the
        // result comes back through removeOrderSuccess.
        builder.setPositiveButton(getString(R.string.common_sure),
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startProgressDialog();
                        mOrderStatusPresenter.removeOrder();
                    }
                });

        builder.setNegativeButton(getString(R.string.record_camera_cancel_dialog_no),
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only closes the dialog; pos and orderId keep their values.
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }


    @Override
    public void startProgressDialog() {
        // Reuses a dialog that has not been stopped yet; otherwise it creates one with the loading
        // message.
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
            // Cleared so that the next start creates a fresh dialog.
            customProgressDialog = null;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {




    }
}
