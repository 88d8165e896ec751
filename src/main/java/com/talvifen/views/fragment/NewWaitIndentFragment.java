/*
 * Shows the stored user's waiting orders in a paged list that supports pull-to-refresh and
 * scroll-to-load-more, and handles taps on each row. initOrder posts the user id and current page
 * number, then either replaces the list (page 1) or appends to it, updating a footer text and an
 * empty-state layout. The fields page, isLoading and noMore are shared by the refresh handler, the
 * scroll listener and the network callbacks: refresh resets page to 1, the scroll listener
 * advances it, and a failed load rolls it back. Row taps open payment, detail or edit screens, or
 * ask through a dialog before deleting or cancelling an order, after which the list reloads from
 * page 1.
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
import com.talvifen.adapter.NewWaitIndentAdapter;
import com.talvifen.adapter.RushOrderAdapter;
import com.talvifen.bean.SuccessEntity;
import com.talvifen.core.BaseFragment;
import com.talvifen.enity.NewWaitIndentEntity;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.EditorActivity;
import com.talvifen.views.activity.GoPayActivity;
import com.talvifen.views.activity.NewWaitIndentActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewWaitIndentFragment extends BaseFragment implements
        RushOrderAdapter.OnClickItemListener, AbsListView.OnScrollListener,
        SwipeRefreshLayout.OnRefreshListener,NewWaitIndentAdapter.OnClickItemListener{
    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData;

    @Bind(R.id.indent_new_listview)
    ListView indentRfListview;

    @Bind(R.id.indent_new_swipe_refresh)
    SwipeRefreshLayout indentRfSwipeRefresh;
    /**
     * Footer row added under the list; its tvMore text shows loading or no-more, or is hidden.
     */
    private View loadMore;
    private NewWaitIndentAdapter allIndentAdapter;
    private AlertDialog deleteSkillDialog;
    private TextView tvMore;
    /**
     * Backing list handed to the adapter; a page 1 result replaces its contents and later pages
     * append to it.
     */
    private List<NewWaitIndentEntity.DataBean>indentDatas;
    /**
     * Row index of the last tap on several row buttons; it is only stored here, never read.
     */
    private int mCurrentPosition = -1;
    /**
     * One-based page number sent as pageNo; every full reload sets it back to 1.
     */
    private int page = 1;
    /**
     * True while a list request is in flight, so the scroll listener does not start a second one.
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back empty and cleared when page 1 loads successfully; while true,
     * scrolling loads nothing more.
     */
    private boolean noMore = false;

    public static NewWaitIndentFragment newInstance() {
        return new NewWaitIndentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.new_wait_fragment);
        // Binds the annotated fields against the view the base class builds from the layout given
        // to setRootView just above.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        indentRfListview.setFocusable(false);
        indentRfListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        indentRfListview.setVerticalScrollBarEnabled(false);
        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);

        //初始化loadMore视图
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
        //初始化ArrayList集合
        indentDatas = new ArrayList<>();

        allIndentAdapter = new NewWaitIndentAdapter(getActivity(),
                indentDatas, R.layout.new_waitindent_item);
        //绑定适配器
        indentRfListview.setAdapter(allIndentAdapter);
        // The footer counts as a list item, so getCount in onScrollStateChanged includes it.
        indentRfListview.addFooterView(loadMore);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1 after the one-second delay in onRefresh.
        onRefresh();
    }

    @Override
    protected void initListener() {
        indentRfSwipeRefresh.setOnRefreshListener(this);
        //listview滑动监听
        indentRfListview.setOnScrollListener(this);
        allIndentAdapter.setOnClickItemListener(this);

    }

    @Override
    protected void initData() {
        //执行异步网络请求
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);

    }
    /**
     * 请求网络数据
     */
    private void initOrder() {
        // The user id read here, with an empty-string default argument, is sent as it is.
        String uid = PrefUtils.getString(getActivity(), "user_id", "");
        // Set before the request so a scroll that stops during it cannot trigger another page.
        isLoading = true;
        OkHttpUtils.post()
                .url("http://api.service.example/app/incidentallyOrder/getWaitJobOrdersByUserId.shtml")
                .addParams("userId", uid)
                .addParams("pageNo", page+"")
                .build()
                .execute(new FindCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        isLoading = false;
                        // Rolls back the page the scroll listener advanced, so the next load-more
                        // asks for it again: a failed page 3 leaves page at 2, and the next scroll
                        // requests 3. Page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        closeRefresh();
                    }

                    @Override
                    public void onResponse(NewWaitIndentEntity response) {
                        isLoading = false;
                        closeRefresh();
                        // Any code other than 1 shows the server message and leaves the list
                        // unchanged.
                        if (response.getCode()==1){
                            // A first page replaces everything: it clears old rows, re-enables
                            // load-more and hides the footer.
                            if (page==1) {
                                noMore = false;
                                tvMore.setVisibility(View.INVISIBLE);
                                indentDatas.clear();
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            List<NewWaitIndentEntity.DataBean> data = response.getData();
                            // An empty or missing page marks the end of the list, so noMore blocks
                            // further scroll loads and the footer says there is no more.
                            if (data == null || data.size() == 0) {
                                noMore = true;
                                tvMore.setVisibility(View.VISIBLE);
                                tvMore.setText(R.string.my_demand_no_more);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            if (response.getData() != null && response.getData().size() > 0) {
                                indentDatas.addAll(response.getData());
                                // The adapter is given the same list again after each append.
                                allIndentAdapter.setDatas(indentDatas);
                                allIndentAdapter.notifyDataSetChanged();
                            }

                        }else{
                            toast(response.getMsg());
                        }
                        // The bound views are null once onDestroyView has unbound them, so a
                        // response that arrives after that stops here.
                        if (indentAllNoData == null) {
                            return;
                        }
                        // With no rows at all, the empty-state layout replaces the footer. For
                        // example, when page 1 returns an empty list, noMore is set, then the
                        // footer is hidden and the empty view is shown.
                        if (indentDatas.isEmpty() || !(indentDatas.size() > 0)) {
                            indentAllNoData.setVisibility(View.VISIBLE);
                            tvMore.setVisibility(View.GONE);
                        }else{
                            indentAllNoData.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * 下啦刷新
     */
    @Override
    public void onRefresh() {
        // The null check covers the views being unbound during the one-second delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indentRfSwipeRefresh == null) {
                    return;
                }
                indentRfSwipeRefresh.setRefreshing(true);
                // Resetting page makes initOrder's response clear the list rather than append to
                // it.
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    /**
     * 关闭刷新
     */
    private void closeRefresh() {
        // The views are null once unbound, and network callbacks can still arrive after
        // onDestroyView.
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
        // Dispatches on the id of the tapped child view; position is the row index in the
        // adapter's data.
        switch (v.getId()) {
            case R.id.tv_new_sperson:
                mCurrentPosition = position;
                break;
            case R.id.tv_nwi_delete://删除订单
                mCurrentPosition=position;
                // The tapped row's order id and the stored user id go to the confirmation dialog;
                // nothing is deleted until the user confirms there.
                String id = allIndentAdapter.getDatas().get(position).getId();
                String user_id = PrefUtils.getString(getActivity(), "user_id", "");
                showDialogDelete(id,user_id);
                break;
                case R.id.ll_nwi_wait:
                    String teacherId = allIndentAdapter.getDatas().get(position).getId();
                    int orderStatus = allIndentAdapter.getDatas().get(position).getOrderStatus();
                    // Status 0 opens payment with the order id. Any other status opens the detail
                    // screen with the order id and the user id.
                    if (orderStatus == 0) {

                        String orderid = allIndentAdapter.getDatas().get(position).getId();
                        Intent intent = new Intent(getActivity(), GoPayActivity.class);
                        intent.addFlags(66);
                        intent.putExtra("orderid", orderid);
                        startActivity(intent);
                    }else{
                        String number = PrefUtils.getString(getActivity(), "user_id", "");
                        mCurrentPosition = position;
                        Intent intent = new Intent(getActivity(), NewWaitIndentActivity.class);
                        intent.putExtra("orderid", teacherId);
                        intent.putExtra("user_id1",number);
                        startActivity(intent);
                    }

                    break;
            case R.id.tv_nwi_rever_nwi://编辑 取消订单 去付款
                mCurrentPosition = position;
                // v is this button itself, so this lookup returns v.
                TextView pay = (TextView) v.findViewById(R.id.tv_nwi_rever_nwi);
                // The action depends on the button's current text: go-to-pay opens payment, edit
                // opens the editor, and cancel opens the cancel dialog. Any other text does
                // nothing.
                if (pay.getText().toString().equals("去付款")){
                    String orderid = allIndentAdapter.getDatas().get(position).getId();
                    Intent intent = new Intent(getActivity(), GoPayActivity.class);
                    intent.addFlags(66);
                    intent.putExtra("orderid", orderid);
                    startActivity(intent);
                }
                if (pay.getText().toString().equals("编辑")){
                    String editorId = allIndentAdapter.getDatas().get(position).getId();
                    String editorUserId = PrefUtils.getString(getActivity(), "user_id", "");
                    Intent intent = new Intent(getActivity(), EditorActivity.class);
                    intent.putExtra("orderId",editorId);
                    intent.putExtra("userid", editorUserId);
                    startActivity(intent);
                }
                if(pay.getText().toString().equals("取消")){
                    String cancel = allIndentAdapter.getDatas().get(position).getId();
                    String user_idCancel = PrefUtils.getString(getActivity(), "user_id", "");
                    showDialogCancel(cancel,user_idCancel);
                }
                break;
            default:
                break;
        }

    }
    //删除订单提示框
    private void showDialogDelete(final String id, final String user_id) {
        // Each call creates a new dialog and overwrites the field; the listeners dismiss whichever
        // dialog the field holds when they run.
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View viewById = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancle = (TextView) viewById.findViewById(R.id.tv_cancel);
        //更改提示框上确定和取消的位置
        TextView confirm = (TextView) viewById.findViewById(R.id.tv_confirm);
        message.setText("您确定删除订单吗？");
        // The tv_cancel view is labelled confirm and runs the delete, while tv_confirm is labelled
        // cancel and only dismisses, which swaps the two buttons' roles.
        cancle.setText("确认");
        confirm.setText("取消");
        cancle.setOnClickListener(new View.OnClickListener() {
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
    //删除订单
    private void deleteIndent(String id, String user_id) {
        // On success the list reloads from page 1 with the spinner shown; a code other than 1
        // produces no message, unlike cancelIndent.
        OkHttpUtils.post().url("http://api.service.example/app/incidentallyOrder/deleteOrderByIdAndfUserId.shtml")
                .addParams("orderId",id)
                .addParams("userId",user_id)
                .build()
                .execute(new FindExpressCallBack(){
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:"+e.toString());
                        toast("删除失败");
                    }

                    @Override
                    public void onResponse(SuccessEntity response) {
                        L.e("WDresponse1:"+response);
                        if (response.getCode()==1){
                            toast("删除成功");
                            // Skips the reload if the views were unbound while the request ran.
                            if (indentRfSwipeRefresh == null) {
                                return;
                            }
                            indentRfSwipeRefresh.setRefreshing(true);
                            page = 1;
                            initOrder();
                        }
                    }
                });
    }

    //取消订单
    private void showDialogCancel(final String id, final String user_id) {
        // Uses the same dialog layout and swapped button roles as showDialogDelete, but confirming
        // calls cancelIndent.
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View viewById = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancle = (TextView) viewById.findViewById(R.id.tv_cancel);
        //更改提示框上确定和取消的位置
        TextView confirm = (TextView) viewById.findViewById(R.id.tv_confirm);
        message.setText("您确定取消订单吗？");
        cancle.setText("确认");
        confirm.setText("取消");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                cancelIndent(id,user_id);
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
     * On success the list reloads from page 1; on a failure code the server message is shown, or a
     * fallback text when that message is null.
     */
    private void cancelIndent(String id, String user_id) {
        OkHttpUtils.post().url("http://api.service.example/app/incidentallyOrder/cancelOrderByIdAndfUserId.shtml")
                .addParams("orderId",id)
                .addParams("userId",user_id)
                .build()
                .execute(new FindExpressCallBack(){
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:"+e.toString());
                        toast("取消失败");
                    }

                    @Override
                    public void onResponse(SuccessEntity response) {
                        L.e("WDresponse1:"+response);
                        if (response.getCode()==1){
                            toast("取消成功");
                            if (indentRfSwipeRefresh == null) {
                                return;
                            }
                            indentRfSwipeRefresh.setRefreshing(true);
                            page =1;
                            initOrder();
                        }else {
                            toast(response.getMsg() != null ? response.getMsg() : "取消失败");
                        }
                    }
                });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Load-more fires only when scrolling stops with the last adapter position
                // visible, and not while loading or after an empty page. getCount includes the
                // footer: with 10 rows the count is 11, so the trigger is last visible position
                // 10, the footer itself.
                if (!isLoading && !noMore
                        && indentRfListview.getLastVisiblePosition() == indentRfListview.getCount() - 1) {//最后一个item
                    // The page is advanced before the request, and onError rolls it back.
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
     * Reads the whole response body once and parses it with Gson into SuccessEntity; the delete
     * and cancel requests use it.
     */
    abstract class FindExpressCallBack extends Callback<SuccessEntity> {
        @Override
        public SuccessEntity parseNetworkResponse(Response response) throws Exception {
            String string = response.body().string();
            L.i("WD", "FindExpressCallBack=" + string);
            SuccessEntity successEntity = new Gson().fromJson(string, SuccessEntity.class);
            L.i("WD", "result=" + successEntity);
            return successEntity;
        }
    }
    /**
     * Does the same parsing into NewWaitIndentEntity for list pages, logging under the same label
     * text as the other callback class.
     */
    abstract class FindCallBack extends Callback<NewWaitIndentEntity> {
        @Override
        public NewWaitIndentEntity parseNetworkResponse(Response response) throws Exception {
            String string = response.body().string();
            L.i("WD", "FindExpressCallBack=" + string);
            NewWaitIndentEntity newWaitIndentEntity = new Gson().fromJson(string, NewWaitIndentEntity.class);
            L.i("WD", "result=" + newWaitIndentEntity);
            return newWaitIndentEntity;
        }
    }
}
