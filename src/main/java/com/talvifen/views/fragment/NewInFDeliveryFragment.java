/*
 * Shows a paged, pull-to-refresh list of orders fetched from a server, and lets the user open an
 * order's detail, open a follow-up screen for its sender, or appeal the order. Refresh, resume and
 * reaching the end of the list all lead to initOrder, which posts the current page number. On a
 * successful reply it either replaces the shared indentDatas list (page 1) or extends it, and the
 * adapter displays that list. The page field is the shared state: callers set or increment it
 * before calling initOrder, and a failed load rolls it back. A successful appeal reloads from page
 * 1.
 */
package com.talvifen.views.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.NewFIndeliveryAdapter;
import com.talvifen.adapter.NewFPickAdapter;
import com.talvifen.adapter.NewWaitIndentAdapter;
import com.talvifen.adapter.RushOrderAdapter;
import com.talvifen.core.BaseFragment;
import com.talvifen.enity.ComplainEntity;
import com.talvifen.enity.NewIndeliveryFEntity;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.FollowActivity;
import com.talvifen.views.activity.FollowUpActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewInFDeliveryFragment extends BaseFragment implements RushOrderAdapter.OnClickItemListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, NewWaitIndentAdapter.OnClickItemListener, NewFPickAdapter.OnClickItemListener,NewFIndeliveryAdapter.OnClickItemListener {
    /**
     * 1-based page number sent as pageNo: reset to 1 for a fresh load and increased by one when
     * the list is scrolled to its end.
     */
    private int page = 1;
    private View loadMore;
    private TextView tvMore;
    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData;
    private NewFIndeliveryAdapter allIndentAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so clearing or adding here
     * changes what the adapter shows after notifyDataSetChanged.
     */
    private List<NewIndeliveryFEntity.DataBean > indentDatas;
    @Bind(R.id.new_fpick_listview)
    ListView indentRfListview;
    @Bind(R.id.new_fpick_swipe)
    SwipeRefreshLayout indentRfSwipeRefresh;
    private String uids;
    private AlertDialog deleteSkillDialog;
    private String orderId;

    /*
     *工厂方法
     */
    public static NewInFDeliveryFragment newInstance() {
        NewInFDeliveryFragment rushOrderFragment = new NewInFDeliveryFragment();
        return rushOrderFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.new_fpick_fragment);
        // Fills the three @Bind fields from the view returned by super.onCreateView, so they can
        // be used only after this line.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        // Stored user id, sent as userId on every list request; it is an empty string when none is
        // saved.
        uids = PrefUtils.getString(getActivity(), "user_id", "");
        indentRfListview.setFocusable(false);
        //设置OverScrollMode不显示边界阴影
        indentRfListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置没有滚动条
        indentRfListview.setVerticalScrollBarEnabled(false);
        //设置SwipeRefreshLayout的颜色变化
        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);
        // Added as a footer after setAdapter, so ListView counts it in getCount, which the
        // end-of-list check in onScrollStateChanged depends on.
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
        indentDatas = new ArrayList<NewIndeliveryFEntity.DataBean>();
        allIndentAdapter = new NewFIndeliveryAdapter(getActivity(),indentDatas, R.layout.new_findelivery_item);
        indentRfListview.setAdapter(allIndentAdapter);
        indentRfListview.addFooterView(loadMore);
    }

    @Override
    protected void initListener() {
        // Relies on initView having run first, since allIndentAdapter is created there.
        indentRfSwipeRefresh.setOnRefreshListener(this);
        indentRfListview.setOnScrollListener(this);
        allIndentAdapter.setOnClickItemListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads from page 1 after the one-second delay in
        // onRefresh, discarding later pages already loaded.
        onRefresh();
    }

    @Override
    protected void initData() {
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    private void initOrder() {
        //我的订单
        OkHttpUtils.post().url("http://api.courier.example/app/incidentallyOrder/getMixtureOrdersByUserId.shtml")
                .addParams("userId", uids)
                .addParams("pageNo", page + "")
                .addParams("orderType", "2")
                .addParams("userType", "1")
                .build()
                .execute(new FindCallBack() {

                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        closeRefresh();
                        // Undoes the increment made by the scroll handler so the same page is
                        // asked for again; page 1 is never lowered, so a failed page 3 leaves page
                        // at 2.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(NewIndeliveryFEntity response) {
                        L.e("WDresponse1:" + response);
                        closeRefresh();
                        // unbind nulls this field in onDestroyView, so a reply that arrives after
                        // the view is gone is dropped here.
                        if (indentAllNoData == null) {
                            return;
                        }
                        // Code 1 counts as success; any other code shows the server's message and
                        // leaves the list unchanged.
                        if (response.getCode() == 1) {
                            //刷新数据
                            if (page == 1) {
                                tvMore.setVisibility(View.INVISIBLE);
                                indentDatas.clear();
                                //列表已清空，刷新适配器
                                allIndentAdapter.notifyDataSetChanged();

                            }

                            List<NewIndeliveryFEntity.DataBean> data = response.getData();
                            // An empty or missing page shows the no-more text in the footer, and
                            // page keeps its increased value.
                            if (data == null || data.size() == 0) {
                                tvMore.setVisibility(View.VISIBLE);
                                tvMore.setText(R.string.my_demand_no_more);
                                allIndentAdapter.notifyDataSetChanged();
                            }

                            if (response.getData() != null && response.getData().size() > 0) {
                                indentDatas.addAll(response.getData());
                                allIndentAdapter.setDatas(indentDatas);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            toast(response.getMsg());
                        }


                        // Runs after both success and failure replies. An empty list shows the
                        // no-data layout and hides the footer text, for example when a first load
                        // fails with no earlier rows.
                        if (indentDatas.isEmpty() || indentDatas.size() <= 0) {
                            indentAllNoData.setVisibility(View.VISIBLE);
                            tvMore.setVisibility(View.GONE);
                        } else {
                            indentAllNoData.setVisibility(View.GONE);
                        }

                    }
                });
    }


    @Override
    public void onRefresh() {
        // The spinner is shown and page is reset only when the delayed task runs; the null check
        // covers a view destroyed during that second.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (indentRfSwipeRefresh == null) {
                    return;
                }
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    /**
     * Reads the HTTP body as a string once and turns it into the list entity with Gson; the
     * anonymous subclass in initOrder supplies onError and onResponse.
     */
    abstract class FindCallBack extends Callback<NewIndeliveryFEntity> {

        @Override
        public NewIndeliveryFEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            NewIndeliveryFEntity data = new Gson().fromJson(json, NewIndeliveryFEntity.class);
            return data;
        }
    }

    private void closeRefresh() {
        if (indentRfSwipeRefresh != null) {
            indentRfSwipeRefresh.setRefreshing(false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(int position, View v) {
        // position indexes the adapter's own data list, which must match the row whose child view
        // was tapped.
        switch (v.getId()) {
            case R.id.ll_nfi_detail:

                orderId = allIndentAdapter.getDatas().get(position).getId();
                Intent intent1 = new Intent(getActivity(), FollowActivity.class);

                intent1.putExtra("orderid", orderId);
                startActivity(intent1);



                break;
            case R.id.tv_nwi_rever:
                // The sender's id goes as an int extra under suserId, while the detail screen gets
                // the order id as a String under orderid.
                int sUserId = allIndentAdapter.getDatas().get(position).getSUserId();

                Intent intent = new Intent(getActivity(), FollowUpActivity.class);
                intent.putExtra("suserId",sUserId);
                startActivity(intent);
                break;
            case R.id.tv_nwi_delete:
                orderId = allIndentAdapter.getDatas().get(position).getId();
                // Reads the stored user id again, but with a different fallback than the one used
                // for list requests.
                String userId = PrefUtils.getString(getActivity(), "user_id", "1213111");
                showcomplain(orderId,userId);
                break;
        }
    }

    private void showcomplain(final String orderId, final String userId) {

        // setContentView is applied after show() so the custom layout replaces the default dialog
        // content, and the window is stretched to fill the screen.
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = window.findViewById(R.id.buttonLayout);
        TextView tvTitle = (TextView) window.findViewById(R.id.message);


        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);

        tvTitle.setText("如确认申诉，订单将被冻结请尽快联系客服解决");
        // The view with id tv_cancel gets the confirm label and sends the appeal; tv_confirm gets
        // the cancel label and only dismisses.
        cancel.setText("确认");
        confirm.setText("取消");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                fCompalin(orderId,userId);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();

            }
        });


    }

    private void fCompalin(String orderId, String userId) {
        // Sends the appeal, and FindCallBack2 parses the reply into ComplainEntity. Errors are
        // only logged, with no message to the user.
        OkHttpUtils.post().url("http://api.courier.example/app/incidentallyOrder/appealOrder.shtml")
                .addParams("userId", userId).addParams("orderId", orderId).build()
                .execute(new FindCallBack2() {


                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                    }

                    @Override
                    public void onResponse(ComplainEntity response) {
                        L.e("WDresponse1:" + response);

                        // Code 0 means the appeal was refused, and the status picks the message: 0
                        // order not found, 1 wrong order state, 2 still in delivery and not
                        // overdue. Any other status shows nothing.
                        if (response.getCode() == 0){

                            if (response.getData().getStatus() == 0) {
                                toast("发件人申诉订单,订单没有被查询到,也许是订单号错误或是被删除不是有效的");
                            }
                            if (response.getData().getStatus() == 1) {
                                toast("订单状态不为配送中或待确认支付,无效操作");
                            }
                            if (response.getData().getStatus() == 2) {
                                toast("订单配送中且未超期,申诉失败");
                            }
                        }

                        // Code 1 means accepted; the list reloads from page 1 at once, without the
                        // one-second delay used by onRefresh.
                        if (response.getCode() == 1) {
                            toast("申诉成功");
                            indentRfSwipeRefresh.setRefreshing(true);
                            page = 1;
                            initOrder();
                        }

                    }

                });
    }

    abstract class FindCallBack2 extends Callback<ComplainEntity> {


        @Override
        public ComplainEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            ComplainEntity data = new Gson().fromJson(json, ComplainEntity.class);
            return data;
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // getCount includes the footer, so this fires when the footer is the last visible
                // row. For example, 10 orders plus the footer give a count of 11, so it triggers
                // at last visible position 10 and requests page 2.
                if (indentRfListview.getLastVisiblePosition() == (indentRfListview.getCount() - 1)) {
                    page++;
                    initOrder();
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText(R.string.loading_more);
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                break;
            case SCROLL_STATE_FLING:
                break;
        }
    }

    /**
     * Left empty; loading more is driven only by the idle scroll state.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
