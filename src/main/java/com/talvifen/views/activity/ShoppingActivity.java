/*
 * Runs the shopping home screen. Five category tabs in a RadioGroup stay in step with a ViewPager
 * of scrollable fragments. A banner carousel with dot indicators is filled from the presenter, and
 * a search field opens a search screen for a result. initData builds the fragment list and the
 * presenter, shows a progress dialog and requests banners. ShoppingLunSuccess or onFailure
 * dismisses that dialog, and on success it builds the dots and the banner adapter. The tab-to-page
 * and page-to-tab mappings must both follow the order in which initData adds the fragments,
 * because that same index picks the container the ScrollableLayout helper scrolls.
 */
package com.talvifen.views.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.FragmentPagerAdapter;
import com.talvifen.adapter.HomeBottom_vpadapter;
import com.talvifen.bean.SearchCommodityResult;
import com.talvifen.bean.ShoppingBean;
import com.talvifen.bean.ShoppingLun;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.customview.ScrollableLayout;
import com.talvifen.iviews.IShoppingView;
import com.talvifen.presenter.ShoppingPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.fragment.ScrollAbleFragment;
import com.talvifen.views.fragment.ShoppingEntireFragment;
import com.talvifen.views.fragment.ShoppingFaceFragment;
import com.talvifen.views.fragment.ShoppingHealthFragment;
import com.talvifen.views.fragment.ShoppingHearFragment;
import com.talvifen.views.fragment.ShoppingLifeFragment;

import java.util.ArrayList;
import java.util.List;

public class ShoppingActivity extends BaseAppCompatActivity implements IShoppingView {
    /**
     * Its checked button decides the page of shop_vp in initListeners.
     */
    @Bind(R.id.shop_group)
    RadioGroup shop_group;
    @Bind(R.id.shop_vp)
    ViewPager shop_vp;
    @Bind(R.id.shop_entire)
    RadioButton shop_entire;
    @Bind(R.id.shop_hear)
    RadioButton shop_hear;
    @Bind(R.id.shop_face)
    RadioButton shop_face;
    @Bind(R.id.shop_health)
    RadioButton shop_health;
    @Bind(R.id.shop_life)
    RadioButton shop_life;
    @Bind(R.id.shop_order)
    ImageView shopOrder;
    @Bind(R.id.shop_image1)
    ImageView shop_image1;


    private ShoppingAdapter shoppingAdapter;
    /**
     * 轮播
     **/
    @Bind(R.id.shop_viewPager)
    ViewPager shop_viewPager;
    @Bind(R.id.yuandian_lin)
    LinearLayout yuandian_lin;
    private List<View> yuandian_list = new ArrayList<View>();

    /**
     * Banner entries from the last response with code 0; its size sets how many dots initDots
     * creates.
     */
    List<ShoppingLun.DataBean> dataBeanList;
    private List<View> list_view = new ArrayList<View>();
    //轮播的小圆点显示
    private ArrayList<ImageView> ivList;
    private HomeBottom_vpadapter vpadapter;
    private ShoppingPresenter mShoppingPresenter;
    /**
     * Trimmed search text captured when a search is launched and sent as the "commodityName"
     * extra. An empty field still launches, with an empty string.
     */
    private String commodityName;
    @Bind(R.id.shopheadcart)
    RelativeLayout shopheadcart;
    @Bind(R.id.scrollableLayout)
    ScrollableLayout mScrollableLayout;
    @Bind(R.id.serch_service_et)
    EditText etSearchCommodity;

