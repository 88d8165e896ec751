/*
 * Runs the shopping cart screen: ShoppingDetailPresenter loads the cart into a ListView stretched
 * to full height inside a ScrollView, and row clicks build the selection in checkMap with a
 * running totalPrice. Edit mode collects quantity changes and deletions in editIds and deleteIds
 * until onClickEdit's save step calls EditCart. The address comes from AddAddressPresenter's
 * default or from Address2Activity, and the reward checkbox and radio group set isPoint, isReturn
 * and returnPoint, which the interface getters turn into request values. onClickBalance pays with
 * points directly or through a popup of balance, WeChat, Alipay and YWT payment, and each success
 * reloads the cart through SelectCart.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.talvifen.R;
import com.talvifen.adapter.ShoppingSelectAdapter;
import com.talvifen.bean.AddAddress;
import com.talvifen.bean.AlipayBean;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindAddressResult;
import com.talvifen.bean.FindDefaultAddress;
import com.talvifen.bean.Result;
import com.talvifen.bean.SetDefaultResult;
import com.talvifen.bean.ShoppingCartBean;
import com.talvifen.bean.ShoppingDetailBean;
import com.talvifen.bean.ShoppingSelectBean;
import com.talvifen.bean.YWTPayResult;
import com.talvifen.bean.YWTPayStateResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomPopupWindow;
import com.talvifen.imodel.IPaymentModel;
import com.talvifen.imodel.Impl.PaymentModelImpl;
import com.talvifen.iviews.IAddAddressView;
import com.talvifen.iviews.IPaymentView;
import com.talvifen.iviews.IShoppingDetailView;
import com.talvifen.presenter.AddAddressPresenter;
import com.talvifen.presenter.PaymentPresenter;
import com.talvifen.presenter.ShoppingDetailPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PayAlipayUtils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.wxapi.PayResultEvent;
import com.talvifen.wxapi.WxUtils;
import com.talvifen.ywtpay.YWTPayWebActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartActivity extends BaseAppCompatActivity implements IShoppingDetailView, IAddAddressView, IWXAPIEventHandler, IPaymentView {

    /**
     * Request code for Address2Activity; onActivityResult reads the chosen address only when this
     * code comes back together with RESULT_OK.
     */
    public static final int ADDRESS_REQUEST_CODE = 123;

    @Bind(R.id.cart_listview)
    ListView cart_listview;
    @Bind(R.id.cart_listview_text3)
    TextView cart_listview_text3;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.cart_listview_rel1)
    LinearLayout cartListviewRel1;
    @Bind(R.id.cart_listview_image8)
    ImageView cartListviewImage8;
    @Bind(R.id.cart_listview_text)
    TextView cartListviewText;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @Bind(R.id.cart_listview_rel10)
    RelativeLayout cartListviewRel10;
    @Bind(R.id.rly_accept_address)
    RelativeLayout rlyAcceptAddress;
    @Bind(R.id.cart_listview_image)
    ImageView cartListviewImage;
    @Bind(R.id.cart_listview_text2)
    TextView cartListviewText2;
    @Bind(R.id.cart_listview_rel)
    RelativeLayout cartListviewRel;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.cart_listview_rel4)
    RelativeLayout cartListviewRel4;
    @Bind(R.id.cart_listview_rel5)
    RelativeLayout cartListviewRel5;
    @Bind(R.id.cart_listview_text1)
    TextView cartListviewText1;
    @Bind(R.id.cart_listview_rel6)
    RelativeLayout cartListviewRel6;
    @Bind(R.id.balance)
    RelativeLayout balance;
    @Bind(R.id.cb_isPoint)
    CheckBox cbIsPoint;
    @Bind(R.id.selectpopwindow_text)
    TextView selectpopwindowText;
    @Bind(R.id.selectpopwindow_lin)
    LinearLayout selectpopwindowLin;
    @Bind(R.id.rb_integral)
    RadioButton rbIntegral;
    @Bind(R.id.rb_china_oil)
    RadioButton rbChinaOil;
    @Bind(R.id.rg_reward_mode)
    RadioGroup rgRewardMode;

    @Bind(R.id.tv_gas_card)
    TextView tvGasCard;
    @Bind(R.id.tv_modify)
    TextView tvModify;
    @Bind(R.id.ll_oil_type)
    LinearLayout llOilType;
    @Bind(R.id.rlt)
    RelativeLayout rlt;

    private Map<Integer, String> deleteIds = new HashMap<>();//删除商品id的集合
    /**
     * Keys are cart ids and values are the latest quantity as a string. A repeated change to the
     * same item overwrites its entry, so only the last quantity is reported by getEditTotals.
     */
    private Map<Integer, String> editIds = new HashMap<>();//编辑的商品id ,数量的集合
    /**
     * Values set in this class: 0 or 1 from cbIsPoint, 2 before an account-balance payment, 4
     * after a WeChat success event and 5 after a YWT success. onClickBalance settles without the
     * popup only when it is 1.
     */
    private int isPoint;//是否积分
    private ShoppingDetailPresenter shoppingdetailPresenter;
    private List<ShoppingSelectBean.DataBean.CartsBean> cartsBeanList;
    private ShoppingSelectAdapter shoppingSelectAdapter;
    private boolean isEdit;
    @Bind(R.id.totalPrice)
    TextView prices;
    /**
     * Sum of unit price times quantity over the selected rows. Row clicks update it step by step,
     * while onClickCheckAll and addEditSuccess recompute it in full. It is a double, so the shown
     * price reads like ￥600.0.
     */
    private double totalPrice = 0;
    @Bind(R.id.cart_listview_image2)
    CheckBox cart_listview_image2;
    /**
     * Left empty while cbIsPoint is checked; otherwise it is derived from whichever reward radio
     * button is checked.
     */
    private String isReturn = "0";//0-返积分 1-返加油卡 2-返车险

    @Bind(R.id.cart_listview_rel2)
    RelativeLayout cart_listview_rel2;//收货地址
    @Bind(R.id.rl_reward_type)
    RelativeLayout rlRewardType;
    @Bind(R.id.ll_reward_type)
    LinearLayout llRewardType;
    @Bind(R.id.iv_reward_gone)
    ImageView ivRewardGone;

    private Object syncObject = new Object();
    /**
     * Maps row position to row view for the selected rows. Its size gates rbChinaOil and checkout,
     * and getCartId maps its keys back to cart ids.
     */
    private Map<Integer, View> checkMap = new HashMap<>();
    private String cartIds;
    private AddAddressPresenter presenter;
    private FindAddressResult.DataBean addressBean;
    private String addressName;
    private String addressDetail;
    private int addressId;
    private FindDefaultAddress.DataBean dataBean;
    /**
     * True except while rb_china_oil is the checked reward. When it is false, getCardNumber,
     * getCompany, getCity and getIdCard return the stored gas card values instead of blanks.
     */
    private boolean returnPoint = true;
    private PaymentPresenter paymentPresenter;
    private IWXAPI api;
    private WxUtils wxUtils;
    private CustomPopupWindow payPop;
    /**
     * Order number from the last successful addYWTPay answer, returned by getYWTPayOrderMark when
     * the payment state is queried afterwards.
     */
    private String payNo;
    /**
     * Request code for YWTPayWebActivity; its result carries pay_state back to onActivityResult.
     */
    private static final int YWT_PAY = 1234;
    private static final String YWT_PAY_TYPE = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart_listview;
    }

    /**
     * Registers for EventBus so handleEvent receives PayResultEvent; onDestroy unregisters again.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Hands a new intent to the WeChat API, which answers through onReq or onResp. api is created
     * in initData, so this depends on initData having run first.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void initListeners() {
        // Tapping the collapsed reward row hides it and shows the expanded block; ivRewardGone
        // below does the reverse.
        rlRewardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlRewardType.setVisibility(View.GONE);
                llRewardType.setVisibility(View.VISIBLE);
            }
        });
        ivRewardGone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlRewardType.setVisibility(View.VISIBLE);
                llRewardType.setVisibility(View.GONE);
            }
        });
        // This row is shown when no address is known. It opens the address picker with
        // ADDRESS_REQUEST_CODE so onActivityResult can fill in the address fields.
        cart_listview_rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ShoppingCartActivity.this, Address2Activity.class);
                startActivityForResult(intent, ADDRESS_REQUEST_CODE);
            }
        });
        cbIsPoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means pay with points: isPoint becomes 1, isReturn is emptied and every
                // reward choice is hidden, so getIsReturn returns "" for this order.
                if(isChecked) {
                    isPoint = 1;
                    isReturn = "";
                    selectpopwindowLin.setVisibility(View.GONE);
                    rgRewardMode.setVisibility(View.GONE);
                    llOilType.setVisibility(View.GONE);
                } else {
                    // Unchecking restores the reward choices and recomputes isReturn from the
                    // radio group, e.g. rb_car_insurance gives "2" and rb_integral gives "0". The
                    // gas card row reappears only if oil is chosen and a card number is stored.
                    // returnPoint is not touched here.
                    if (rgRewardMode.getCheckedRadioButtonId() == R.id.rb_china_oil && !TextUtils.isEmpty(PrefUtils.getString(getApplicationContext(), "gasCardNum", "" ) ) ){
                        llOilType.setVisibility(View.VISIBLE);
                    }
                    selectpopwindowLin.setVisibility(View.VISIBLE);
                    rgRewardMode.setVisibility(View.VISIBLE);
                    isPoint = 0;
                    int checkedId = rgRewardMode.getCheckedRadioButtonId();
                    isReturn = checkedId == R.id.rb_china_oil ? "1" : (checkedId == R.id.rb_car_insurance ? "2" : "0");
                }
            }
        });
        rgRewardMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each choice sets isReturn and returnPoint together. Only the oil card choice
                // sets returnPoint to false, which makes the card getters return stored card data.
                // The gas card row is shown for oil only when a card number is saved.
                if(checkedId == R.id.rb_integral) {
                    llOilType.setVisibility(View.GONE);
                    isReturn = "0";
                    returnPoint = true;
                } else if(checkedId == R.id.rb_china_oil) {
                    if(!TextUtils.isEmpty(PrefUtils.getString(getApplicationContext(),"gasCardNum", ""))) {
                        llOilType.setVisibility(View.VISIBLE);
                    }
                    isReturn = "1";
                    returnPoint = false;
                } else if(checkedId == R.id.rb_car_insurance) {
                    isReturn = "2";
                    returnPoint = true;
                }
            }
        });
        // Runs alongside the radio group's change listener. It needs at least one selected row and
        // a totalPrice of at least 1200. At 1199.0 it only shows a toast; at 1200.0 it opens
        // OilActivity with request code 0, whose result onActivityResult handles when data is
        // present.
        rbChinaOil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkMap.size() == 0) {
                    toast(getResources().getString(R.string.shop_cart_toast1));
                    return;
                }
                if (totalPrice < 1200) {//总价格不低于1200才可用
                    toast(getResources().getString(R.string.shop_cart_toast2));
                } else {
                    Intent intent = new Intent(getApplicationContext(), OilActivity.class);
                    intent.putExtra("totalPrice", totalPrice);
                    startActivityForResult(intent, 0);
                }
            }
        });
        // Opens the same OilActivity as rbChinaOil, but without the selection and 1200 checks.
        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), OilActivity.class);
                intent.putExtra("totalPrice", totalPrice);
                startActivityForResult(intent, 0);
            }
        });
        selectpopwindowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ShopActivityRuleActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The WeChat API is created and given the launching intent before WxUtils wraps it. Both
     * presenters are attached before SelectCart is requested. The adapter built here over an empty
     * list is later replaced by addSelectSuccess.
     */
    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
        wxUtils = new WxUtils(api, this);

        settingSystemBarColor();
        shoppingdetailPresenter = new ShoppingDetailPresenter(this);
        shoppingdetailPresenter.attachView(this);
        paymentPresenter = new PaymentPresenter(this);
        paymentPresenter.attachView(this);

        shoppingdetailPresenter.SelectCart();
        cartsBeanList = new ArrayList<>();
        shoppingSelectAdapter = new ShoppingSelectAdapter(this, cartsBeanList);
        cart_listview.setAdapter(shoppingSelectAdapter);
        setListViewHeightBasedOnChildren(cart_listview);
        // Row clicks are ignored in edit mode. Otherwise a click toggles the row in the selection
        // and adds or subtracts price times quantity, both parsed as integers from the row's text
        // views. A row showing price 300 and quantity 2 changes totalPrice by 600, and deselecting
        // any row also unchecks select-all.
        cart_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!isEdit) { //编辑的时候,不让点击
                    CheckBox checkbox = (CheckBox) view.findViewById(R.id.selectcart_check);
                    TextView price = (TextView) view.findViewById(R.id.selectcart_text1);
                    TextView textView = (TextView) view.findViewById(R.id.selectcart_text2);
                    int count = Integer.parseInt(textView.getText().toString());
                    int p = Integer.parseInt(price.getText().toString());
                    checkMap = shoppingSelectAdapter.getCheckMap();
                    // Membership in checkMap, not the checkbox state, decides whether the click
                    // selects or deselects; the checkbox is only brought into line with it.
                    if (checkMap.containsKey(position)) {
                        if (checkbox.isChecked()) {
                            checkbox.setChecked(false);
                            cart_listview_image2.setChecked(false);
                        }
                        totalPrice -= p * count;
                        prices.setText("￥" + totalPrice);
                        checkMap.remove(position);
                    } else {
                        if (!checkbox.isChecked()) {
                            checkbox.setChecked(true);
                        }
                        totalPrice += p * count;
                        prices.setText("￥" + totalPrice);
                        checkMap.put(position, view);
                    }
                    // The updated map is written back and the list redrawn, so the adapter's row
                    // checkboxes follow checkMap.
                    shoppingSelectAdapter.setCheckMap(checkMap);
                    shoppingSelectAdapter.notifyDataSetChanged();
                }
            }
        });

        // Shown once an address is known; tapping it lets the user pick another address under the
        // same request code.
        rlyAcceptAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShoppingCartActivity.this, Address2Activity.class);
                startActivityForResult(intent, ADDRESS_REQUEST_CODE);
            }
        });

        presenter = new AddAddressPresenter(this);
        presenter.attachView(this);
        // Saved gas card data decides the starting state of the card row. With no card number the
        // row stays hidden. Otherwise it shows company and number, and becomes visible if oil is
        // already the checked reward.
        String gasCardNum = PrefUtils.getString(this, "gasCardNum", "");
        String gasCardCompany = PrefUtils.getString(this, "gasCardCompany", "");
        PrefUtils.getString(this, "gasCardCity", "");
        if (TextUtils.isEmpty(gasCardNum)) {//暂未绑定卡
            llOilType.setVisibility(View.GONE);
        } else {
            if(rgRewardMode.getCheckedRadioButtonId() == R.id.rb_china_oil) {
                llOilType.setVisibility(View.VISIBLE);
            }
            tvGasCard.setText(gasCardCompany + " " + gasCardNum);
        }
        // Asks for the default address; findDefaultSuccess fills the address rows from the answer.
        presenter.findDefaultAddress();
    }

    //直接在scrollView中加载listview大小不合适，直接计算其总高度
    private void setListViewHeightBasedOnChildren(ListView cart_listview) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = cart_listview.getAdapter();
        // Builds each row with no recycled view, measures it and sets the list height to the rows'
        // sum plus one divider between each pair, so the ScrollView scrolls the whole list. Three
        // 200px rows with a 2px divider give 600 + 2 × 2 = 604. The height stays fixed, so it is
        // called again after the data changes, as addSelectSuccess does; a list with no adapter is
        // left unchanged.
        if (listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                View listItem = listAdapter.getView(i, null, cart_listview);
                // A measure spec of 0 is MeasureSpec.UNSPECIFIED with size 0 for both axes, so
                // each row reports its natural height regardless of the list's width.
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
            ViewGroup.LayoutParams params = cart_listview.getLayoutParams();
            params.height = totalHeight + (cart_listview.getDividerHeight() * (listAdapter.getCount() - 1));
            cart_listview.setLayoutParams(params);
        }
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public void ShoppingDetailSuccess(ShoppingDetailBean result) {

    }

    /**
     * Reads the stored user id, or "" when none is saved; the WeChat and Alipay requests in
     * onClickBalance pass it directly.
     */
    @Override
    public String getUid() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getRegion() {
        return null;
    }

    @Override
    public String getStreet() {
        return null;
    }

    @Override
    public String getDetails() {
        return null;
    }

    @Override
    public String getIsdefault() {
        return null;
    }

    @Override
    public String addressId() {
        return null;
    }

    @Override
    public void addAddressSuccess(AddAddress result) {

    }

    @Override
    public void findAddressSuccess(FindAddressResult result) {

    }

    @Override
    public void updateAddressSuccess(CommonResult result) {

    }

    @Override
    public void deleteAddressSuccess(CommonResult result) {

    }

    @Override
    public void setAddressSuccess(SetDefaultResult result) {

    }

    /**
     * With a default address, the picker row is swapped for the address row, and name, details,
     * phone and id are stored. Without one, the picker row returns and name and details are
     * cleared, which makes onClickBalance stop with the select-address toast.
     */
    @Override
    public void findDefaultSuccess(FindDefaultAddress result) {
        dataBean = result.data;
        if (dataBean != null) {
            cart_listview_rel2.setVisibility(View.GONE);
            rlyAcceptAddress.setVisibility(View.VISIBLE);
            addressName = result.data.name;
            addressDetail = result.data.details;
            cartListviewText.setText(getResources().getString(R.string.shop_cart_receiver) + result.data.name);
            tvAddressDetail.setText(getResources().getString(R.string.shop_cart_receiver_address) + result.data.details);
            tvPhoneNumber.setText(String.valueOf(result.data.phone));
            addressId = result.data.id;
        } else {
            rlyAcceptAddress.setVisibility(View.GONE);
            cart_listview_rel2.setVisibility(View.VISIBLE);
            addressName = null;
            addressDetail = null;
        }
    }

    //返回
    @OnClick(R.id.back)
    public void onClickBack() {
        finish();
    }

    @Override
    public String getCid() {
        return null;
    }

    @Override
    public String getTotal() {
        return null;
    }

    @Override
    public void addCartSuccess(ShoppingCartBean result) {

    }

    /**
     * Stops the progress dialog that the payment paths start before reloading. Only code 0
     * replaces cartsBeanList and resets selection and total to ￥0.0; otherwise the previous list
     * is kept. The adapter is rebuilt and the list re-measured every time, and the row button
     * callback is attached to each new adapter.
     */
    @Override
    public void addSelectSuccess(ShoppingSelectBean result) {
        stopProgressDialog();
        if (result.getCode() == 0){
            cartsBeanList = result.getData().getCarts();
            checkMap = new HashMap<>();
            totalPrice = 0;
            prices.setText("￥" + totalPrice);
        }
        shoppingSelectAdapter = new ShoppingSelectAdapter(this,cartsBeanList);
        cart_listview.setAdapter(shoppingSelectAdapter);
        setListViewHeightBasedOnChildren(cart_listview);
        shoppingSelectAdapter.setOnListViewItemClick(new ShoppingSelectAdapter.OnListViewItemClick() {
            @Override
            public void onItemClick(int position, View view) {
                // Plus raises the row's quantity by one and records it in editIds under the cart
                // id. For an item with id 42 at quantity 2, two taps leave editIds holding 42 →
                // "4".
                if(view.getId() == R.id.cart_sharelistview_image2){  //加
                    int total = shoppingSelectAdapter.getDatas().get(position).getTotal();

                    shoppingSelectAdapter.getCartsBeanList().get(position).setTotal(total+1);
                    editIds.put(shoppingSelectAdapter.getDatas().get(position).getId(),""+shoppingSelectAdapter.getDatas().get(position).getTotal());

                    shoppingSelectAdapter.notifyDataSetChanged();
                }else if(view.getId() == R.id.cart_sharelistview_image1){ //减
                    int total = shoppingSelectAdapter.getDatas().get(position).getTotal();
                    // Minus stops at 1, so a quantity never falls below one here; removing an item
                    // goes through the delete button instead.
                    if (total > 1) {
                        shoppingSelectAdapter.getCartsBeanList().get(position).setTotal(total - 1);
                        editIds.put(shoppingSelectAdapter.getDatas().get(position).getId(), "" + shoppingSelectAdapter.getDatas().get(position).getTotal());

                        shoppingSelectAdapter.notifyDataSetChanged();
                    }
                }else if(view.getId() == R.id.cart_sharelistview_rel){  //删
                    // Delete records the cart id as both key and value, then removes the row from
                    // the adapter's data at once; getDeleteIds exposes the recorded ids.
                    deleteIds.put(shoppingSelectAdapter.getDatas().get(position).getId(), "" + shoppingSelectAdapter.getDatas().get(position).getId());
                    checkMap = shoppingSelectAdapter.getCheckMap();
                    shoppingSelectAdapter.getDatas().remove(position);
                    shoppingSelectAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Adds key - 1 to the selection with no view attached, e.g. Put(3) selects position 2. It is
     * synchronized on the activity instance.
     */
    public synchronized void Put(Integer key) {
        checkMap.put(key - 1, null);
    }

    /**
     * Joins the recorded ids with a comma after each one, e.g. "42,57,", and returns "" when
     * nothing was deleted.
     */
    @Override
    public String getDeleteIds() {
        String delIds = "";
        for (Integer key : deleteIds.keySet()) {
            delIds += key + ",";
        }
        return delIds;
    }

    /**
     * Lists the edited cart ids, each followed by a comma. getEditTotals walks the same unchanged
     * map, so the n-th id pairs with the n-th quantity, e.g. "42,57," with "4,1,".
     */
    @Override
    public String getEditIds() {
        String cartIds = "";
        for (Integer key : editIds.keySet()) {
            cartIds += key + ",";
        }
        return cartIds;
    }

    @Override
    public String getEditTotals() {
        String totals = "";
        for (Integer key : editIds.keySet()) {
            totals += editIds.get(key) + ",";
        }
        return totals;
    }

    /**
     * After a save, recomputes totalPrice from the adapter's current selection using each row's
     * stored price and quantity, so edited quantities count. Selected rows of 100 × 4 and 50 × 1
     * give ￥450.0.
     */
    @Override
    public void addEditSuccess() {
        toast(getResources().getString(R.string.shop_cart_save_success));
        totalPrice = 0;
        for (Integer key : shoppingSelectAdapter.getCheckMap().keySet()) {
            int price = shoppingSelectAdapter.getDatas().get(key).getCommodity().getPrice();
            int count = shoppingSelectAdapter.getDatas().get(key).getTotal();
            totalPrice = totalPrice + price * count;
        }
        prices.setText("￥" + totalPrice);
    }

    /**
     * Builds a comma-led list of the selected rows' cart ids and drops the first character, so ids
     * 7 and 9 become "7,9" in map order. It needs at least one selected row; the payment paths
     * reach it only after onClickBalance has checked that checkMap is not empty.
     */
    @Override
    public String getCartId() {
        String cartIds = "";
        for (int key : checkMap.keySet()) {
            cartIds += "," + shoppingSelectAdapter.getCartsBeanList().get(key).getId();
        }
        cartIds = cartIds.substring(1, cartIds.length());
        return cartIds;
    }

    @Override
    public String getAddressId() {
        return String.valueOf(addressId);
    }

    @Override
    public String getIsPoint() {
        return String.valueOf(isPoint);
    }

    @Override
    public String getIsReturn() {
        return String.valueOf(isReturn);
    }

    /**
     * Returns "0" rather than "" when no card is used, or when oil is chosen but no card number is
     * stored.
     */
    @Override
    public String getCardNumber() {
        return returnPoint ? "0" : PrefUtils.getString(this, "gasCardNum", "0");
    }

    @Override
    public String getCompany() {
        return returnPoint ? "" : PrefUtils.getString(this, "gasCardCompany", "");
    }

    @Override
    public String getCity() {
        return returnPoint ? "" : PrefUtils.getString(this, "gasCardCity", "");
    }

    @Override
    public String getIGetOrderId() {
        return "";
    }

    @Override
    public String getType() {
        return "0";
    }


    @Override
    public String getIdCard() {
        return returnPoint ? "" : PrefUtils.getString(this, "gasIdCard", "");
    }

    @Override
    public void dingJinSuccess(Result result) {

    }

    @Override
    public void weiKuanSuccess(Result result) {

    }

    @Override
    public void quanKuanSuccess(Result result) {

    }

    @Override
    public void qeuRenSuccess(Result result) {

    }

    @Override
    public void cheHuiSuccess(Result result) {

    }

    @Override
    public void onScannerPaySuccess(Result result) {

    }

    /**
     * On code 0 the cart is reloaded and the dialog is left for addSelectSuccess to stop. Codes 1
     * to 6 each show their own toast and stop it.
     */
    @Override
    public void onBalanceShopcartSuccess(Result result) {
        int code = result.getCode();
        switch (code) {
            case 0:
                shoppingdetailPresenter.SelectCart();

                toast(getResources().getString(R.string.shop_cart_pay_success));
                break;
            case 1:
                toast(getResources().getString(R.string.shop_cart_pay_fail));
                stopProgressDialog();
                break;
            case 2:
                toast(getResources().getString(R.string.shop_cart_no_that_good));
                stopProgressDialog();
                break;
            case 3:
                toast(getResources().getString(R.string.shop_cart_user_not_exist));
                stopProgressDialog();
                break;
            case 4:
                toast(getResources().getString(R.string.shop_cart_change_payway));
                stopProgressDialog();
                break;
            case 5:
                toast(getResources().getString(R.string.shop_cart_balance_not_enough));
                stopProgressDialog();
                break;
            case 6:
                toast(getResources().getString(R.string.shop_cart_can_not_point));
                stopProgressDialog();
                break;
        }
    }

    /**
     * A failed request only stops the dialog and logs the message; no toast is shown.
     */
    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
        L.i(failedMessage);
    }

    /**
     * Detaches the detail presenter before the base teardown and unregisters from EventBus
     * afterwards, so handleEvent receives nothing once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        shoppingdetailPresenter.detachView();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //全选
    @OnClick(R.id.cart_listview_image2)
    public void onClickCheckAll() {
        // The box has already toggled when this runs. Checking copies the adapter's all-rows map
        // into a fresh map and sums price times quantity over every row, e.g. 100 × 2 and 50 × 1
        // give ￥250.0. Unchecking installs an empty map and shows ￥0. checkMap is then re-read
        // from the adapter so checkout sees the same selection.
        if (cart_listview_image2.isChecked()) {
            totalPrice = 0;
            Map<Integer, View> checkMap2 = new HashMap<>();
            checkMap2.putAll(shoppingSelectAdapter.getCheckMapAll());
            shoppingSelectAdapter.setCheckMap(checkMap2);
            for (int i = 0; i < shoppingSelectAdapter.getDatas().size(); i++) {
                int total = shoppingSelectAdapter.getDatas().get(i).getTotal();
                int p = shoppingSelectAdapter.getDatas().get(i).getCommodity().getPrice();
                totalPrice = totalPrice + p * total;
            }
            prices.setText("￥" + totalPrice);
            L.i("true");
            checkMap = shoppingSelectAdapter.getCheckMap();
        } else {
            L.i("false");
            Map<Integer, View> checkAllMap = new HashMap<>();
            prices.setText("￥0");
            totalPrice = 0;
            shoppingSelectAdapter.setCheckMap(checkAllMap);
            checkMap = shoppingSelectAdapter.getCheckMap();
        }
        shoppingSelectAdapter.notifyDataSetChanged();
    }

    //编辑
    @OnClick(R.id.cart_listview_text3)
    public void onClickEdit() {
        // The button's own text acts as the mode flag. Showing the edit string, it switches to
        // edit mode, clears the adapter's selection and sets isEdit so row clicks are ignored.
        // Showing the save string, it calls EditCart and leaves edit mode. Any other text does
        // nothing.
        String save = getResources().getString(R.string.shop_cart_save);
        String edit = getResources().getString(R.string.shop_cart_edit);
        if (edit.equals(cart_listview_text3.getText().toString())) {
            cart_listview_text3.setText(save);
            shoppingSelectAdapter.setEdit(true);
            isEdit = true;
            shoppingSelectAdapter.getCheckMap().clear();
            shoppingSelectAdapter.notifyDataSetChanged();
        } else if (save.equals(cart_listview_text3.getText().toString())) {
            cart_listview_text3.setText(edit);
            shoppingdetailPresenter.EditCart();
            isEdit = false;
            shoppingSelectAdapter.setEdit(false);
            shoppingSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread for each posted PayResultEvent, using WeChat's result codes. On 0 it
     * shows a toast, sets isPoint to 4 and reloads the cart with the dialog up. On -1 (error) and
     * -2 (cancel) it only shows a toast, and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(PayResultEvent event) {
        switch (event.getResult()) {
            case 0: //支付成功

                Toast.makeText(this, getResources().getString(R.string.shop_cart_pay_success), Toast.LENGTH_SHORT).show();
                startProgressDialog();
                isPoint = 4;
                shoppingdetailPresenter.SelectCart();
                break;
            case -1:
                toast(getResources().getString(R.string.shop_cart_pay_error));
                break;
            case -2:
                Toast.makeText(this, getResources().getString(R.string.shop_cart_pay_cancel), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Three independent checks run in turn: an address pick, a request-100 result that clears the
     * selection and closes the screen, and, only when data is present, the gas card and YWT
     * results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.i("requestCode =" + requestCode + "resultCode=" + resultCode);
        if (requestCode == ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            // A chosen address fills the address rows and addressId. A missing one asks for the
            // default address again and clears name and details until that answer arrives.
            addressBean = (FindAddressResult.DataBean) data.getSerializableExtra("addressBean");
            if (addressBean != null) {
                L.i("addressBean111");
                cart_listview_rel2.setVisibility(View.GONE);
                rlyAcceptAddress.setVisibility(View.VISIBLE);
                addressName = addressBean.name;
                addressDetail = addressBean.details;
                cartListviewText.setText(getResources().getString(R.string.shop_cart_receiver) + addressName);
                tvAddressDetail.setText(getResources().getString(R.string.shop_cart_receiver_address) + addressDetail);
                tvPhoneNumber.setText("" + addressBean.phone);
                addressId = addressBean.id;
            } else {
                L.i("addressBean222");
                presenter.findDefaultAddress();
                addressName = null;
                addressDetail = null;
            }
        }
        if (requestCode == 100 && resultCode == 100) {
            checkMap.clear();
            shoppingSelectAdapter.setCheckMap(checkMap);
            shoppingdetailPresenter.SelectCart();
            prices.setText("￥");
            finish();
        }
        if (data != null) {
            // Reads the card through com.avoscloud.leanchatlib.utils.PrefUtils, not the PrefUtils
            // used elsewhere in this class. It then relabels rbChinaOil for a bound or unbound
            // card and shows or hides the card row.
            if (requestCode == 0) {    //选择加油卡

                String gasCardNum = com.avoscloud.leanchatlib.utils.PrefUtils.getString(this, "gasCardNum", "");
                String gasCardCompany = com.avoscloud.leanchatlib.utils.PrefUtils.getString(this, "gasCardCompany", "");
                com.avoscloud.leanchatlib.utils.PrefUtils.getString(this, "gasCardCity", "");
                if (TextUtils.isEmpty(gasCardNum)) {//暂未绑定卡
                    rbChinaOil.setText(getResources().getString(R.string.shop_cart_oil_bind));
                    llOilType.setVisibility(View.GONE);
                } else {
                    rbChinaOil.setText(getResources().getString(R.string.shop_cart_oil_unbind));
                    llOilType.setVisibility(View.VISIBLE);
                    tvGasCard.setText(gasCardCompany + " " + gasCardNum);
                }
            }
            // A pay_state of "1" counts as paid: isPoint becomes 5 and the cart reloads. Any other
            // non-empty value is a failure. An empty or missing value asks the server through
            // findYWTPayState instead, which onFindYWTPayStateSuccess answers.
            if(requestCode == YWT_PAY) { //一网通支付结果

                String payState = data.getStringExtra("pay_state");
                L.i("ShoppingCart", "payState=" + payState);
                if (!TextUtils.isEmpty(payState)) {
                    startProgressDialog();
                    if ("1".equals(payState)) {
                        isPoint = 5;
                        startProgressDialog();
                        shoppingdetailPresenter.SelectCart();

                    } else {
                        toast(getResources().getString(R.string.shop_cart_pay_fail));
                        stopProgressDialog();
                    }
                } else {
                    startProgressDialog();
                    paymentPresenter.findYWTPayState();
                }
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    //结算
    @OnClick(R.id.balance)
    public void onClickBalance() {
        // Checks run in order: at least one selected row, then an address with name and details,
        // then the oil card rules. With a stored card, totalPrice must reach 1200, so 1150.0 is
        // refused; without a card, oil cannot be chosen. Points mode (isPoint 1) settles at once
        // through balanceShopcart; anything else shows the payment popup anchored on rl_cart_list.
        if (checkMap.size() > 0) {
            if (!TextUtils.isEmpty(addressName) && !TextUtils.isEmpty(addressDetail)) {
                if(rgRewardMode.getCheckedRadioButtonId() == R.id.rb_china_oil && !TextUtils.isEmpty(PrefUtils.getString(this, "gasCardNum", "")) &&totalPrice < 1200) {
                    toast(getResources().getString(R.string.shop_cart_toast3));
                    return;
                } else if(rgRewardMode.getCheckedRadioButtonId() == R.id.rb_china_oil && TextUtils.isEmpty(PrefUtils.getString(this, "gasCardNum", ""))) {
                    toast(getResources().getString(R.string.shop_cart_unbind_oil_card));
                    return;
                } else if(isPoint == 1) {
                    startProgressDialog();
                    shoppingdetailPresenter.balanceShopcart();
                } else {
                    // 弹出支付方式选择
                        payPop = new CustomPopupWindow(ShoppingCartActivity.this);
                        // A new popup and listener are built on every checkout tap; each option
                        // below starts a different payment.
                        payPop.setOnAccoutPayItemClickListener(new CustomPopupWindow.OnAccoutPayItemClickListener() {
                            @Override             //账户余额支付
                            public void onAccoutPay() {
                                // Account balance payment sets isPoint to 2, which getIsPoint then
                                // reports, before calling balanceShopcart with the dialog showing.
                                isPoint = 2;
                                startProgressDialog();
                                shoppingdetailPresenter.balanceShopcart();
                            }

                            @Override
                            public void onWXPay() {
                                // The current time in milliseconds is passed as the trade number
                                // to both the server order request and the WeChat payment that
                                // follows. The WeChat payment starts only when the server returns
                                // code 0; otherwise its message is shown.
                                final long currentMills = System.currentTimeMillis();
                                PaymentModelImpl paymentModel = new PaymentModelImpl();
                                paymentModel.requestWeiXinPayShop("0", String.valueOf(currentMills),
                                        getUid(), getIdCard(), "",getCartId(), getIsReturn(),
                                        getCardNumber(), getCity(), "", "0",
                                        getCompany(), getAddressId(),
                                        new IPaymentModel.OnRequestWeiXinPay() {
                                            @Override
                                            public void onRequestWeiXinPaySuccess(CommonResult result) {
                                                if (result.code == 0) {
                                                    wxUtils.onPayWXAddTradeNo(currentMills, getUid(), String.valueOf(totalPrice), "示例商城消费");
                                                } else {
                                                    toast(result.msg);
                                                }
                                                stopProgressDialog();
                                            }

                                            @Override
                                            public void onRequestWeiXinPayFailed(Exception e) {
                                                L.e("e=" + e.toString());
                                                toast(getResources().getString(R.string.shop_cart_wx_pay_request_failed));
                                                stopProgressDialog();
                                            }
                                        }
                                );
                            }

                            @Override           //支付宝支付
                            public void onAliPay() {
                                // The Alipay order id is the system time string followed by the
                                // user id, passed to both the order request and onPayAlipay. The
                                // amount sent is totalPrice as a string, e.g. "250.0".
                                final String newId = PayAlipayUtils.GetSystemTime() + getUid();
                                PayAlipayUtils.payAlipayShangCheng("0", getUid(),
                                        newId, getCartId(), getIdCard(), getAddressId(), getIsReturn(),
                                        getCardNumber(), getCompany(), getCity(),
                                        new IPaymentModel.AlipayTotalMoney() {

                                            @Override
                                            public void AlipayTotalMoneySuccess(AlipayBean alipayBean) {
                                                wxUtils.onPayAlipay(newId, getUid(), String.valueOf(totalPrice), "示例商城消费", "购买商品", new WxUtils.ApliayCallback() {
                                                    @Override
                                                    public void paySuccess() {
                                                        toast(getResources().getString(R.string.shop_cart_pay_success));
                                                        shoppingdetailPresenter.SelectCart();

                                                    }

                                                    @Override
                                                    public void payCancel() {
                                                        toast(getResources().getString(R.string.shop_cart_pay_cancel));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void AlipayTotalMoneyFailed(Exception e) {
                                                toast(getResources().getString(R.string.shop_cart_pay_fail));

                                            }
                                        });
                            }

                            @Override           //一网通支付
                            public void onCMBPay() {
                                // Starts a YWT order through paymentPresenter with the dialog
                                // showing; onAddYWTPaySuccess stops the dialog and opens the
                                // payment page.
                                startProgressDialog();
                                paymentPresenter.addYWTPay();
                            }
                        });
                        payPop.showPopWindow(findViewById(R.id.rl_cart_list));
                }
            } else {
                toast(getResources().getString(R.string.shop_cart_please_select_address));
            }
        } else {
            toast(getResources().getString(R.string.shop_cart_please_select_goods));
        }
    }

    @Override
    public String getPayway() {
        return null;
    }

    @Override
    public String getPayUserId() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getOrderId() {
        return null;
    }

    /**
     * totalPrice as text, e.g. "250.0".
     */
    @Override
    public String getPaymoney() {
        return String.valueOf(totalPrice);
    }

    @Override
    public String getPyapwd() {
        return null;
    }

    @Override
    public String getReceivablesUserId() {
        return "";
    }

    /**
     * Success here is code 1, while onFindYWTPayStateSuccess and addSelectSuccess treat 0 as
     * success. The order number is kept in payNo for a later state query, and the page opens with
     * number, mobile and amount.
     */
    @Override
    public void onAddYWTPaySuccess(YWTPayResult result) {
        stopProgressDialog();
        if(result.getCode() == 1) {
            payNo = result.getData().getOrderNo();
            String mobile = result.getData().getMobile();
            String amount = result.getData().getAmount();
            pay(payNo, mobile, amount);
        } else {
            toast(result.getMsg());
        }
    }

    @Override
    public String getYWTPayOrderMark() {
        return payNo;
    }

    /**
     * Counts as paid only with both a code 0 answer and orderstate 1. Then isPoint becomes 5 and
     * the cart reloads, the same as the direct pay_state "1" path.
     */
    @Override
    public void onFindYWTPayStateSuccess(YWTPayStateResult result) {
        stopProgressDialog();
        if(result.getCode() == 0) {         //查询支付状态成功
            if(result.getData().getOrderstate() == 1) {//支付成功
                toast(getResources().getString(R.string.shop_cart_pay_success));
                isPoint = 5;
                startProgressDialog();
                shoppingdetailPresenter.SelectCart();

            } else {
                toast(getResources().getString(R.string.shop_cart_pay_fail));
            }
        } else {
            toast(getResources().getString(R.string.shop_cart_pay_fail));
        }
    }

    @Override
    public void onUserChatTransferAccounts(Result result) {

    }

    /**
     * Opens the YWT payment page with the order data; its result returns to onActivityResult under
     * YWT_PAY.
     */
    private void pay(String orderNo, String mobile, String amount) {
        Intent intent = new Intent(this, YWTPayWebActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("mobile", mobile);
        intent.putExtra("amount", amount);
        startActivityForResult(intent, YWT_PAY);
    }
}
