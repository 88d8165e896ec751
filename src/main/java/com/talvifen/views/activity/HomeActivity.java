package com.talvifen.views.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.views.fragment.HomeFragment;
import com.talvifen.views.fragment.MineFragment;
import com.talvifen.views.fragment.SameWayFragment;

/**
 * 首页：底部三个标签（首页、顺路、我的），分别显示HomeFragment、SameWayFragment和MineFragment
 */
public class HomeActivity extends BaseAppCompatActivity {

    private RadioGroup rgHomeTab;

    private HomeFragment homeFragment;
    private SameWayFragment sameWayFragment;
    private MineFragment mineFragment;
    private Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rgHomeTab = $(R.id.rg_home_tab);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        rgHomeTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        if (homeFragment == null) {
                            homeFragment = new HomeFragment();
                        }
                        showFragment(homeFragment);
                        break;
                    case R.id.rb_same_way:
                        if (sameWayFragment == null) {
                            sameWayFragment = new SameWayFragment();
                        }
                        showFragment(sameWayFragment);
                        break;
                    case R.id.rb_mine:
                        if (mineFragment == null) {
                            mineFragment = MineFragment.instance();
                        }
                        showFragment(mineFragment);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // 默认显示首页（监听在initListeners里才设置，这里直接显示）
        rgHomeTab.check(R.id.rb_home);
        homeFragment = new HomeFragment();
        showFragment(homeFragment);
    }

    /**
     * 切换标签：第一次显示时加入容器，之后只在显示和隐藏之间切换，各页面的状态保持不变
     */
    private void showFragment(Fragment fragment) {
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_home_content, fragment);
        }
        transaction.commit();
        currentFragment = fragment;
    }
}
