/*
 * Shows the signed-in user's orders whose status is 3 in a list, and lets the user open an order's
 * detail screen or delete it after confirming in a dialog. initData creates an
 * OrderStatusPresenter, attaches this fragment as its view and requests the order list. The
 * presenter reports back through orderStatusSuccess, removeOrderSuccess or onFailure, and reads
 * the user id and order id through the getters here. The adapter's tap listener stores the tapped
 * row in pos and, for a delete, the order id in orderId, and removeOrderSuccess relies on both to
 * remove the right row. A progress dialog is shown before each request and dismissed when the list
 * or delete result arrives or the request fails.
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
import com.talvifen.adapter.OrderFinishAdapter;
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

public class OrderFinishFragment extends BaseFragment implements IOrderStatusView ,AdapterView.OnItemClickListener {
    @Bind(R.id.lv_order_finish)
    ListView lvOrderFinish;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;

    /**
     * Built anew on each successful load, over completeOrders.
     */
    private OrderFinishAdapter orderFinishAdapter;
    private CustomProgressDialog customProgressDialog;
    private OrderStatusPresenter mOrderStatusPresenter;
    /**
     * Holds only the status-3 orders from the last load; the adapter shows this same list, so
     * removing an entry and notifying the adapter updates the screen.
     */
    private List<OrderStatusResult.DataBean> completeOrders;

    /**
     * Id of the order chosen for deletion, 0 until a delete is tapped; getOrderId hands it to the
     * presenter as text.
     */
    private int orderId;
    /**
     * Row index of the last tapped item; removeOrderSuccess removes this index from
     * completeOrders.
     */
    private int pos;

    public static OrderFinishFragment newInstance() {
        OrderFinishFragment orderFinishFragment = new OrderFinishFragment();
        return orderFinishFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.fragment_order_finish);
        // The layout id is set before calling the base onCreateView, and the view it returns
        // supplies the @Bind fields.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initListener() {
        // Delete and detail taps are handled by the adapter listener set in orderStatusSuccess,
        // not by this ListView click handler.
        lvOrderFinish.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The fragment is attached before orderStatus is called so the presenter can deliver its
        // result back here.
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
        // Reads the saved user id from preferences, or an empty string when none is stored.
        return PrefUtils.getString(getActivity(), "user_id","");
    }

    @Override
    public String getOrderId() {
        // Turns the stored id into text, e.g. 42 becomes "42".
        return String.valueOf(orderId);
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
        stopProgressDialog();
        // Only code 0 drops the row at pos, so the list matches the server. Any other code leaves
        // the list as it was and shows a failure message.
        if (result.getCode() == 0){
            toast(R.string.contact_deleteSucceed);
            completeOrders.remove(pos);
            orderFinishAdapter.notifyDataSetChanged();
        }else {
            toast(R.string.contact_delete_failed);
        }
    }

    @Override
    public void orderStatusSuccess(OrderStatusResult result) {
        stopProgressDialog();
        // Code 0 means the list arrived; a code of 2 shows nothing, and every other code shows a
        // generic error toast.
        if (result.getCode() == 0){
            List<OrderStatusResult.DataBean> orders = result.getData();
            // When data is null or empty, neither the list nor the empty-state view is changed, so
            // whatever was shown before stays.
            if (orders != null && orders.size() > 0){
                llyNoData.setVisibility(View.GONE);
                // A new list is built on every load and keeps only entries with status 3, e.g.
                // statuses [1, 3, 2, 3] leave two rows.
                completeOrders = new ArrayList<>();
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getStatus() == 3){
                        completeOrders.add(orders.get(i));
                    }
                }
                // The empty view is shown again when the server returned orders but none has
                // status 3.
                if (completeOrders != null && completeOrders.size() > 0){
                    orderFinishAdapter = new OrderFinishAdapter(getActivity(), completeOrders, R.layout.order_finish_item);
                    lvOrderFinish.setAdapter(orderFinishAdapter);
                    orderFinishAdapter.setListener(new OrderFinishAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            // pos is saved for every tap, not only deletes, so removeOrderSuccess
                            // uses whichever row was tapped last.
                            pos = position;
                            switch (v.getId()){
                                case R.id.ib_delete:
                                    // orderId is set before the dialog opens so that removeOrder,
                                    // started from the dialog, sends this order's id through
                                    // getOrderId.
                                    orderId = completeOrders.get(position).getId();
                                    showUpdataDialog();
                                    break;
                                case R.id.ll_commodity:
                                    Intent intent = new Intent(getActivity(), ShoppingIndentDetailActivity.class);
                                    // The detail screen receives the commodity list, number,
                                    // creation date, totals and status; numeric values are passed
                                    // as strings by concatenating with "".
                                    intent.putExtra("data", (Serializable) completeOrders.get(position).getOrderCommodities());
                                    intent.putExtra("number",completeOrders.get(position).getNumber());
                                    intent.putExtra("creatData",completeOrders.get(position).getCreatedate());
                                    intent.putExtra("Totalprice", ""+completeOrders.get(position).getTotalprice());
                                    intent.putExtra("Total", ""+completeOrders.get(position).getTotal());
                                    intent.putExtra("status", ""+completeOrders.get(position).getStatus());
                                    Object orderAddress = completeOrders.get(position).getOrderAddress();
                                    // The "json" extra is added only when the order has an
                                    // address, so the detail screen may receive none.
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

    /**
     * Only the positive button starts the delete request, with the progress dialog shown until
     * removeOrderSuccess or onFailure dismisses it; the negative button just closes the dialog.
     */
    private void showUpdataDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage(R.string.after_sale_delete);
        builder.setTitle(R.string.demand_detail_alert);
        builder.setPositiveButton(R.string.common_sure, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                startProgressDialog();
                mOrderStatusPresenter.removeOrder();
            }
        });
        builder.setNegativeButton(R.string.record_camera_cancel_dialog_no,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }



    @Override
    public void onFailure(String failedMessage) {
        // Only hides the progress dialog; no message is shown and the list is left unchanged.
        stopProgressDialog();
    }

    @Override
    public void startProgressDialog() {
        // The dialog is created lazily and reused until stopProgressDialog clears it, so calling
        // start twice shows the same dialog.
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
            // Clearing the reference makes the next startProgressDialog create a fresh dialog, and
            // calling stop with no dialog showing does nothing.
            customProgressDialog = null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
