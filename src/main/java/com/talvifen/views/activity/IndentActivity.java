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
import com.talvifen.views.fragment.IndentAllFragment;
import com.talvifen.views.fragment.IndentDispatchingFragment;
import com.talvifen.views.fragment.IndentFinishFragment;
import com.talvifen.views.fragment.IndentMyAllFragment;
import com.talvifen.views.fragment.IndentWaitAcceptFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 顺路订单：我的订单、待接单、配送中、已完成、全部订单五个分页。
 * 打开它的页面用 startActivityForResult；分页里的订单付款完成后（SAME_WAY_PAY），
 * 分页自己给本页 setResult(RESULT_OK) 并关闭本页，打开者据此弹出分享窗口。
 */
public class IndentActivity extends BaseAppCompatActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.indent_my_all)
    RadioButton indentMyAll;
    @Bind(R.id.indent_wait_accept)
    RadioButton indentWaitAccept;
    @Bind(R.id.indent_dispatching)
    RadioButton indentDispatching;
    @Bind(R.id.indent_finish)
    RadioButton indentFinish;
    @Bind(R.id.indent_all)
    RadioButton indentAll;
    @Bind(R.id.viewpager_indent)
    ViewPager viewpagerIndent;

    /**
     * 与 initData 中分页的顺序一一对应
     */
    private RadioButton[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        indentMyAll.setText(R.string.indent_tab_my_all);
        indentWaitAccept.setText(R.string.indent_tab_wait_accept);
        indentDispatching.setText(R.string.indent_tab_on_deliver);
        indentFinish.setText(R.string.indent_tab_already_complete);
        indentAll.setText(R.string.indent_tab_all);
        tabs = new RadioButton[]{indentMyAll, indentWaitAccept, indentDispatching, indentFinish, indentAll};
        indentMyAll.setChecked(true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.indent_title);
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
                    viewpagerIndent.setCurrentItem(page);
                    checkTab(page);
                }
            });
        }
    }

    @Override
    protected void initData() {
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(IndentMyAllFragment.newInstance());
        baseFragments.add(IndentWaitAcceptFragment.newInstance());
        baseFragments.add(IndentDispatchingFragment.newInstance());
        baseFragments.add(IndentFinishFragment.newInstance());
        baseFragments.add(IndentAllFragment.newInstance());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getFragmentManager(), baseFragments);
        viewpagerIndent.setAdapter(myFragmentAdapter);
        // 所有分页都保留，切换时不重新加载
        viewpagerIndent.setOffscreenPageLimit(baseFragments.size());
        viewpagerIndent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
