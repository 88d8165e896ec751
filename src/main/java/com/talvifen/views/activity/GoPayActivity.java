/*
 * Shows an order's sender, recipient, cargo and price details and lets the user pay by wallet
 * password or by one of two server-backed routes. initData treats the launching intent's flags as
 * a mode: two modes fill the views from a bundle extra, and two fetch the order in initDatas. The
 * pay button opens a bottom popup. The wallet choice collects a six-digit password for
 * GoPayPresenter, while the other two post an order-pay request and pass the returned id and
 * amount to the presenter. Results come back as PayResultEvent over EventBus, which is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.talvifen.views.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.jungly.gridpasswordview.GridPasswordView;
import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.OrderEntity;
import com.talvifen.enity.WeiXinPay;
import com.talvifen.presenter.GoPayPresenter;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.InputTools;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.wxapi.PayResultEvent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 马上支付页面----支付页面
 */
public class GoPayActivity extends BaseAppCompatActivity {
    /**
     * The view fields are package-private so GoPayActivity$$ViewBinder can assign them. They are
     * null until binding and null again after unbind.
     */
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.iv_ontheway)
    ImageView ivOntheway;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout llyRightTitle;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.tv_agp_orderid)
    TextView tvAgpOrderid;
    @Bind(R.id.img_ase_detail)
    ImageView imgAseDetail;
    @Bind(R.id.tv_agp_fname)
    TextView tvAgpFname;
    @Bind(R.id.tv_agp_fphone)
    TextView tvAgpFphone;
    @Bind(R.id.line_ase)
    LinearLayout lineAse;
    @Bind(R.id.tv_ase_fj)
    TextView tvAseFj;
    @Bind(R.id.tv_agp_faddress)
    TextView tvAgpFaddress;
    @Bind(R.id.rly_go_position)
    RelativeLayout rlyGoPosition;
    @Bind(R.id.img_ase_detail2)
    ImageView imgAseDetail2;
    @Bind(R.id.tv_agp_sname)
    TextView tvAgpSname;
    @Bind(R.id.tv_agp_sphone)
    TextView tvAgpSphone;
    @Bind(R.id.line_ase_2)
    LinearLayout lineAse2;
    @Bind(R.id.tv_ase_sj)
    TextView tvAseSj;
    @Bind(R.id.tv_agp_saddress)
    TextView tvAgpSaddress;
    @Bind(R.id.img_agp_icon)
    ImageView imgAgpIcon;
    @Bind(R.id.tv_item_name)
    TextView tvItemName;
    @Bind(R.id.tv_item_type)
    TextView tvItemType;
    @Bind(R.id.tv_item_weight)
    TextView tvItemWeight;
    @Bind(R.id.tv_agp_money)
    TextView tvAgpMoney;
    @Bind(R.id.tv_agp_time)
    TextView tvAgpTime;
    @Bind(R.id.tv_agp_rattingbar)
    TextView tvAgpRattingbar;
    @Bind(R.id.tv_agp_remark)
    TextView tvAgpRemark;
    @Bind(R.id.tv_agp_totalmoney)
    TextView tvAgpTotalmoney;
    @Bind(R.id.btn_gopay)
    Button btnGopay;
    @Bind(R.id.left_textview)
    TextView leftTextview;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.activity_go_pay)
    LinearLayout activityGoPay;
    @Bind(R.id.iv_first)
    ImageView ivFirst;
    @Bind(R.id.iv_second)
    ImageView ivSecond;


    /**
     * Filled from the bundle extra by the flags 77 and 88 branches of initData. orderid is also
     * the fallback of getOrderid, and money is overwritten by initDatas when a fetched order
     * arrives.
     */
    private String orderid;
    private double cargoweight;
    private int cargotype;
    private String cargoname;
    private String cargoimgurl;
    private String startaddress;
    private String endaddress;
    private String fname;
    private String fphone;
    private String sname;
    private String sphone;
    private double money;
    private int validhour;
    private int credit;
    private String remark;
    /**
     * Amount to pay in the fetched-order modes: money plus addMoney from initDatas, kept only when
     * that sum is positive. For example, money 10.0 and addMoney 2.0 give 12.0. It stays 0 until
     * the response arrives.
     */
    private double goPay = 0;
    /**
     * Copied from Intent.getFlags() in initData. The values 66, 77, 88 and 156 each select a
     * branch there, in getOrderid and in the wallet click handler. Any other value takes none of
     * those branches.
     */
    private int flags;//该值代表不同界面跳转的
    /**
     * Both references belong to the payment method popup and are cleared by dismissPopwindow, so
     * the next click inflates a fresh layout.
     */
    private View popView;//弹出窗口布局
    private PopupWindow popupWindow;
    private static final int SAME_WAY_PAY = 110;
    /**
     * Created in onCreate and used for every payment call and for intents delivered to
     * onNewIntent.
     */
    private GoPayPresenter payPresenter;
    private TextView walletPay;
    private TextView chatPay;
    private TextView aliPay;
    private Button cancle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_go_pay;
    }

    /**
     * Registers with the default EventBus after super.onCreate so onUserEvent can receive payment
     * results. onDestroy undoes this registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payPresenter = new GoPayPresenter(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Only sets the title. The order fields are filled in initData.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.indent_pay));
    }



    /**
     * Attaches the pay button listener. Each click builds a new popup through showPopuWindow.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        btnGopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindow(orderid);
            }
        });
    }

    //点击支付按钮弹出对话框
    private void showPopuWindow(String orderid) {
        //动态加载view
        popView = LayoutInflater.from(this).inflate(R.layout.layout_pay_pop, null);
        // The activity root serves only as the anchor passed to showAtLocation below.
        View rootView = findViewById(R.id.activity_go_pay); //rootview是Activity的根布局
        //设置弹出窗口
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置背景颜色变暗
        setBackgroundAlpha(0.5f);
        //初始化控件
        walletPay = (TextView) popView.findViewById(R.id.tv_wallet_pay);
        // These controls are looked up on popView, not on the activity, because they live in the
        // popup layout. They are reassigned on every open and nulled on dismiss.
        chatPay = (TextView) popView.findViewById(R.id.tv_chat_pay);
        aliPay = (TextView) popView.findViewById(R.id.tv_ali_pay);
        cancle = (Button) popView.findViewById(R.id.btn_cancle_option);
        // Wallet route: the popup closes first, and then a stored pay password is required. An
        // empty or missing "user_paypassword" preference opens the prompt to set one instead of
        // the password entry.
        walletPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopwindow();
                String paypassword = PrefUtils.getString(GoPayActivity.this, "user_paypassword", "");
                if (TextUtils.isEmpty(paypassword)) {
                    showNoPasswordDialog();
                } else {
                    // Picks the amount handed to the password entry. With flags 66 it is goPay
                    // once initDatas has set it above 0; with 156 it is goPay without that check;
                    // otherwise it is the total parsed from the label by getMoney(), after the
                    // soft keyboard is toggled. In mode 66, before the order response arrives,
                    // goPay is still 0, so the label amount is used.
                    if (flags == 66 && goPay > 0) {
                        showPayDialog(goPay);
                        InputTools.ShowKeyboard((LinearLayout) findViewById(R.id.activity_go_pay));//自动弹出软键盘
                    } else if (flags == 156) {
                        showPayDialog(goPay);
                    } else {
                        ((InputMethodManager) GoPayActivity.this.getSystemService(INPUT_METHOD_SERVICE))
                                .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                        showPayDialog(getMoney());
                    }
                }

            }
        });
        //微信支付
        chatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the order id, the label total and moneyType "0" to the order-pay endpoint.
                // The aliPay handler sends the same request; only the presenter call in onResponse
                // differs. getMoney() runs while the request is being built, so a non-numeric
                // total label throws here.
                OkHttpUtils.post().url("https://api.app.example/app/incidentallyOrder/addOrderPay.shtml")
                        .addParams("orderId", getOrderid())
                        .addParams("money", getMoney() + "")
                        .addParams("moneyType", "0")
                        .build().execute(new Callback<WeiXinPay>() {

                    @Override
                    public WeiXinPay parseNetworkResponse(okhttp3.Response response) throws Exception {
                        // Unlike FindDefaultAddressCallBack, this parser does not catch Gson
                        // errors; they propagate out of parseNetworkResponse.
                        String string = response.body().string();
                        WeiXinPay weiXinPay = new Gson().fromJson(string, WeiXinPay.class);
                        return weiXinPay;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        toast(R.string.face_to_please_check_internet);
                    }

                    @Override
                    public void onResponse(WeiXinPay response) {
                        // Payment starts only for code 1 with a data object. Any other reply
                        // leaves the popup open and shows nothing.
                        if (response.getCode() == 1 && response.getData() != null) {
                            payPresenter.wxPay(response.getData().getId(), response.getData().getMoney());
                            dismissPopwindow();
                        }
                    }
                });
            }
        });


        //点击按钮关闭窗口
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopwindow();
            }
        });
        //支付宝支付
        aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as the chatPay handler, including moneyType "0", and the response
                // is also parsed as WeiXinPay.
                OkHttpUtils.post().url("https://api.app.example/app/incidentallyOrder/addOrderPay.shtml")
                        .addParams("orderId", getOrderid())
                        .addParams("money", getMoney() + "")
                        .addParams("moneyType", "0")
                        .build().execute(new Callback<WeiXinPay>() {

                    @Override
                    public WeiXinPay parseNetworkResponse(okhttp3.Response response) throws Exception {
                        String string = response.body().string();
                        WeiXinPay weiXinPay = new Gson().fromJson(string, WeiXinPay.class);
                        return weiXinPay;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        toast(R.string.face_to_please_check_internet);
                    }

                    @Override
                    public void onResponse(WeiXinPay response) {
                        if (response.getCode() == 1 && response.getData() != null) {
                            // Passes the server-issued pay id and amount, not the local total, to
                            // the presenter's aliPay route.
                            payPresenter.aliPay(response.getData().getId(), response.getData().getMoney());
                            dismissPopwindow();
                        }
                    }
                });
            }
        });
        // 设置外部可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //获取焦点
        popupWindow.setFocusable(true);
        // The background drawable and focus are set before showing, which lets taps outside close
        // the popup.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);

        //窗口消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // Runs on every kind of dismissal, including dismissPopwindow and outside taps. It
            // restores the window alpha that was lowered to 0.5 when the popup opened.
            @Override
            public void onDismiss() {
                //恢复透明
                setBackgroundAlpha(1f);

            }
        });
    }


    /**
     * Fetches the order detail each time the activity resumes, using the id that getOrderid()
     * picks for the current flags. The response is only checked for code 1 and order status 1 and
     * changes no view; onError is empty.
     */
    @Override
    protected void onResume() {


        super.onResume();

        // An absent "user_id" preference is sent as an empty string.
        String userId = PrefUtils.getString(GoPayActivity.this, "user_id", "");
        OkHttpUtils.post().url("https://api.app.example/app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId", getOrderid())
                .addParams("userId", userId)
                .addParams("type", "1")
                .build().execute(new FindDefaultAddressCallBack() {

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(OrderEntity response) {
                if (response != null && response.getCode() == 1) {
                    if (response.getData().getOrderStatus() == 1) {
                    }
                }
            }
        });
    }

    /**
     * Maps mode 66 to 1 and every other mode to 0.
     */
    public int getMoneyType() {
        return flags == 66 ? 1 : 0;
    }

    /**
     * Holds the password-missing dialog so its click listeners can dismiss it.
     */
    private AlertDialog deleteSkillDialog;

    /**
     * 显示没有设置支付密码的提示
     */
    private void showNoPasswordDialog() {
        // The custom layout is set on the dialog's window after show(), replacing the default
        // AlertDialog content. The window is then stretched to match the screen in both
        // directions.
        deleteSkillDialog = new AlertDialog.Builder(GoPayActivity.this, R.style.DialogStyle).create();
        deleteSkillDialog.show();

        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        message.setText("您还没设置支付密码,去设置？");
        cancel.setText("确认");
        confirm.setText("取消");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view labelled "确认" opens SettingPasswordActivity with the current order id
                // and raw flag value 91, then closes the dialog. The other view only closes it.
                Intent intent = new Intent(GoPayActivity.this, SettingPasswordActivity.class);
                intent.putExtra("orderid", getOrderid());
                intent.addFlags(91);
                startActivity(intent);
                deleteSkillDialog.dismiss();
            }

        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }

    /**
     * Replaces the stored intent so later getIntent() calls, such as those in getOrderid, read the
     * new extras. The presenter then processes the new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        payPresenter.handleIntent(intent);
    }

    private void showPayDialog(double money) {
        showPaymentPopupWindow(money);
    }


    private void showPaymentPopupWindow(double money) {


        View contentView = LayoutInflater.from(this).inflate(R.layout.payment_dialog,
                null);
        // A local popup, independent of the popupWindow field, so dismissPopwindow never touches
        // it. The final true argument makes it focusable so the password grid can take input.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.alphaAnim);
        // Centered over the bound root layout.
        popupWindow.showAtLocation(activityGoPay, Gravity.CENTER, 0, 0);


        Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });


        // Declared final so the confirm listener can read the entered digits.
        final GridPasswordView gridPasswordView = (GridPasswordView) contentView.findViewById(R.id.gpv_password);


        Button btnDetermine = (Button) contentView.findViewById(R.id.btn_determine);
        btnDetermine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                //点击确认

                if (gridPasswordView.getPassWord().toString().length() != 6) {
                    // Anything other than exactly six characters keeps the popup open and shows a
                    // prompt.
                    toast("请输入6位密码");
                } else {
                    // The popup closes before hashing and the presenter call, and nothing here
                    // reopens it.
                    popupWindow.dismiss();

                    // Only the MD5 of the entered password is passed on, together with
                    // getOrderid() and the stored user id.
                    String payPwd = Md5Utils.md5(gridPasswordView.getPassWord());
                    String uid = PrefUtils.getString(GoPayActivity.this, "user_id", "");
                    Log.i("dsdsdsdsdsd",GoPayActivity.this.getOrderid() + "--fajianzhifu--");
                    payPresenter.walletgoPay(GoPayActivity.this.getOrderid(), payPwd, uid);
                }
            }
        });

    }

    //关闭当前的窗口
    private void dismissPopwindow() {
        // The null check covers a second dismissal, for example a network reply arriving after
        // cancel already closed the popup. Dismissing fires the dismiss listener, which restores
        // the window alpha.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        popView = null;
        chatPay = null;
        aliPay = null;
        cancle = null;
        walletPay = null;
    }

    /**
     * Base class for the order-detail requests. parseNetworkResponse turns the body into an
     * OrderEntity, and each anonymous subclass supplies onError and onResponse.
     */
    abstract class FindDefaultAddressCallBack extends Callback<OrderEntity> {

        @Override
        public OrderEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            // Stays null if Gson throws, so onResponse receives null for malformed JSON. Both
            // callers check for that.
            OrderEntity easemob = null;
            try {
                easemob = new Gson().fromJson(json, OrderEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return easemob;
        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 when the payment method popup opens and 1
     * when it closes.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * The back icon finishes the activity without further checks.
     */
    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Reads the id from the current intent according to flags. 77 uses bundle "express", 88 uses
     * bundle "express1", and 66 and 156 use the string extra. Other values fall back to the
     * orderid field, which only the 77 and 88 branches of initData set. If the expected bundle is
     * absent, getBundleExtra yields null and the getString call throws a NullPointerException.
     */
    public String getOrderid() {
        if (flags == 77) {
            Bundle express = getIntent().getBundleExtra("express");
            return express.getString("orderid");
        }
        if (flags == 66) {

            return getIntent().getStringExtra("orderid");
        }
        if (flags == 88) {//寄物
            Bundle express = getIntent().getBundleExtra("express1");
            return express.getString("orderid");
        }
        if (flags == 156) {

            return getIntent().getStringExtra("orderid");
        }

        return orderid;
    }

    /**
     * Parses the displayed total after dropping every "元", so "12.0元" becomes 12.0. If the label
     * holds no number, for example while it is still empty, Double.parseDouble throws
     * NumberFormatException.
     */
    public double getMoney() {
        String moneytext = tvAgpTotalmoney.getText().toString();
        String replace = moneytext.replace("元", "");
        double money = Double.parseDouble(replace);

        return money;
    }

    /**
     * Reads the intent's flags once and fills the screen by mode: 156 and 66 fetch through
     * initDatas, while 77 and 88 copy from the bundle extras "express" and "express1". The
     * branches are separate ifs on one value, so at most one runs, and any other flag leaves the
     * views as laid out.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        flags = intent.getFlags();
        if (flags == 156) {//设置完支付密码后返回

            toast("设置密码成功");
            // A local variable, so the orderid field stays unset in this mode. getOrderid reads
            // the id from the intent instead.
            String orderid = intent.getStringExtra("orderid");
            Log.i("dssdsdsdsds", "-" + orderid);
            initDatas(orderid);
        }
        if (flags == 77) {
            //寄件的时候获取的数据的处理

            Bundle express = intent.getBundleExtra("express");
            // A missing "express" bundle makes getBundleExtra return null and this call throw.
            // Bundle getters return null for absent strings and 0 for absent numbers, which is why
            // each text field below is guarded by a null check.
            orderid = express.getString("orderid");
            cargoimgurl = express.getString("cargoimgurl");
            fname = express.getString("fname");
            fphone = express.getString("fphone");
            sname = express.getString("sname");
            sphone = express.getString("sphone");
            startaddress = express.getString("startaddress");
            endaddress = express.getString("endaddress");
            cargoname = express.getString("cargoname");
            cargotype = express.getInt("cargotype");
            cargoweight = express.getDouble("cargoweight");
            money = express.getDouble("money");
            validhour = express.getInt("validhour");
            credit = express.getInt("credit");
            remark = express.getString("remark");
            if (orderid != null) {
                tvAgpOrderid.setText("" + orderid);
            }
            if (cargoimgurl != null) {
                GlideUtils.display(imgAgpIcon, cargoimgurl, R.mipmap.baoguo);
            }

            if (fname != null) {
                tvAgpFname.setText("" + fname);
            }
            if (fphone != null) {
                tvAgpFphone.setText("" + fphone);
            }
            if (sname != null) {
                tvAgpSname.setText("" + sname);
            }
            if (sphone != null) {
                tvAgpSphone.setText("" + sphone);
            }
            if (startaddress != null) {
                tvAgpFaddress.setText("" + startaddress);
            }
            if (endaddress != null) {
                tvAgpSaddress.setText("" + endaddress);
            }
            if (cargoname != null) {
                tvItemName.setText("" + cargoname);
            }
            // Maps codes 0 to 7 to category labels. The ifs are independent but mutually
            // exclusive, and codes of 8 and up leave the label unchanged. An absent cargotype key
            // reads as 0 and shows the first label.
            if (cargotype > -1) {
                if (cargotype == 0) {
                    tvItemType.setText("其它");
                } if (cargotype == 1) {
                    tvItemType.setText("服饰");
                } if (cargotype == 2) {
                    tvItemType.setText("食品");
                } if (cargotype == 3) {
                    tvItemType.setText("数码产品");
                } if (cargotype == 4) {
                    tvItemType.setText("生活用品");
                } if (cargotype == 5) {
                    tvItemType.setText("文件");

                } if (cargotype == 6) {
                    tvItemType.setText("书籍");
                } if (cargotype == 7) {
                    tvItemType.setText("工艺品");
                }
            }
            // Absent numbers read as 0, so these "> -1" checks pass for them; a missing weight,
            // for example, shows "0.0kg".
            if (cargoweight > -1) {
                tvItemWeight.setText(cargoweight + "kg");
            }
            if (money > -1) {
                tvAgpMoney.setText(money + "元");
            }
            // Codes 0 to 3 map to time labels. Any other code leaves tvAgpTime unchanged.
            if (validhour > -1) {
                if (validhour == 0) {
                    tvAgpTime.setText("不限");
                } if (validhour == 1) {
                    tvAgpTime.setText("3小时内");
                } if (validhour == 2) {
                    tvAgpTime.setText("6小时内");
                } if (validhour == 3) {
                    tvAgpTime.setText("12小时内");

                }
            }
            if (credit > -1) {
                tvAgpRattingbar.setText(credit + "星以上");
            }
            if (remark != null) {
                tvAgpRemark.setText("" + remark);
            }


            // The total shown here equals money, and getMoney() later parses it back for the
            // payment requests.
            tvAgpTotalmoney.setText(money + "元");
        }
        if (flags == 66) {
            String orderid = intent.getStringExtra("orderid");
            initDatas(orderid);
        }
        // Same handling as the 77 branch, but it reads the bundle "express1".
        if (flags == 88) {
            //寄物
            Bundle express = intent.getBundleExtra("express1");
            orderid = express.getString("orderid");
            cargoimgurl = express.getString("cargoimgurl");
            fname = express.getString("fname");
            fphone = express.getString("fphone");
            sname = express.getString("sname");
            sphone = express.getString("sphone");
            startaddress = express.getString("startaddress");
            endaddress = express.getString("endaddress");
            cargoname = express.getString("cargoname");
            cargotype = express.getInt("cargotype");
            cargoweight = express.getDouble("cargoweight");
            money = express.getDouble("money");
            validhour = express.getInt("validhour");
            credit = express.getInt("credit");
            remark = express.getString("remark");
            if (orderid != null) {
                tvAgpOrderid.setText("" + orderid);
            }
            if (cargoimgurl != null) {
                GlideUtils.display(imgAgpIcon, cargoimgurl, R.mipmap.baoguo);
            }

            if (fname != null) {
                tvAgpFname.setText("" + fname);
            }
            if (fphone != null) {
                tvAgpFphone.setText("" + fphone);
            }
            if (sname != null) {
                tvAgpSname.setText("" + sname);
            }
            if (sphone != null) {
                tvAgpSphone.setText("" + sphone);
            }
            if (startaddress != null) {
                tvAgpFaddress.setText("" + startaddress);
            }
            if (endaddress != null) {
                tvAgpSaddress.setText("" + endaddress);
            }
            if (cargoname != null) {
                tvItemName.setText("" + cargoname);
            }
            if (cargotype > -1) {
                if (cargotype == 0) {
                    tvItemType.setText("其它");
                } if (cargotype == 1) {
                    tvItemType.setText("服饰");
                } if (cargotype == 2) {
                    tvItemType.setText("食品");
                } if (cargotype == 3) {
                    tvItemType.setText("数码产品");
                } if (cargotype == 4) {
                    tvItemType.setText("生活用品");
                } if (cargotype == 5) {
                    tvItemType.setText("文件");

                } if (cargotype == 6) {
                    tvItemType.setText("书籍");
                } if (cargotype == 7) {
                    tvItemType.setText("工艺品");
                }
            }
            if (cargoweight > -1) {
                tvItemWeight.setText(cargoweight + "kg");
            }
            if (money > -1) {
                tvAgpMoney.setText(money + "元");
            }
            if (validhour > -1) {
                if (validhour == 0) {
                    tvAgpTime.setText("不限");
                } if (validhour == 1) {
                    tvAgpTime.setText("3小时内");
                } if (validhour == 2) {
                    tvAgpTime.setText("6小时内");
                } if (validhour == 3) {
                    tvAgpTime.setText("12小时内");

                }
            }
            if (credit > -1) {
                tvAgpRattingbar.setText(credit + "星以上");
            }
            if (remark != null) {
                tvAgpRemark.setText("" + remark);
            }


            tvAgpTotalmoney.setText(money + "元");


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so no further PayResultEvent reaches the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    //支付结果
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(PayResultEvent event) {
        //支付成功
        if (event.getResult() == 0) {
            //跳转到主页
            toast("支付成功");
            // Reached for result 0 after the success toast, and opens MainActivity with raw flag
            // value 188. Result 2 only shows a toast, and other results are ignored. The
            // subscription mode delivers events on the main thread.
            Intent intent = new Intent(GoPayActivity.this, MainActivity.class);
            intent.addFlags(188);
            startActivity(intent);

        }
        //支付失败
        if (event.getResult() == 2) {
            toast("支付失败");
        }


    }

    /**
     * Fetches the order detail for the given id with type "1" and fills the views from it. The
     * response also sets money and goPay, which the wallet route uses.
     */
    private void initDatas(final String orderid) {
        String userId = PrefUtils.getString(GoPayActivity.this, "user_id", "");
        OkHttpUtils.post().url("https://api.app.example/app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId", orderid)
                .addParams("userId", userId)
                .addParams("type", "1")
                .build().execute(new FindDefaultAddressCallBack() {

            @Override
            public void onError(Call call, Exception e) {
                L.e("e=" + e.toString());

            }

            @Override
            public void onResponse(final OrderEntity response) {
                // Nothing is shown for a null parse result or for a code other than 1, and onError
                // only logs.
                if (response != null && response.getCode() == 1) {

                    // All view updates are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //填充各个窗口
                            if (response.getData() != null) {
                                if (orderid != null) {
                                    tvAgpOrderid.setText("" + orderid);
                                }
                                // money takes the server value even when the money label below is
                                // not updated.
                                money = response.getData().getMoney();
                                if (response.getData().getFName() != null) {
                                    tvAgpFname.setText("" + response.getData().getFName());
                                }
                                if (response.getData().getFPhone() != null) {
                                    tvAgpFphone.setText("" + response.getData().getFPhone());
                                }
                                if (response.getData().getStartAddress() != null) {
                                    tvAgpFaddress.setText("" + response.getData().getStartAddress());
                                }
                                //收件人
                                if (response.getData().getRecipientsName() != null) {
                                    tvAgpSname.setText("" + response.getData().getRecipientsName());
                                }
                                if (response.getData().getRecipientsPhone() != null) {
                                    tvAgpSphone.setText("" + response.getData().getRecipientsPhone());
                                }
                                if (response.getData().getEndAddress() != null) {
                                    tvAgpSaddress.setText("" + response.getData().getEndAddress());
                                }
                                // 货物详情
                                if (response.getData().getCargoName() != null) {
                                    tvItemName.setText("" + response.getData().getCargoName());
                                }
                                // Zero or negative weight, money and credit level leave their
                                // labels unchanged. The bundle branches, by contrast, print 0.
                                if (response.getData().getCargoWeight() > 0) {
                                    tvItemWeight.setText(response.getData().getCargoWeight() + "kg");
                                }
                                if (response.getData().getCargoType() >= 0) {
                                    if (response.getData().getCargoType() == 0) {
                                        tvItemType.setText("其它");
                                    } if (response.getData().getCargoType() == 1) {
                                        tvItemType.setText("服饰");
                                    } if (response.getData().getCargoType() == 2) {
                                        tvItemType.setText("食品");
                                    } if (response.getData().getCargoType() == 3) {
                                        tvItemType.setText("数码产品");
                                    } if (response.getData().getCargoType() == 4) {
                                        tvItemType.setText("生活用品");

                                    } if (response.getData().getCargoType() == 5) {
                                        tvItemType.setText("文件");
                                    } if (response.getData().getCargoType() == 6) {
                                        tvItemType.setText("书籍");
                                    } if (response.getData().getCargoType() == 7) {
                                        tvItemType.setText("工艺品");
                                    }
                                }

                                //总计价格=商品价格+加价
                                double v = response.getData().getMoney() + response.getData().getAddMoney();
                                // For example, money 10.0 plus addMoney 2.0 gives goPay 12.0. A
                                // sum of 0 or less leaves goPay at its previous value.
                                if (v > 0) {

                                    goPay = v;
                                }
                                //订单基本信息详情
                                if (response.getData().getCargoImgUrl() != null) {
                                    GlideUtils.display(imgAgpIcon, response.getData().getCargoImgUrl(), R.mipmap.baoguo);
                                }


                                if (response.getData().getMoney() > 0) {
                                    tvAgpMoney.setText(response.getData().getMoney() + "元");
                                }
                                // Unlike the bundle branches, any nonzero value is printed as an
                                // hour count, so 3 shows "3小时内".
                                if (response.getData().getValidHour() >= 0) {
                                    if (response.getData().getValidHour() == 0) {
                                        tvAgpTime.setText("不限");
                                    } else {
                                        tvAgpTime.setText(response.getData().getValidHour() + "小时内");
                                    }
                                }
                                if (response.getData().getCreditLevel() > 0) {
                                    tvAgpRattingbar.setText(response.getData().getCreditLevel() + "星以上");
                                }
                                if (response.getData().getRemark() != null) {
                                    tvAgpRemark.setText(response.getData().getRemark());
                                }

                                // The total label shows money without addMoney. goPay holds the
                                // sum for the wallet route, while the other two routes send the
                                // label value through getMoney().
                                tvAgpTotalmoney.setText(response.getData().getMoney() + "元");


                            }
                        }
                    });


                }
            }
        });
    }


}
