/*
 * Shows a grid of commodities in one fixed category and opens ShoppingDetailActivity for the item
 * that is tapped. initData attaches a ShoppingPresenter, opens the progress dialog and requests
 * commodities by classification. ShoppingSuccess keeps the returned list and builds a new adapter
 * from it. getCategoryFlag supplies the fixed category name. This class differs from
 * ShoppingEntireFragment in two ways: onDestroyView leaves the progress dialog alone, and
 * ShoppingSuccess has no try/catch around building the adapter.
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

public class ShoppingFaceFragment extends ScrollAbleFragment implements IShoppingView {

    ShoppingPresenter shoppingPresenter;
    @Bind(R.id.shopentire_gridview)
    GridView shopentire_gridview;
    private ShoppingEntireAdapter shoppingEntireAdapter;
    /**
     * Holds the list from the last code-0 response and stays null until one arrives. The click
     * listener indexes it by position.
     */
    private List<ShoppingBean.DataBean> data;
    private CustomProgressDialog customProgressDialog;

    public static ShoppingFaceFragment newInstance() {
        ShoppingFaceFragment shoppingFaceFragment = new ShoppingFaceFragment();
        return shoppingFaceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout has to be set before the base onCreateView, which creates the view that
        // ButterKnife binds here.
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
        shoppingPresenter.attachView(this);
        // The progress dialog opens before the request and closes in ShoppingSuccess or onFailure.
        startProgressDialog();
        shoppingPresenter.getfindCommodityByClassify();

        /**
         * defaultshopping的单击事件监听
         */
        shopentire_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The grid position indexes data, the same list the adapter shows, so the tapped
                // item's id is sent as cid.
                Intent it = new Intent(getActivity(),
                        ShoppingDetailActivity.class);
                //经商品ID传下去
                it.putExtra("cid", data.get(position).getId());
                startActivity(it);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound grid becomes null here, while a dialog that is still open stays until a
        // presenter callback closes it.
        ButterKnife.unbind(this);
    }

    @Override
    public String getCategoryFlag() {
        // The server's category name, whatever the device language, like the sibling fragments.
        return "美容护肤";
    }

    /**
     * 服务器数据返回
     *
     * @param result
     */
    @Override
    public void ShoppingSuccess(ShoppingBean result) {
        stopProgressDialog();
        // A non-zero code keeps the previous data, so a grid that was filled before is rebuilt
        // with the same items.
        if (result.getCode() == 0) {
            data = result.getData();
        }
        if (data != null && data.size() > 0) {
            shoppingEntireAdapter = new ShoppingEntireAdapter(data,
                    getActivity());
            // The grid is null after unbind, and in that case the new adapter is simply not
            // attached.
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
    public String getUserId_2() {
        // Returns the stored user id, or an empty string when none has been saved.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
        // Logs the failure under the tag "ShoppingEntireFragment" and shows nothing on screen.
        L.i("ShoppingEntireFragment", failedMessage);
    }

    
    @Override
    public void startProgressDialog() {
        // The dialog is built on demand from the current activity. stopProgressDialog drops it, so
        // the next start creates a new one.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog
                    .createDialog(getActivity());
            customProgressDialog
                    .setMessage(getString(R.string.progress_loading));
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
    @Override
    public View getScrollableView() {
        // Reports the grid to ScrollableHelper; after unbind this returns null.
        return shopentire_gridview;
    }

}
