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
import com.talvifen.views.fragment.CarOrderExpectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 车险订单：同一订单号（"orderid"）的预期订单和实际订单两页。
 * 预期订单只列投保项目，实际订单带各项金额和合计。
 */
public class CarOrderActivity extends BaseAppCompatActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_expect_order)
    RadioButton rbExpectOrder;
    @Bind(R.id.rb_actual_order)
    RadioButton rbActualOrder;
    @Bind(R.id.viewpager_car_order)
    ViewPager viewpagerCarOrder;

    /**
     * 与 initData 中分页的顺序一一对应
     */
    private RadioButton[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rbExpectOrder.setText(R.string.car_order_tab_expect);
        rbActualOrder.setText(R.string.car_order_tab_actual);
        tabs = new RadioButton[]{rbExpectOrder, rbActualOrder};
        rbExpectOrder.setChecked(true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.car_order_title);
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
                    viewpagerCarOrder.setCurrentItem(page);
                    checkTab(page);
                }
            });
        }
    }

    @Override
    protected void initData() {
        String orderId = getIntent().getStringExtra("orderid");
        List<BaseFragment> baseFragments = new ArrayList<>();
        // false：预期订单；true：实际订单
        baseFragments.add(new CarOrderExpectFragment(false, orderId));
        baseFragments.add(new CarOrderExpectFragment(true, orderId));
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getFragmentManager(), baseFragments);
        viewpagerCarOrder.setAdapter(myFragmentAdapter);
        viewpagerCarOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
