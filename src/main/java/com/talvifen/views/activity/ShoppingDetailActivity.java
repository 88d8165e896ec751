/*
 * Shows one commodity's detail screen and lets the user pick a quantity and add it to the shopping
 * cart. initData creates a ShoppingDetailPresenter, attaches this activity as its view, stores the
 * cid extra and requests the commodity. The result comes back through ShoppingDetailSuccess, which
 * builds the image pager, one indicator dot per image, and the text fields. The quantity lives
 * only in tvCommmodityTotal's text: the minus and plus images change it and getTotal reads it
 * back. A successful addCartSuccess shows shopdetail_headdot, and a failed one hides it.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.avoscloud.leanchatlib.utils.PrefUtils;
import com.talvifen.R;
import com.talvifen.adapter.ShoppingDetailAdapter;
import com.talvifen.bean.Result;
import com.talvifen.bean.ShoppingCartBean;
import com.talvifen.bean.ShoppingDetailBean;
import com.talvifen.bean.ShoppingSelectBean;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IShoppingDetailView;
import com.talvifen.presenter.ShoppingDetailPresenter;
import com.talvifen.utils.L;

import java.util.ArrayList;
import java.util.List;

public class ShoppingDetailActivity extends BaseAppCompatActivity implements IShoppingDetailView
        {
    @Bind(R.id.gooddetail_carttext)
    TextView gooddetail_carttext;
    @Bind(R.id.shopdetail_image1)
    ImageView shopdetail_image1;
    @Bind(R.id.gooddetail_image1)
    ImageView gooddetail_image1;
    @Bind(R.id.gooddetail_image2)
    ImageView gooddetail_image2;
    @Bind(R.id.shop_image3)
    ImageView shop_image3;
    @Bind(R.id.gooddetail_text)
    TextView gooddetail_text;
    @Bind(R.id.gooddetail_text2)
    TextView gooddetail_text2;
    @Bind(R.id.gooddetail_text3)
    TextView gooddetail_text3;
    @Bind(R.id.gooddetail_text4)
    TextView gooddetail_text4;
    @Bind(R.id.gooddetail_text5)
    TextView gooddetail_text5;
    @Bind(R.id.shopdetail_rel)
    RelativeLayout shopdetail_rel;
    @Bind(R.id.tv_commmodity_total)TextView tvCommmodityTotal;
    @Bind(R.id.shopdetail_headdot)
    ImageView shopdetail_headdot;
    private int id;
    private int cId;
    private int selecId;
    private String selectId;
    
    ShoppingDetailPresenter shoppingDetailPresenter;
    private ShoppingDetailPresenter shoppingdetailPresenter;
    ShoppingDetailBean.DataBean data;
    @Bind(R.id.gooddetail_image)ViewPager gooddetail_image;
    private List<ShoppingDetailBean.DataBean.ComimglistBean> comimglist;

            @Bind(R.id.gooddetail_dots)
    LinearLayout gooddetail_dots;

    /**
     * Holds the indicator dots in the same order as comimglist; onPageSelected indexes it by page
     * position, and initDots rebuilds it on each successful load.
     */
    private ArrayList<ImageView> ivList;
    private List<ShoppingSelectBean.DataBean.CartsBean> cartsBeanList;
    private ShoppingDetailAdapter shoppingDetailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gooddetail;

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
               gooddetail_image.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one dot gets the focus drawable, the one at position modulo the dot
                // count; for example, with 3 dots, page 4 highlights dot 1. An empty list skips
                // the loop, so the modulo never divides by zero.
                for (int j = 0; j < ivList.size(); j++) {
                    // 容错处理,防止图片下标越界
                    if (j == position % ivList.size()) {
                        ivList.get(j).setImageResource(R.drawable.dots_focus);

                    } else {
                        ivList.get(j).setImageResource(R.drawable.dots_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        gooddetail_carttext.setOnClickListener(new View.OnClickListener() {
            @Override//加入购物车购买
            public void onClick(View v) {
                // Adding to the cart goes through the presenter, and its answer arrives in
                // addCartSuccess.
                shoppingDetailPresenter.AddCart();
            }
        });

        shopdetail_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shopdetail_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent(ShoppingDetailActivity.this, ShoppingCartActivity.class);
                startActivity(it);
            }
        });


        gooddetail_image1.setOnClickListener(new View.OnClickListener() {
            @Override//减少
            public void onClick(View v) {
                // The quantity is read from the label itself, so the label must hold a plain
                // integer for parseInt. The result is clamped at 1: from "1" the decrement gives
                // 0, and the label stays "1".
                String num = tvCommmodityTotal.getText().toString();
                int nn = Integer.parseInt(num) - 1;
                tvCommmodityTotal.setText(String.valueOf(nn < 1 ? 1 : nn));
            }
        });
        gooddetail_image2.setOnClickListener(new View.OnClickListener() {
            @Override//添加
            public void onClick(View v) {
                String n = tvCommmodityTotal.getText().toString();
                // No upper bound is applied here; from "5" the label becomes "6".
                int nb = Integer.parseInt(n) + 1;
                tvCommmodityTotal.setText(String.valueOf(nb));
            }
        });
          shopdetail_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent(ShoppingDetailActivity.this, ShoppingCartActivity.class);
                startActivity(it);
            }
        });

    }

    @Override
    protected void initData() {
        settingSystemBarColor();
        // The presenter is built and attached before the fetch so its callbacks have a view to
        // reach. cId is stored before getOngetfindCommodity, so getCid returns the cid extra, or
        // "0" when the extra is absent.
        shoppingDetailPresenter = new ShoppingDetailPresenter(this);
        shoppingDetailPresenter.attachView(this);
        cId = getIntent().getIntExtra("cid", 0);
        shoppingDetailPresenter.getOngetfindCommodity();
    }

    // 图片下的点
                private void initDots (){
            // 存放所有点的集合
            ivList = new ArrayList<>();
            // Old dots are removed first so that a repeated load does not add a second row.
            gooddetail_dots.removeAllViews();

            for (int i = 0; i < comimglist.size(); i++) {
                // Creates one ImageView per image; the first starts with the focus drawable to
                // match the pager opening on page 0.
                ImageView iv = new ImageView(this);
                //设置圆点样式
                if (i == 0) {
                    iv.setImageResource(R.drawable.dots_focus);
                } else {
                    iv.setImageResource(R.drawable.dots_normal);
                }

                // new LayoutParams 设置宽高
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                // The margins are in pixels, as LayoutParams take them, and give 5 on the left and
                // right of each dot.
                params.setMargins(5, 0, 5, 0);
                //把点放入集合
                ivList.add(iv);
                //把点设置到布局中
                gooddetail_dots.addView(iv, params);
            }
        }


    @Override
    public String getId() {
        // Returns the fixed string "8" for the view interface.
        return "8";
    }

    @Override
    public void ShoppingDetailSuccess(ShoppingDetailBean result) {
        // Only a code of 0 counts as success. Any other code returns before the dots, pager or
        // texts are touched, so the previous content stays on screen.
        if (result.getCode() == 0) {
            data = result.getData();
            Log.i("vvv", data.toString());
            comimglist = data.getComimglist();
        } else {
            return;
        }
        // The dots are built before the adapter is set, so ivList exists for onPageSelected.
        initDots();//添加点
        shoppingDetailAdapter = new ShoppingDetailAdapter(ShoppingDetailActivity.this, comimglist);
        gooddetail_image.setAdapter(shoppingDetailAdapter);

        gooddetail_text.setText(data.getName());
        // Price and stock are turned into text by joining them with an empty string.
        gooddetail_text2.setText(data.getPrice() + "");
        gooddetail_text3.setText(data.getStock() + "");
        gooddetail_text4.setText(R.string.good_detail_pay_when_arrive);
        gooddetail_text5.setText(data.getDetails());

    }

     @Override
     public String getUid() {
         // Reads the user id saved under "user_id" in preferences, returns "" when none is stored,
         // and keeps the last value in selectId.
         selectId = PrefUtils.getString(this, "user_id", "");
         return selectId;
     }

     @Override
     public String getCid() {

               return String.valueOf(cId);
           }

           @Override
           public String getTotal() {
               // The quantity reported for the cart is the label text with surrounding spaces
               // trimmed, for example "3".
               return tvCommmodityTotal.getText().toString().trim();
           }

           @Override
           public void addCartSuccess(ShoppingCartBean result) {
               // A code of 0 shows a toast and reveals the head dot; any other code hides that dot
               // and shows no message.
               if(result.getCode()==0){
                 toast(R.string.good_detail_add_shopcart_success);
                   shopdetail_headdot.setVisibility(View.VISIBLE);
               }else{
                   shopdetail_headdot.setVisibility(View.INVISIBLE);

               }


           }//加入购物车

           @Override
           public void addSelectSuccess(ShoppingSelectBean result) {

           }//查看购物车

           /**
            * On this screen, the delete, edit and checkout getters below return null, and their
            * callbacks are empty.
            */
           @Override
           public String getDeleteIds() {
               return null;
           }//删除ID

           @Override
           public String getEditIds() {
               return null;
           }//更改购物车Id

           @Override
           public String getEditTotals() {
               return null;
           }

           @Override
           public void addEditSuccess() {

           }//编辑

           @Override
           public String getCartId() {
               return null;
           }//购物车的下单结算

           @Override
           public String getAddressId() {
               return null;
           }

           @Override
           public String getIsPoint() {
               return null;
           }

           @Override
           public String getIsReturn() {
               return null;
           }

           @Override
           public String getCardNumber() {
               return null;
           }

           @Override
           public String getCompany() {
               return null;
           }

           @Override
           public String getCity() {
               return null;
           }

           @Override
           public String getIdCard() {
               return null;
           }

           @Override
           public void onBalanceShopcartSuccess(Result result) {

           }

    @Override
    public void onFailure(String failedMessage) {
        // Failures are only logged and no message reaches the user.
        L.i("ShoppingDtailActivity",failedMessage);
    }
}
