/*
 * Shows one product category as a grid. initData attaches a ShoppingPresenter, shows a loading
 * dialog and starts the category request, and the presenter answers through the IShoppingView
 * callbacks. ShoppingSuccess keeps the returned list in data and fills the grid through a
 * ShoppingEntireAdapter, while onFailure only closes the dialog and logs. The same list backs both
 * the adapter and the click handler, so a tapped cell's position picks the product whose id goes
 * to ShoppingDetailActivity.
 */
package com.talvifen.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.adapter.ShoppingEntireAdapter;
import com.talvifen.bean.SearchCommodityResult;
import com.talvifen.bean.ShoppingBean;
import com.talvifen.bean.ShoppingLun;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.IShoppingView;
import com.talvifen.presenter.ShoppingPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.ShoppingDetailActivity;

import java.util.List;

/**
 * 商品的健康保健类产品
 */
public class ShoppingHealthFragment extends ScrollAbleFragment implements IShoppingView {

    /**
     * Filled by ButterKnife.bind in onCreateView and set to null by ButterKnife.unbind in
     * onDestroyView, which is why the success callback checks it for null.
     */
    @Bind(R.id.shopentire_gridview)
    GridView shopentire_gridview;

    private ShoppingEntireAdapter shoppingEntireAdapter;
    private CustomProgressDialog customProgressDialog;
    /**
     * Last product list received with code 0; it is kept when a later response has another code,
     * and the click handler reads it by grid position.
     */
    private List<ShoppingBean.DataBean> data;
    ShoppingPresenter shoppingPresenter;

    public ShoppingHealthFragment() {

    }

    public static ShoppingHealthFragment newInstance() {
        ShoppingHealthFragment shoppingHealthFragment = new ShoppingHealthFragment();
        return shoppingHealthFragment;
    }

    /**
     * The root layout is set before the base class builds the view, and the views are bound
     * against the view the base class returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.fragment_shopentire_gridview);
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
        shoppingPresenter = new ShoppingPresenter(getActivity());
        // Attaching before the request lets the presenter deliver ShoppingSuccess or onFailure
        // here; the dialog is shown first so either callback can dismiss it.
        shoppingPresenter.attachView(this);
        startProgressDialog();
        shoppingPresenter.getfindCommodityByClassify();

        shopentire_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(getActivity(), ShoppingDetailActivity.class);
                // The position is a valid index in data because the adapter was built from that
                // same list.
                it.putExtra("cid", data.get(position).getId());
                startActivity(it);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View getScrollableView() {
        return shopentire_gridview;
    }

    @Override
    public String getCategoryFlag() {
        return "健康保健类产品";
    }

    @Override
    public String getUserId_2() {
        // Returns the stored user id, or an empty string when none is saved.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    @Override
    public void ShoppingSuccess(ShoppingBean result) {
        stopProgressDialog();
        // A non-zero code leaves data as it was, so a grid filled earlier is rebuilt from the old
        // list; with no earlier list nothing is shown.
        if (result.getCode() == 0) {
            data = result.getData();
        }
        if (data != null && data.size() > 0) {
            shoppingEntireAdapter = new ShoppingEntireAdapter(data, getActivity());
            // After onDestroyView the field has been unbound to null.
            if (shopentire_gridview != null) {
                shopentire_gridview.setAdapter(shoppingEntireAdapter);
            }
        }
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
        return null;
    }

    @Override
    public void shoppingSearchSuccess(SearchCommodityResult result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
        L.i("ShoppingEntireFragment", failedMessage);
    }

    @Override
    public void startProgressDialog() {
        // The dialog is created lazily; stopProgressDialog discards it, so each start after a stop
        // builds a new one.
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
            customProgressDialog = null;
        }
    }
}
