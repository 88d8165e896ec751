package com.talvifen.views.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.MyFragmentAdapter;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.core.BaseFragment;
import com.talvifen.views.fragment.AfterSaleFragment;
import com.talvifen.views.fragment.OrderFinishFragment;
import com.talvifen.views.fragment.ReceiptGoodFragment;
import com.talvifen.views.fragment.ToBeShippedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城的订单：待发货、待收货、已完成、售后四页，各页自己通过 OrderStatusPresenter 加载。
 */
public class ShopOrderActivity extends BaseAppCompatActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_to_be_shipped)
    RadioButton rbToBeShipped;
    @Bind(R.id.rb_receipt_good)
    RadioButton rbReceiptGood;
    @Bind(R.id.rb_order_finish)
    RadioButton rbOrderFinish;
    @Bind(R.id.rb_after_sale)
    RadioButton rbAfterSale;
    @Bind(R.id.viewpager_shop_order)
    ViewPager viewpagerShopOrder;

    /**
     * 与 initData 中分页的顺序一一对应
     */
    private RadioButton[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rbToBeShipped.setText(R.string.shop_order_tab_to_be_shipped);
        rbReceiptGood.setText(R.string.shop_order_tab_receipt_good);
        rbOrderFinish.setText(R.string.shop_order_tab_finish);
        rbAfterSale.setText(R.string.shop_order_tab_after_sale);
        tabs = new RadioButton[]{rbToBeShipped, rbReceiptGood, rbOrderFinish, rbAfterSale};
        rbToBeShipped.setChecked(true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.shop_order_mall_title);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 点哪个标签就翻到对应的页，并只选中这个标签
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpagerShopOrder.setCurrentItem(page);
                    checkTab(page);
                }
            });
        }
    }

    @Override
    protected void initData() {
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(ToBeShippedFragment.newInstance());
        baseFragments.add(ReceiptGoodFragment.newInstance());
        baseFragments.add(OrderFinishFragment.newInstance());
        baseFragments.add(AfterSaleFragment.newInstance());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getFragmentManager(), baseFragments);
        viewpagerShopOrder.setAdapter(myFragmentAdapter);
        viewpagerShopOrder.setOffscreenPageLimit(baseFragments.size());
        viewpagerShopOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                checkTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 只选中 position 对应的标签
     */
    private void checkTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == position);
        }
    }
}
