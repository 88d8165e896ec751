/*
 * Shows a paged list of orders fetched by POST for the stored user id, with pull-to-refresh and
 * onResume reloading page 1 and scrolling to the footer requesting the next page. Two inner
 * callback classes parse responses with Gson, and the results go into indentDatas, the same list
 * the adapter holds: page 1 clears it first and later pages append. Taps reported by the adapter
 * reach onClick, which dials a phone number, opens an activity with the order id, or shows a
 * confirmation dialog that posts a cancel request and reloads page 1 on success. The page field is
 * shared by every request path, set to 1 before each reload, raised on load-more and lowered when
 * a later page fails. Views are bound in onCreateView and unbound in onDestroyView, so the
 * asynchronous callbacks check the bound views for null before touching the UI.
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
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.NewFPickAdapter;
import com.talvifen.adapter.NewWaitIndentAdapter;
import com.talvifen.adapter.RushOrderAdapter;
import com.talvifen.bean.SuccessEntity;
import com.talvifen.core.BaseFragment;
import com.talvifen.enity.FPickUpEntity;
import com.talvifen.event.RefreshEvent;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.talvifen.views.activity.AddMoneyActivity;
import com.talvifen.views.activity.FPickUpActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewFPickFragment extends BaseFragment implements
        RushOrderAdapter.OnClickItemListener,
        AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener,
        NewWaitIndentAdapter.OnClickItemListener,
        NewFPickAdapter.OnClickItemListener {

    /**
     * Filled by the generated view binder and set back to null in onDestroyView; the request
     * callbacks treat a null here as a sign that the view is gone.
     */
    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData;
    @Bind(R.id.new_fpick_listview)
    ListView indentRfListview;
    @Bind(R.id.new_fpick_swipe)
    SwipeRefreshLayout indentRfSwipeRefresh;

    /**
     * Holds the confirmation dialog shown last so its button listeners can dismiss it; each new
     * dialog replaces the reference.
     */
    private AlertDialog deleteSkillDialog;

    /**
     * The adapter is handed this same instance, so it holds every order loaded since the last page
     * 1 response.
     */
    private List<FPickUpEntity.DataBean> indentDatas;
    private NewFPickAdapter allIndentAdapter;

    /**
     * Footer row added under the list; tvMore inside it carries the loading, no-more-data or
     * hidden state that every load path updates.
     */
    private View loadMore;
    private TextView tvMore;

    private int mCurrentPosition = 0;
    /**
     * 1-based page sent as pageNo; initOrder reads it when the request is built, so it must be set
     * before each call.
     */
    private int page = 1;

    public NewFPickFragment() {

    }

    public static NewFPickFragment newInstance() {
        NewFPickFragment fragment = new NewFPickFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root layout is set before the base class inflates it, and binding runs on the view
        // the base returns so the @Bind fields are filled from that layout.
        setRootView(R.layout.new_fpick_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        indentRfListview.setFocusable(false);
        indentRfListview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);    //去蓝边
        indentRfListview.setVerticalScrollBarEnabled(false);

        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);
        // Inflated without a parent and added as a footer, so ListView.getCount includes it, which
        // the bottom-of-list check in onScrollStateChanged relies on.
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);

        indentDatas = new ArrayList<>();
        // The adapter gets the list instance that responses fill, so clearing or appending to
        // indentDatas followed by notifyDataSetChanged is enough to redraw.
        allIndentAdapter = new NewFPickAdapter(getActivity(), indentDatas, R.layout.new_fpick_item);
        indentRfListview.setAdapter(allIndentAdapter);
        indentRfListview.addFooterView(loadMore);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 after onRefresh's one-second delay.
        onRefresh();
    }

    @Override
    protected void initListener() {
        // The fragment itself handles pull-to-refresh, scroll-state changes and item taps reported
        // by the adapter.
        indentRfSwipeRefresh.setOnRefreshListener(this);
        indentRfListview.setOnScrollListener(this);
        allIndentAdapter.setOnClickItemListener(this);
    }

    @Override
    protected void initData() {
        // The first load waits 1000 ms; the null check skips it if the views were unbound in the
        // meantime.
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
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
     * 获取全部订单
     */
    private void initOrder() {
        // The user id comes from preferences, and page is read while the request is built, so
        // whichever value it holds now decides the page fetched.
        String uid = PrefUtils.getString(getActivity(), "user_id", "");
        OkHttpUtils.post()
                .url("http://api.courier-service.example/courier-app/incidentallyOrder/getMixtureOrdersByUserId.shtml")
                .addParams("userId", uid)
                .addParams("pageNo", page + "")
                .addParams("orderType", "1")
                .addParams("userType", "1")
                .build().execute(new FindCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("WDException:" + e.toString());
                // A failed load-more rolls page back so the next scroll to the bottom asks for the
                // same page again, e.g. a failure on page 3 leaves page at 2; a failed page 1
                // stays at 1.
                if (page > 1) {
                    page--;
                }
                // The spinner is stopped before the null check because closeRefresh guards itself;
                // only the toast is skipped once the view is unbound.
                closeRefresh();
                if (indentAllNoData == null) {
                    return;
                }
                toast("网络异常");
            }

            @Override
            public void onResponse(FPickUpEntity response) {
                L.e("WDresponse1:" + response);
                closeRefresh();
                if (indentAllNoData == null) {
                    return;
                }
                // A code of 1 means success; any other code shows the server message and leaves
                // the list as it was.
                if (response.getCode() == 1) {
                    // Page 1 replaces the list: the footer text is hidden and the old rows are
                    // cleared before the new ones are added.
                    if (page == 1) {
                        tvMore.setVisibility(View.INVISIBLE);
                        indentDatas.clear();
                        allIndentAdapter.notifyDataSetChanged();
                    }
                    List<FPickUpEntity.DataBean> data = response.getData();
                    // An absent or empty page shows the no-more text; on page 1 the empty-list
                    // check below then hides the footer again, so only the no-data view remains.
                    if (data == null || data.size() == 0) {
                        tvMore.setVisibility(View.VISIBLE);
                        tvMore.setText(R.string.my_demand_no_more);
                        allIndentAdapter.notifyDataSetChanged();
                    }
                    // Rows are appended, e.g. 10 rows on page 2 after 10 on page 1 leave 20 in the
                    // list.
                    if (response.getData() != null && response.getData().size() > 0) {
                        indentDatas.addAll(response.getData());
                        allIndentAdapter.setDatas(indentDatas);
                        allIndentAdapter.notifyDataSetChanged();
                    }
                } else {
                    toast(response.getMsg());
                }

                // Runs for success and failure codes alike: an empty list shows the no-data view
                // and hides the footer, otherwise the no-data view is hidden.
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
        // The Handler is created on the calling thread and delays the reload by 1000 ms; the
        // spinner is turned on and page reset to 1 before initOrder so the response replaces the
        // list.
        new Handler().postDelayed(new Runnable() {
            @Override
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
     * 关闭刷新
     */
    private void closeRefresh() {
        // The field is null once the view is unbound, so callbacks that arrive after onDestroyView
        // do nothing here.
        if (indentRfSwipeRefresh != null) {
            indentRfSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the view binder; request callbacks still pending
        // afterwards see null views and skip their UI work.
        ButterKnife.unbind(this);
    }

    /**
     * 点击事件
     *
     * @param position
     * @param view
     */
    @Override
    public void onClick(int position, View view) {
        // Dispatches on the id of the tapped child view; position indexes the adapter's data list,
        // which is the list the page loads fill.
        switch (view.getId()) {
            case R.id.img_phone:
                //拨打电话
                mCurrentPosition = position;
                String recipientsPhone = allIndentAdapter.getDatas().get(position).getRecipientsPhone();
                Utils.Call(getActivity(), recipientsPhone);
                break;
            case R.id.tv_nwi_rever:
                //加价
                mCurrentPosition = position;
                TextView textView = (TextView) view.findViewById(R.id.tv_nwi_rever);
                // view.findViewById returns the tapped view itself because its id matches; the
                // add-price screen opens only while its label reads the add-price text.
                if (textView.getText().toString().equals("加价")) {
                    //加传订单ID
                    String orderid = allIndentAdapter.getDatas().get(position).getId();
                    String user_id = PrefUtils.getString(getActivity(), "user_id", "");
                    Intent in = new Intent(getActivity(), AddMoneyActivity.class);
                    in.putExtra("orderid", orderid);
                    startActivity(in);
                }
                break;
            case R.id.tv_nwi_delete:
                //取消订单
                mCurrentPosition = position;
                // Cancelling goes through a confirmation dialog, and the request is sent only from
                // that dialog's confirm action.
                String orderid = allIndentAdapter.getDatas().get(position).getId();
                String user_id = PrefUtils.getString(getActivity(), "user_id", "");
                showDialogCancel(orderid, user_id);
                break;
            case R.id.ll_nfi_fa:
                mCurrentPosition = position;
                String orderid1 = allIndentAdapter.getDatas().get(position).getId();
                Intent intent2 = new Intent(getActivity(), FPickUpActivity.class);
                intent2.putExtra("orderid", orderid1);
                startActivity(intent2);
                break;
        }

    }

    /**
     * 删除取消订单
     */
    private void showDialogCancel(final String orderid, final String user_id) {
        // The dialog is shown first, then its window content is replaced with the custom layout
        // and stretched to match the parent in both directions.
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setLayout(layoutParams.width, layoutParams.height);
        View BL = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) BL.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) BL.findViewById(R.id.tv_confirm);
        message.setText("您确定取消订单吗？");
        // The view with id tv_cancel carries the confirm label and sends the cancel request, while
        // tv_confirm only closes the dialog.
        cancel.setText("确认");
        confirm.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                cancelIndent(orderid, user_id);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelIndent(final String orderid, String user_id) {
        // Posts the order id and user id; a code of 1 reloads page 1, otherwise the server message
        // is shown, or a fallback text when that message is null.
        OkHttpUtils.post()
                .url("http://api.courier-service.example/courier-app/incidentallyOrder/cancelOrderByIdAndfUserId.shtml")
                .addParams("orderId", orderid)
                .addParams("userId", user_id)
                .build().execute(new FindExpressCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("WDException:" + e.toString());
                toast("取消失败");
            }

            @Override
            public void onResponse(SuccessEntity response) {
                L.e("WDresponse1:" + response);
                if (response.getCode() == 1) {
                    toast("取消成功");
                    // The success toast is shown first; the reload is skipped if the view was
                    // unbound before the response arrived.
                    if (indentRfSwipeRefresh == null) {
                        return;
                    }
                    indentRfSwipeRefresh.setRefreshing(true);
                    page = 1;
                    initOrder();
                } else {
                    toast(response.getMsg() != null ? response.getMsg() : "取消失败");
                }
            }
        });
    }

    /**
     * Uses the same full-screen confirmation layout as showDialogCancel, but the confirm-labelled
     * tv_cancel view sends the pick-up request for the given order.
     */
    private void showcomplain(final String orderId, final String userId) {
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setLayout(layoutParams.width, layoutParams.height);
        View BL = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) BL.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) BL.findViewById(R.id.tv_confirm);
        message.setText("已取货表明快递员已取走货物，确定吗？");
        cancel.setText("确认");
        confirm.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                PickUp(orderId, userId);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }

    /**
     * On success reloads page 1 and posts a RefreshEvent carrying 77 on the default EventBus;
     * failures are only logged, and a code other than 1 shows the message text.
     */
    private void PickUp(final String orderId, String userid) {
        OkHttpUtils.post()
                .url("http://api.courier-service.example/courier-app/incidentallyOrder/haveTakeCargoByfUserId.shtml")
                .addParams("orderId", orderId)
                .addParams("userId", userid)
                .build().execute(new FindExpressCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("WDException:" + e.toString());
            }

            @Override
            public void onResponse(SuccessEntity response) {
                L.e("WDresponse1:" + response);
                if (response.getCode() == 1) {
                    indentRfSwipeRefresh.setRefreshing(true);
                    page = 1;
                    initOrder();
                    EventBus.getDefault().post(new RefreshEvent(77));
                } else {
                    toast("" + response.getMsg());
                }
            }
        });
    }

    /**
     * 下滑监听
     *
     * @param view
     * @param scrollState
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When scrolling stops with the last position visible, the next page is requested, e.g. 10
        // rows plus the footer give a count of 11, so last visible position 10 triggers page 2.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                if (indentRfListview.getLastVisiblePosition() == indentRfListview.getCount() - 1) {
                    page++;
                    initOrder();
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText(R.string.loading_more);
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * 解析操作结果
     */
    abstract class FindExpressCallBack extends Callback<SuccessEntity> {
        @Override
        public SuccessEntity parseNetworkResponse(Response response) throws Exception {
            // Reads the whole body as a string and maps it with Gson onto SuccessEntity, the
            // object that the anonymous subclasses' onResponse receives.
            String json = response.body().string();
            SuccessEntity result = new Gson().fromJson(json, SuccessEntity.class);
            return result;
        }
    }

    /**
     * 解析订单列表
     */
    abstract class FindCallBack extends Callback<FPickUpEntity> {
        @Override
        public FPickUpEntity parseNetworkResponse(Response response) throws Exception {
            // Same parsing for the order list: the body becomes an FPickUpEntity whose code,
            // message and data initOrder reads.
            String json = response.body().string();
            FPickUpEntity result = new Gson().fromJson(json, FPickUpEntity.class);
            return result;
        }
    }

}