    /**
     * Index order matters: 0 entire, 1 hear, 2 face, 3 health, 4 life, matching both switch
     * statements in initListeners.
     */
    private List<ScrollAbleFragment> fragmentlist;
    private ShoppingAdapter shopAdapter;
    /**
     * Set when a search is launched so a repeated editor action cannot start a second search
     * screen; cleared in onActivityResult when the search screen returns.
     */
    private boolean searchClick = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        // The order icon opens ShopOrderActivity, and the cart header opens ShoppingCartActivity;
        // neither waits for a result.
        shopOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShoppingActivity.this, ShopOrderActivity.class);
                startActivity(intent);
            }
        });


        shopheadcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShoppingActivity.this, ShoppingCartActivity.class);
                startActivity(intent);
            }
        });

        // Maps a checked tab to its page; for example, checking shop_face moves the pager to item
        // 2. Ids not listed are ignored.
        shop_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.shop_entire:
                        shop_vp.setCurrentItem(0);
                        break;
                    case R.id.shop_hear:
                        shop_vp.setCurrentItem(1);
                        break;
                    case R.id.shop_face:
                        shop_vp.setCurrentItem(2);
                        break;
                    case R.id.shop_health:
                        shop_vp.setCurrentItem(3);
                        break;
                    case R.id.shop_life:
                        shop_vp.setCurrentItem(4);
                        break;
                }
            }
        });

        // This is the reverse of the tab mapping. The two must stay inverse, or a swipe would
        // check one tab while showing another tab's page.
        shop_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        shop_group.check(R.id.shop_entire);
                        // Hands the outer ScrollableLayout the fragment now on screen, so header
                        // collapse follows that fragment's scrolling.
                        mScrollableLayout.getHelper().setCurrentScrollableContainer(fragmentlist.get(0));
                        break;
                    case 1:
                        shop_group.check(R.id.shop_hear);
                        mScrollableLayout.getHelper().setCurrentScrollableContainer(fragmentlist.get(1));

                        break;
                    case 2:
                        shop_group.check(R.id.shop_face);
                        mScrollableLayout.getHelper().setCurrentScrollableContainer(fragmentlist.get(2));
                        break;
                    case 3:
                        shop_group.check(R.id.shop_health);
                        mScrollableLayout.getHelper().setCurrentScrollableContainer(fragmentlist.get(3));
                        break;
                    case 4:
                        shop_group.check(R.id.shop_life);
                        mScrollableLayout.getHelper().setCurrentScrollableContainer(fragmentlist.get(4));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        /**
         * 搜索
         */
        etSearchCommodity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                L.i("ShoppingTag", "onEditorAction=" + actionId);
                // Only IME_ACTION_UNSPECIFIED starts a search. Other actions return false and keep
                // their default handling.
                if (!searchClick && actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    searchClick = true;
                    commodityName = etSearchCommodity.getText().toString().trim();
                    Intent intent = new Intent(ShoppingActivity.this, SearchCommodityActivity.class);
                    intent.putExtra("commodityName", commodityName);
                    // Request code 0 is the one onActivityResult checks to clear searchClick.
                    startActivityForResult(intent, 0);

                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) etSearchCommodity.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;

                }
                return false;
            }
        });
        // The header image acts as a back button and closes this screen.
        shop_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        settingSystemBarColor();
        // The presenter gets this activity both as a context and as the attached IShoppingView
        // that receives the callbacks below.
        mShoppingPresenter = new ShoppingPresenter(this);
        mShoppingPresenter.attachView(this);
        fragmentlist = new ArrayList<ScrollAbleFragment>();
        fragmentlist.add(ShoppingEntireFragment.newInstance());
        fragmentlist.add(ShoppingHearFragment.newInstance());
        fragmentlist.add(ShoppingFaceFragment.newInstance());
        fragmentlist.add(ShoppingHealthFragment.newInstance());
        fragmentlist.add(ShoppingLifeFragment.newInstance());
        // Uses the framework FragmentManager, matching the android.app.Fragment type that
        // ShoppingAdapter returns.
        shopAdapter = new ShoppingAdapter(getFragmentManager(), fragmentlist);
        shop_vp.setAdapter(shopAdapter);
        // The dialog opened here is closed by ShoppingLunSuccess or onFailure when the banner
        // request ends.
        startProgressDialog();
        mShoppingPresenter.findBanner();
        // Setting the adapter does not fire onPageSelected for the first page, so page 0's
        // container is set here by hand.
        mScrollableLayout.getHelper().setCurrentScrollableContainer(fragmentlist.get(0));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the search screen, with or without an Intent, re-enables the search field.
        if (requestCode == 0) {
            searchClick = false;
        }
    }

    @Override
    public String getCategoryFlag() {
        return null;
    }

    @Override
    public String getUserId_2() {
        return  PrefUtils.getString(this,"user_id","");
    }

    @Override
    public void ShoppingSuccess(ShoppingBean result) {

    }

    @Override
    public String getType() {
        return "1";
    }

    @Override
    public void ShoppingLunSuccess(ShoppingLun result) {
        stopProgressDialog();
        if (result.getCode() == 0) {
            dataBeanList = result.getData();
            initDots();
            adapter();
        }
        /**
         * 轮播 小圆点
         */
        shop_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int old_dot = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < ivList.size(); i++) {
                    // Wraps the page into the dot range; with 3 dots, page 4 gives 4 % 3 = 1, so
                    // the second dot is lit and the others are dimmed.
                    int index = position % ivList.size();
                    if (i == index) {
                        ivList.get(i).setImageResource(R.drawable.dots_focus);//点亮
                    } else {
                        ivList.get(i).setImageResource(R.drawable.dots_normal);//取消点亮
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public String getCommodityName() {
        return null;
    }

    @Override
    public void shoppingSearchSuccess(SearchCommodityResult result) {

    }



    /**
     * Serves the five category fragments from the list it is given; getItem returns the existing
     * instance at that index, and getCount is the list size.
     */
    class ShoppingAdapter extends FragmentPagerAdapter {
        List<ScrollAbleFragment> fragmentlist;

        public ShoppingAdapter(FragmentManager fm, List<ScrollAbleFragment> fragmentList) {
            super(fm);
            this.fragmentlist = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragmentlist.get(position);
        }

        @Override
        public int getCount() {
            return this.fragmentlist.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }

    /**
     * Rebuilds the dot row from scratch each time. It empties the container and makes one
     * ImageView per banner, highlighting only the first. It sets 5 px side margins and replaces
     * ivList, so the page listener indexes the new dots.
     */
    private void initDots() {
        ivList = new ArrayList<ImageView>();
        yuandian_lin.removeAllViews();
        for (int i = 0; i < dataBeanList.size(); i++) {
            ImageView iv = new ImageView(this);
            if (i == 0) {
                iv.setImageResource(R.drawable.dot_fousced);

            } else {
                iv.setImageResource(R.drawable.dot_normal);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            ivList.add(iv);
            yuandian_lin.addView(iv, params);
        }
    }

    /**
     * Creates a fresh banner adapter over the current dataBeanList on each successful response.
     */
    private void adapter() {
        vpadapter = new HomeBottom_vpadapter(dataBeanList, this);
        shop_viewPager.setAdapter(vpadapter);

    }

    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
    }


    /**
     * 圆形进度条对话框
     */
    private CustomProgressDialog customProgressDialog;

    @Override
    public void startProgressDialog() {
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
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
