/*
 * Shows a paged, pull-to-refresh list of orders waiting to be accepted, and routes each row action
 * to a presenter or to another screen. The presenter attached in initView is asked for the wait
 * list in three cases: one second after start, on pull-to-refresh, and when an idle scroll reaches
 * the footer. Its callback onGetWaitIndentSuccess replaces the list when page is 1 and appends to
 * it otherwise. The fields page, loading and noMore are shared by these paths: page counts
 * requests, loading blocks a second load-more while one is pending, and noMore stops paging after
 * an empty or failed page. Row buttons call back through the adapter listener to dial, delete,
 * cancel, open details or show the route.
 */
package com.talvifen.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.adapter.IndentWaitAcceptAdapter;
import com.talvifen.bean.AllIndentResult;
import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.BaseFragment;
import com.talvifen.customview.SwipeLayoutManager;
import com.talvifen.iviews.IIdentAllView;
import com.talvifen.presenter.IndentAllPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.talvifen.views.activity.IndentDetailsActivity;
import com.talvifen.views.activity.SeeRouteActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class IndentWaitAcceptFragment extends BaseFragment implements AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, IIdentAllView,IndentWaitAcceptAdapter.OnItemButtonClickListener{
    @Bind(R.id.indent_all_no_data)
    LinearLayout noDataLayout;
    @Bind(R.id.indent_all_swipe_refresh)
    SwipeRefreshLayout indentAllRefresh;

    @Bind(R.id.indent_all_listview)
    ListView indentAllListView;
    String id="";
    private List<AllIndentResult.DataBean> indentDatas;
    private IndentWaitAcceptAdapter indentWaitAcceptAdapter;
    private IndentAllPresenter indentAllPresenter;
    private TextView tvMore;
    private View loadMore;
    /**
     * Page number reported by getPageNo. It starts at 1, grows by one per load-more, and returns
     * to 1 on refresh or after the details screen reports a change.
     */
    private int page=1;
    /**
     * True from a load-more request until closeRefresh or onFailure clears it.
     */
    private boolean loading;
    /**
     * Set once a page comes back empty or with a non-1 code; only a page-1 success resets it.
     */
    private boolean noMore;
    private String userid;
    public static IndentWaitAcceptFragment newInstance(){
        return  new IndentWaitAcceptFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.indent_all_fragment);
        // initView and the callbacks below dereference the three bound fields, so they must be
        // bound from the inflated root first.
        ButterKnife.bind(this,super.onCreateView(inflater,container,savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        indentAllListView.setFocusable(false);
        indentAllListView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        indentAllListView.setVerticalScrollBarEnabled(false);
        indentAllRefresh.setColorSchemeColors(Color.RED);
        // The footer's text view serves both as the load-more status and as the no-more message.
        loadMore=LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore,null);
        tvMore=(TextView)loadMore.findViewById(R.id.more);
        indentAllPresenter=new IndentAllPresenter(getActivity());
        indentAllPresenter.attachView(this);
        indentDatas=new ArrayList<>();
        // The adapter gets this same list. Later code changes the list and then calls
        // notifyDataSetChanged, rather than handing over a new one.
        indentWaitAcceptAdapter=new IndentWaitAcceptAdapter(getActivity(),indentDatas,R.layout.indent_items);
        indentAllListView.setAdapter(indentWaitAcceptAdapter);
        indentAllListView.addFooterView(loadMore);
        indentWaitAcceptAdapter.setOnItemButtonClickListener(this);
    }

    @Override
    protected void initData() {
        userid = PrefUtils.getString(getActivity(), "user_id","");
        // The first request goes out one second after start, with the spinner shown, using page as
        // it stands (1 on first load).
        indentAllRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentAllRefresh.setRefreshing(true);
                indentAllPresenter.getWaitIndent();
            }
        },1000);
    }

    @Override
    protected void initListener() {
        indentAllRefresh.setOnRefreshListener(this);
        indentAllListView.setOnScrollListener(this);
    }

    /**
     * Ends a pending load: clears loading so another load-more can start, and stops the spinner
     * unless unbind has already nulled the view.
     */
    private void closeRefresh(){
        loading=false;
        if (indentAllRefresh!=null){
            indentAllRefresh.setRefreshing(false);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState){
            case SCROLL_STATE_IDLE:
                // 当不滚动时
                // 判断滚动到底部
                if (!loading && !noMore && indentAllListView.getLastVisiblePosition() == (indentAllListView.getCount() - 1)) {
                    // 加载更多
                    loading=true;
                    // getCount includes the footer view, so the test above fires when the footer
                    // is the last visible row. With 10 rows the count is 11, so position 10 must
                    // be visible. The page is raised before the request so that getPageNo reports
                    // the next page.
                    page=page+1;
                    indentAllPresenter.getWaitIndent();
                    tvMore.setText(R.string.loading_more);

                }
                break;
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        // The reload runs after a one-second delay, so the view may have been unbound in the
        // meantime; the null check below covers that case.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indentAllRefresh==null){
                    return;
                }
                indentAllRefresh.setRefreshing(true);
                // Resetting page to 1 makes the success callback clear the list and reset noMore
                // before adding the fresh rows.
                page=1;
                tvMore.setText(R.string.loading_more);
                indentAllPresenter.getWaitIndent();
            }
        },1000);

    }

    @Override
    public String getUserId() {
        return PrefUtils.getString(getActivity(),"user_id","");
    }

    @Override
    public String getFUserId() {
        return PrefUtils.getString(getActivity(),"user_id","");
    }

    @Override
    public String getSUserId() {
        return "";
    }

    @Override
    public String getOrderState() {
        // Order state 0 is requested; onStateClick offers cancel only for rows in that same state.
        return "0";
    }

    @Override
    public String getUrl() {
        return "http://api.courier.example/courier-app/expressOrder/findexpressOrderuser";
    }

    @Override
    public String getPageNo() {
        return String.valueOf(page);
    }

    @Override
    public void IndentALLSuccess(String code, String msg, List<IndentAllBean> data) {

    }

    @Override
    public void IndentAllError(Exception e) {
        // Stops the spinner and clears loading, so the list can be refreshed or paged again.
        closeRefresh();
    }

    @Override
    public void Indentdelete(String code, String msg,int position) {
        // Here a code of "0" means the delete succeeded. Position is the row index passed from
        // onIndentDelete, and the row is dropped locally without a reload.
        if (code.equals("0")){
            indentDatas.remove(position);
            indentWaitAcceptAdapter.notifyDataSetChanged();
        }else {
            toast(msg);
        }
    }

    @Override
    public void IndentSure(String code, String msg) {

    }

    @Override
    public void IndentBeforeSure(String code, String msg, String data) {

    }

    @Override
    public void onGetAllIndentSuccess(AllIndentResult result) {

    }

    @Override
    public void onGetWaitIndentSuccess(AllIndentResult result) {
        closeRefresh();
        // A code of 1 is success; any other code ends paging and shows the server message.
        if (result.getCode() == 1) {
            tvMore.setVisibility(View.VISIBLE);

            // A page-1 result replaces the list, so a refresh drops old rows and lifts any earlier
            // no-more state.
            if(page==1){
                indentDatas.clear();
                noMore=false;
                tvMore.setText(R.string.loading_more);
            }
            List<AllIndentResult.DataBean> data = result.getData();
            // An empty or null page ends paging. For example, with 10 rows loaded, an empty page 2
            // leaves 10 rows and sets noMore. Since 10 is a multiple of 10, the footer stays
            // visible with the no-more text.
            if (data==null||data.size()==0){
                noMore=true;
                tvMore.setText(R.string.my_demand_no_more);
            }
            if (data!=null){
                indentDatas.addAll(data);
            }
            indentWaitAcceptAdapter.notifyDataSetChanged();
        } else {
            noMore=true;
            tvMore.setText(R.string.my_demand_no_more);
            toast(result.getMsg());
        }
        // After unbind this field is null, so the layout updates are skipped; the list itself was
        // still updated above.
        if (noDataLayout==null){
            return;
        }
        // An empty list shows the no-data layout and hides the footer text.
        if (indentDatas.isEmpty()||indentDatas.size()<=0){
            noDataLayout.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.GONE);
        }else {
            noDataLayout.setVisibility(View.GONE);
            // The footer shows only when the list holds a multiple of 10 rows. With 10 or 20 rows
            // it is visible, but with 7 rows it is hidden.
            if (indentDatas.size()%10==0){
                tvMore.setVisibility(View.VISIBLE);
            }else {
                tvMore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // Only clears loading, so a later scroll to the bottom can request again.
        loading=false;
    }
    private static final int SAME_WAY_PAY  = 110;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.i("tag","requestCode:"+requestCode+"   resultCode:"+resultCode);
        // Request code 100 is the details screen opened in onItemClick. A result of 100 reloads
        // from page 1 through the same delayed path used at start-up.
        if (requestCode==100&&resultCode==100){
            page=1;
            initData();
        }
        // When both codes are 110, the host activity is given RESULT_OK and closed.
        if (requestCode==SAME_WAY_PAY&&resultCode==SAME_WAY_PAY){
            Intent datas=new Intent();
            getActivity().setResult(Activity.RESULT_OK,datas);
            getActivity().finish();
        }
    }

    @Override
    public void onCall(int position) {
        // Dials the row's recipient phone; the appended empty string turns the value into a
        // String.
        Utils.Call(getActivity(),indentDatas.get(position).getRecipientsphone()+"");
    }

    @Override
    public void onItemClick(int position) {
        // Picks the user id sent to the details screen: the current user for state-0 orders,
        // otherwise the other party. For example, if the current user matches the row's F user id,
        // the S user id is sent; otherwise the F user id is sent.
        if (indentDatas.get(position).getOrderstate()==0) {
            userid = PrefUtils.getString(getActivity(), "user_id","");
        }else{
            if (indentDatas.get(position).getFuserid().equals(PrefUtils.getString(getActivity(), "user_id",""))) {
                 userid = indentDatas.get(position).getSuserid()+"";

            } else {
                 userid = indentDatas.get(position).getFuserid()+"";
            }
        }
        Intent detailIntent=new Intent(getActivity(), IndentDetailsActivity.class);
        detailIntent.putExtra("userid",userid);
        detailIntent.putExtra("id",indentDatas.get(position).getId()+"");
        // Started for result with code 100 so that onActivityResult can reload the list.
        startActivityForResult(detailIntent,100);
    }

    @Override
    public void onIndentDelete(int position) {
        // Any swiped-open row is closed and cleared before the request goes out.
        SwipeLayoutManager.getInstance().closeCurrentLayout();
        SwipeLayoutManager.getInstance().clearCurrentLayout();
        // The F or S delete call is chosen by whether the current user is the row's F user. The
        // result arrives in Indentdelete with the same position.
        if (indentDatas.get(position).getFuserid().equals(PrefUtils.getString(getActivity(), "user_id",""))){
            indentAllPresenter.IndentFdelete(indentDatas.get(position).getId() + "",position);
        }else {
            indentAllPresenter.IndentSdelete(indentDatas.get(position).getId() + "",position);
        }
    }

    @Override
    public void onStateClick(int position) {
        try {
            // Only state 0 triggers a cancel request; other states do nothing. A
            // NullPointerException raised here is caught and printed, so the tap has no effect.
            switch (indentDatas.get(position).getOrderstate()) {
                case 0:
                    indentAllPresenter.IndentCancle(indentDatas.get(position).getId() + "",position);
                    break;

            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onTailClick(int position) {
        Intent intent = new Intent(getActivity(), SeeRouteActivity.class);
        // The route screen gets the start and end addresses and the S user id as string extras.
        String getSuserid = String.valueOf(indentDatas.get(position).getSuserid());
        String startaddressin = String.valueOf(indentDatas.get(position).getStartaddressin());
        String endaddressin = indentDatas.get(position).getEndaddressin();
        intent.putExtra("startaddressin", startaddressin);
        intent.putExtra("endaddressin", endaddressin);
        intent.putExtra("getSuserid", getSuserid);

        startActivity(intent);

    }

}
