/*
 * Commodity search screen. It runs one search for the name passed in the commodityName extra, lets
 * the user search again from the keyboard, and shows the results in a list or a no-data panel. The
 * ShoppingPresenter is attached in initData and answers through shoppingSearchSuccess or
 * onFailure. The other IShoppingView callbacks are left empty. searchClick links the editor action
 * to those two callbacks so keyboard searches do not overlap. Leaving through the back icon or the
 * back key sets RESULT_CANCELED before finishing.
 */
package com.talvifen.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.ShoppingSearchAdapter;
import com.talvifen.bean.SearchCommodityResult;
import com.talvifen.bean.ShoppingBean;
import com.talvifen.bean.ShoppingLun;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IShoppingView;
import com.talvifen.presenter.ShoppingPresenter;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCommodityActivity extends BaseAppCompatActivity implements IShoppingView, View.OnClickListener, TextView.OnEditorActionListener {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.lv_commodities)
    ListView lvCommodities;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;
    private ShoppingPresenter mShopPresenter;
    /**
     * Raw list from the latest response with code 0, possibly null or empty. Item clicks read from
     * it by position.
     */
    private List<SearchCommodityResult.DataBean> data;
    private ShoppingSearchAdapter shoppingSearchAdapter;
    /**
     * Backing list owned by the adapter. It is cleared and refilled in place so the adapter keeps
     * the same list object.
     */
    List<SearchCommodityResult.DataBean> searchCommodities;
    private String commodityName;
    /**
     * Blocks a second search from the keyboard while one is pending. It is cleared in
     * shoppingSearchSuccess and onFailure.
     */
    private boolean searchClick=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_commodity;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        ivBack.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
        lvCommodities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Clicks do nothing while data is null or empty. Otherwise the clicked row's id
                // goes to ShoppingDetailActivity as the cid extra.
                if (data != null && data.size() > 0) {
                    Intent intent = new Intent(SearchCommodityActivity.this, ShoppingDetailActivity.class);
                    intent.putExtra("cid", data.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mShopPresenter = new ShoppingPresenter(this);
        mShopPresenter.attachView(this);
        // The caller's text is shown in the box, and getCommodityName returns it for the first
        // search.
        commodityName = getIntent().getStringExtra("commodityName");
        etSearch.setText(commodityName);
        searchCommodities = new ArrayList<>();
        shoppingSearchAdapter = new ShoppingSearchAdapter(SearchCommodityActivity.this, searchCommodities, R.layout.item_search_commodity);
        lvCommodities.setAdapter(shoppingSearchAdapter);
        startProgressDialog();
        // This first search does not set searchClick, so a keyboard search is still accepted while
        // it is pending.
        mShopPresenter.searchCommodity();
    }

    @Override
    public String getCategoryFlag() {
        return null;
    }

    @Override
    public String getUserId_2() {
        // Returns the stored user id, or the given default when none was saved.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public void ShoppingSuccess(ShoppingBean result) {
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public void ShoppingLunSuccess(ShoppingLun result) {

    }

    @Override
    public String getCommodityName() {
        return commodityName;
    }

    @Override
    public void shoppingSearchSuccess(SearchCommodityResult result) {
        searchClick=false;
        stopProgressDialog();
        // Only code 0 changes the views. Any other code just closes the dialog and leaves the
        // previous list and visibility as they were.
        if (result.getCode() == 0) {
            data = result.getData();
            if (data != null && data.size() > 0) {
                llyNoData.setVisibility(View.GONE);
                lvCommodities.setVisibility(View.VISIBLE);
                searchCommodities.clear();
                searchCommodities.addAll(data);
                shoppingSearchAdapter.notifyDataSetChanged();
            } else {
                // Null or empty data shows the no-data panel and hides the list. searchCommodities
                // keeps its old rows, but they are not visible.
                llyNoData.setVisibility(View.VISIBLE);
                lvCommodities.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onFailure(String failedMessage) {
        // The flag is also cleared on failure so the user can search again. No message is shown.
        searchClick=false;
        stopProgressDialog();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if(!searchClick){
            // 0 and 3 are EditorInfo.IME_ACTION_UNSPECIFIED and IME_ACTION_SEARCH, so both a plain
            // Enter and the search key start a search. Other actions return false and fall to the
            // editor's default handling.
            if (actionId == 0 || actionId == 3) {
                searchClick=true;
                // Updated before the call so that getCommodityName returns the newly typed,
                // trimmed text.
                commodityName = etSearch.getText().toString().trim();
                mShopPresenter.searchCommodity();
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(SearchCommodityActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the screen. Auto-repeated events, with a count above
        // 0, go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets RESULT_CANCELED again on destruction, as the back icon and back key do.
        setResult(RESULT_CANCELED, new Intent());
    }
}
