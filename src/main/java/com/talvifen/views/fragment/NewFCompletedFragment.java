/*
 * Shows a paged list of the stored user's orders, with pull-to-refresh, load-more when the list is
 * scrolled to its end, and actions on each row. Every reload sets page to 1 and calls initOrder.
 * initOrder posts the request, and FindCallBack turns the JSON into an FCompletedEntity. Its
 * onResponse clears the list on page 1, appends the returned rows, and toggles the empty view and
 * the footer. The fields page, isLoading and noMoreData are shared between the scroll listener and
 * the network callbacks to keep requests in order. Row clicks open detail or evaluation screens,
 * or a delete, appeal or payment flow, and each successful server action reloads page 1.
 */
package com.talvifen.views.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jungly.gridpasswordview.GridPasswordView;
import com.talvifen.R;
import com.talvifen.adapter.NewFCompletedAdapter;
import com.talvifen.adapter.NewFIndeliveryAdapter;
import com.talvifen.adapter.NewFPickAdapter;
import com.talvifen.adapter.NewWaitIndentAdapter;
import com.talvifen.adapter.RushOrderAdapter;
import com.talvifen.bean.SuccessEntity;
import com.talvifen.core.BaseFragment;
import com.talvifen.enity.FCompletedEntity;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.AssessActivity;
import com.talvifen.views.activity.FCompletedActivity;
import com.talvifen.views.activity.SettingPasswordActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewFCompletedFragment extends BaseFragment implements RushOrderAdapter.OnClickItemListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, NewWaitIndentAdapter.OnClickItemListener, NewFPickAdapter.OnClickItemListener, NewFIndeliveryAdapter.OnClickItemListener,NewFCompletedAdapter.OnClickItemListener {
    
    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData;
    @Bind(R.id.new_fpick_listview)
    ListView indentRfListview;
    @Bind(R.id.new_fpick_swipe)
    SwipeRefreshLayout indentRfSwipeRefresh;
    /**
     * Footer text that shows the loading or no-more state. It is hidden when page 1 arrives and
     * set GONE whenever the list is empty.
     */
    private TextView tvMore;
    private View loadMore;
    /**
     * 1-based page number sent as pageNo. It is raised before a load-more request and lowered
     * again if that request fails, so the same page is asked for on the next scroll.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter. It is cleared only when a page-1 reply succeeds, so
     * old rows stay on screen until then.
     */
    private List<FCompletedEntity.DataBean> indentDatas;
    private NewFCompletedAdapter allIndentAdapter;
    private AlertDialog deleteSkillDialog;
    private AlertDialog showapp;
    private int mCurrentPosition = -1;
    /**
     * True from the start of initOrder until either callback runs. Only the scroll listener reads
     * it, to avoid firing a second load-more.
     */
    private boolean isLoading = false;
    /**
     * Set when a successful reply brings no rows and reset only by a successful page-1 reply. It
     * stops further load-more requests.
     */
    private boolean noMoreData = false;

    public static NewFCompletedFragment newInstance() {
        NewFCompletedFragment fragment = new NewFCompletedFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.setRootView(R.layout.new_fpick_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Each resume schedules a page-1 reload, so the list is refreshed after returning from the
     * detail, evaluation or password screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * The adapter shares indentDatas with the fragment rather than holding its own list.
     */
    @Override
    protected void initView(View rootView) {
        indentRfListview.setFocusable(false);
        indentRfListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        indentRfListview.setVerticalScrollBarEnabled(false);
        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);
        // The footer is inflated with no parent because the ListView adopts it through
        // addFooterView.
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
        indentDatas = new ArrayList<>();
        allIndentAdapter = new NewFCompletedAdapter(getActivity(), indentDatas, R.layout.new_fcompleted_item);
        indentRfListview.setAdapter(allIndentAdapter);
        // The footer counts as a list item, so getCount is one more than the number of rows. The
        // load-more check in onScrollStateChanged relies on this.
        indentRfListview.addFooterView(loadMore);
    }

    /**
     * Uses allIndentAdapter, so initView must already have created it.
     */
    @Override
    protected void initListener() {
        indentRfSwipeRefresh.setOnRefreshListener(this);
        indentRfListview.setOnScrollListener(this);
        allIndentAdapter.setOnClickItemListener(this);
    }

    /**
     * The first load starts one second later. If ButterKnife.unbind has run in the meantime, the
     * field is null and the runnable does nothing.
     */
    @Override
    protected void initData() {
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indentRfSwipeRefresh == null) return;
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    /**
     * Sends userId, pageNo, orderType 3 and userType 1. Whether the reply replaces or extends the
     * list depends on page when the reply arrives.
     */
    private void initOrder() {
        isLoading = true;
        // When no user id is stored, an empty string is sent.
        String uid = PrefUtils.getString(getActivity(), "user_id", "");
        OkHttpUtils
                .post()
                .url("http://api.orders.example/app/incidentallyOrder/getMixtureOrdersByUserId.shtml")
                .addParams("userId",uid)
                .addParams("pageNo", "" + page)
                .addParams("orderType","3")
                .addParams("userType","1")
                .build()
                .execute(new FindCallBack() {
                    // Clears the loading flag and the spinner, then rolls page back for load-more
                    // requests only. Example: a failure on page 3 sets page to 2, and the next
                    // scroll to the end raises it to 3 again.
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        isLoading = false;
                        closeRefresh();
                        if (page > 1) page--;
                    }

                    @Override
                    public void onResponse(FCompletedEntity response) {
                        L.e("WDresponse1:" + response);
                        isLoading = false;
                        // isLoading is already cleared before this early return, so a reply after
                        // the view is destroyed does not block later loads.
                        if (indentAllNoData == null) return;
                        closeRefresh();
                        if (response.getCode() == 1) {
                            // A page-1 reply replaces the list: the rows are cleared here and the
                            // new ones are appended below.
                            if (page == 1) {
                                noMoreData = false;
                                tvMore.setVisibility(View.INVISIBLE);
                                indentDatas.clear();
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            List<FCompletedEntity.DataBean> data = response.getData();
                            // A null or empty page marks the end. On page 1 this briefly shows the
                            // no-more text, but the empty-list branch further down then sets the
                            // footer GONE.
                            if (data==null||data.size()==0){
                                noMoreData = true;
                                tvMore.setVisibility(View.VISIBLE);
                                tvMore.setText(R.string.my_demand_no_more);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            if (response.getData() != null && response.getData().size() > 0) {
                                indentDatas.addAll(response.getData());
                                // setDatas receives the same shared list that was just extended.
                                allIndentAdapter.setDatas(indentDatas);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // The server's message is shown, and the rows and page stay as they
                            // are. A load-more request that fails this way keeps its raised page
                            // number.
                            toast(response.getMsg());
                        }
                        // The empty view depends on the total number of rows held, not on this
                        // page. Example: page 2 returning nothing after 10 rows still hides it.
                        if (!indentDatas.isEmpty() && indentDatas.size() > 0) {
                            indentAllNoData.setVisibility(View.GONE);
                        } else {
                            indentAllNoData.setVisibility(View.VISIBLE);
                            tvMore.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * Called by the swipe gesture and by onResume. It waits one second on the calling thread's
     * Handler, then reloads page 1 without checking isLoading.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indentRfSwipeRefresh == null) return;
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    /**
     * The null check lets network callbacks call this after the views are unbound.
     */
    private void closeRefresh() {
        if (indentRfSwipeRefresh != null) {
            indentRfSwipeRefresh.setRefreshing(false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the delayed runnables and callbacks test before touching
        // them.
        ButterKnife.unbind(this);
    }


    /**
     * Dispatches on the id of the view clicked inside the row at position, which indexes the
     * adapter's current data.
     */
    @Override
    public void onClick(int position, View view) {
        switch (view.getId()) {
            case R.id.ll_nfi_detail://详情
                mCurrentPosition = position;
                // The detail screen gets the order id under the key fcompleted, plus phone,
                // username and order status. Phone and username are read through getSUser().
                String id = allIndentAdapter.getDatas().get(position).getId();
                String phone =  allIndentAdapter.getDatas().get(position).getSUser().getPhone();
                String username =  allIndentAdapter.getDatas().get(position).getSUser().getUsername();
                int orderStatus =  allIndentAdapter.getDatas().get(position).getOrderStatus();
                Intent intent = new Intent(getActivity(), FCompletedActivity.class);
                intent.putExtra("fcompleted", id);
                intent.putExtra("phone", phone);
                intent.putExtra("orderStatus", orderStatus);
                intent.putExtra("username", username);
                startActivity(intent);
                break;
            case R.id.tv_nwi_rever://评价、删除、确定支付
                mCurrentPosition = position;
                // The button's label picks the action, so these strings must match exactly what
                // the adapter puts on the button: evaluate, delete or confirm payment. The checks
                // are separate ifs, but one label can match at most one of them.
                TextView textView = (TextView) view.findViewById(R.id.tv_nwi_rever);
                if(textView.getText().toString().equals("评价")){
                    String orderid = allIndentAdapter.getDatas().get(position).getId();
                    Intent intentEval = new Intent(getActivity(), AssessActivity.class);
                    intentEval.putExtra("orderid", orderid);
                    startActivity(intentEval);
                }
                if (textView.getText().toString().equals("删除")){//删除
                    String orderid = allIndentAdapter.getDatas().get(position).getId();
                    String user_id = PrefUtils.getString(getActivity(), "user_id", "");
                    showDialogDelete(orderid,user_id);
                }if (textView.getText().toString().equals("确定支付")){//确定支付
                    final String paypassword = PrefUtils.getString(getActivity(), "user_paypassword", "");//获取本地保存的支付密码
                    final String orderId = allIndentAdapter.getDatas().get(position).getId();
                    // With no pay password stored locally, the user is sent to set one instead of
                    // getting the payment popup.
                    if (paypassword == null || paypassword.isEmpty()){
                        Intent intent_a = new Intent(getActivity(),SettingPasswordActivity.class);
                        startActivity(intent_a);
                        toast("您还没设置支付密码");
                    }else {
                    showPaymentPopupWindow(orderId);
                    }
                }
                break;
            // Despite its id, this view starts the appeal flow. Deleting is reached through the
            // label of tv_nwi_rever.
            case R.id.tv_nwi_delete://申诉
                mCurrentPosition = position;
                String orderid = allIndentAdapter.getDatas().get(position).getId();
                showDialogAppealOrder(orderid);
                break;
            default:

                break;
        }
    }
    /**
     * Shows a popup centred over the list. Its determine button dismisses the popup, passes the
     * entered digits through Md5Utils.md5 and sends them with the user id to showQuaryPay. The
     * entered password is not compared with the stored one here.
     */
    private void showPaymentPopupWindow(final String orderid) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.payment_dialog, null);
        // The final true makes the popup focusable, so the GridPasswordView inside can take
        // keyboard input.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.alphaAnim);
        popupWindow.showAtLocation(indentRfListview, Gravity.CENTER, 0,0);
        Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        final GridPasswordView gridPasswordView = (GridPasswordView) contentView.findViewById(R.id.gpv_password);
        Button determine = (Button) contentView.findViewById(R.id.btn_determine);
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                String payPwd = gridPasswordView.getPassWord();
                String md5payPwd = Md5Utils.md5(payPwd);
                String uid = PrefUtils.getString(getActivity(), "user_id", "");
                showQuaryPay(orderid,md5payPwd,uid);
            }
        });
    }
    /**
     * A reply with code 1 reloads page 1 and reports payment success. Any other code, or a request
     * failure, shows the payment-failed toast.
     */
    private void showQuaryPay(String orderId, String pwd,String uid) {
        OkHttpUtils
                .post()
                .url("https://api.orders.example/app/incidentallyOrderPay/affirmOrderPay.shtml")
                .addParams("userId",uid)
                .addParams("orderId",""+orderId)
                .addParams("payPwd",pwd)
                .build()
                .execute(new FindCallBack2() {

                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        toast("支付失败");
                    }

                    @Override
                    public void onResponse(SuccessEntity response) {
                        L.e("WDresponse1:" + response);
                        if (response.getCode()==1){
                            indentRfSwipeRefresh.setRefreshing(true);
                            page = 1;
                            initOrder();
                            toast("支付成功");
                        } else {
                            toast("支付失败");
                        }
                    }
                });
    }

    /**
     * Stores the dialog in deleteSkillDialog, the same field the delete dialog uses, so its
     * listeners dismiss whichever dialog was created last. show() is called before setContentView
     * because AlertDialog builds its own content when shown, which would replace a layout set
     * earlier.
     */
    private void showDialogAppealOrder(final String id) {//申诉订单
        final String user_id = PrefUtils.getString(getActivity(), "user_id", "");
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        message.setText("如确认申诉，订单将被冻结请尽快联系客服解决");
        // The labels are crossed with the ids: tv_cancel reads confirm and sends the appeal, while
        // tv_confirm reads cancel and only closes the dialog.
        cancel.setText("确认");
        confirm.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                appealIndent(id,user_id);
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
     * Only code 1 gives feedback, a success toast and a page-1 reload. Other codes and request
     * errors are only logged.
     */
    private void appealIndent(final String id, String user_id) {
        OkHttpUtils
                .post()
                .url("http://api.orders.example/app/incidentallyOrder/appealOrder.shtml")
                .addParams("orderId",id)
                .addParams("userId",user_id)
                .build()
                .execute(new FindExpressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());

                    }

                    @Override
                    public void onResponse(SuccessEntity response) {
                        L.e("WDresponse1:" + response);
                        if (response.getCode() == 1) {
                            toast("申诉成功");
                            indentRfSwipeRefresh.setRefreshing(true);
                            page = 1;
                            initOrder();
                        }
                    }
                });
    }
    /**
     * Uses the same layout and the same crossed button arrangement as the appeal dialog: the view
     * labelled confirm runs deleteIndent.
     */
    private void showDialogDelete(final String id, final String user_id) {//删除订单
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        message.setText("您确定删除订单吗？");
        cancel.setText("确认");
        confirm.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                deleteIndent(id,user_id);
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
     * Only a failed request shows a toast. A reply other than code 1 is logged and changes
     * nothing, and a successful one reloads page 1 if the view is still bound.
     */
    private void deleteIndent(final String id, String user_id) {
        OkHttpUtils
                .post()
                .url("http://api.orders.example/app/incidentallyOrder/deleteOrderByIdAndfUserId.shtml")
                .addParams("orderId",id)
                .addParams("userId",user_id)
                .build()
                .execute(new FindExpressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        toast("删除失败");
                    }

                    @Override
                    public void onResponse(SuccessEntity response) {
                        L.e("WDresponse1:" + response);
                        if (response.getCode() == 1) {
                            toast("删除成功");
                            if (indentRfSwipeRefresh == null) return;
                            indentRfSwipeRefresh.setRefreshing(true);
                            page = 1;
                            initOrder();
                        }
                    }
                });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Load-more is judged only once scrolling stops. Example: 10 rows plus the footer
            // gives getCount 11, so stopping with position 10 visible, while not loading and not
            // at the end, asks for the next page.
            case ListView.OnScrollListener.SCROLL_STATE_IDLE:
                //当滚动到底部的最后一条的时候在去加载下页的数据
                if (!isLoading && !noMoreData && indentRfListview.getLastVisiblePosition() == (indentRfListview.getCount() - 1) && indentRfListview.getLastVisiblePosition() == (indentRfListview.getCount() - 1)) {
                    // 加载更多数据...
                    page = page + 1;
                    // initOrder sets isLoading, so further idle events wait for this reply before
                    // asking again.
                    initOrder();
                    // The footer text is set after the request starts. The reply overwrites it if
                    // the page comes back empty or the list is empty.
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText(R.string.loading_more);
                }
                break;
        }
    }

    /**
     * Paging is decided only in onScrollStateChanged, so nothing happens here.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
    // 解析申诉、删除结果
    abstract class FindExpressCallBack extends Callback<SuccessEntity> {

        /**
         * Reads the body as a string and maps it with Gson into a SuccessEntity for the appeal and
         * delete requests. Exceptions are thrown out of this method.
         */
        @Override
        public SuccessEntity parseNetworkResponse(Response response) throws Exception {
            // The body can be read only once, so the JSON is kept in a local variable for both
            // logging and parsing.
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            SuccessEntity result = new Gson().fromJson(json, SuccessEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }
    }
    //确认支付
    abstract class FindCallBack2 extends Callback<SuccessEntity> {

        /**
         * Same parsing as FindExpressCallBack, kept as a separate type for the payment request.
         */
        @Override
        public SuccessEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            SuccessEntity result = new Gson().fromJson(json, SuccessEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }
    }
    // 加载数据
    abstract class FindCallBack extends Callback<FCompletedEntity> {

        /**
         * Parses a page of orders into the FCompletedEntity that initOrder's onResponse reads
         * through getCode, getMsg and getData.
         */
        @Override
        public FCompletedEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            FCompletedEntity result = new Gson().fromJson(json, FCompletedEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }
    }

}
