/*
 * Shows one order's details and lets the user enter an extra amount for it, then pay that amount
 * through one of three methods chosen in a bottom popup. initData fetches the order and fills the
 * text views on the UI thread, and onResume fetches it again on each resume to decide whether to
 * close the screen. The minus and plus images step the amount field. The pay button validates the
 * amount before showPopuWindow opens the method chooser. Two of the methods post the amount to the
 * server and pass the returned id and money to the presenter, while the wallet method first asks
 * for a payment password. Payment results arrive as PayResultEvent through EventBus, which is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.jungly.gridpasswordview.GridPasswordView;
import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.OrderEntity;
import com.talvifen.enity.WeiXinPay;
import com.talvifen.presenter.GoAddPayPresenter;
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

public class AddMoneyActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.tv_aam_orderid)
    TextView tvAamOrderid;
    @Bind(R.id.tv_aam_fname)
    TextView tvAamFname;
    @Bind(R.id.tv_aam_fphone)
    TextView tvAamFphone;
    @Bind(R.id.tv_aam_faddress)
    TextView tvAamFaddress;
    @Bind(R.id.tv_aam_sname)
    TextView tvAamSname;
    @Bind(R.id.tv_aam_sphone)
    TextView tvAamSphone;
    @Bind(R.id.tv_aam_saddress)
    TextView tvAamSaddress;
    @Bind(R.id.tv_carname)
    TextView tvCarname;
    @Bind(R.id.tv_aam_cartype)
    TextView tvAamCartype;
    @Bind(R.id.tv_aam_carweight)
    TextView tvAamCarweight;
    @Bind(R.id.tv_aam_money)
    TextView tvAamMoney;
    @Bind(R.id.tv_aam_stime)
    TextView tvAamStime;
    @Bind(R.id.tv_aam_credit)
    TextView tvAamCredit;
    @Bind(R.id.tv_aam_note)
    TextView tvAamNote;
    @Bind(R.id.gooddetail_image1)
    ImageView gooddetailImage1;
    /**
     * The editable extra amount. Every handler reads it as text and parses it with
     * Double.parseDouble, so the pay flow expects numeric text here.
     */
    @Bind(R.id.tv_aam_addmoney)
    EditText tvAamAddmoney;
    @Bind(R.id.tv_danwei)
    TextView tvDanwei;
    @Bind(R.id.gooddetail_image2)
    ImageView gooddetailImage2;
    @Bind(R.id.tv_aam_pay)
    Button tvAamPay;


    /**
     * Created in onCreate. It receives the server-returned id and money from the chooser handlers,
     * and the hashed password from the password popup.
     */
    private GoAddPayPresenter payPresenter;
    /**
     * The chooser popup and the four references below are set together in showPopuWindow and
     * cleared together in dismissPopwindow. They are non-null only while a chooser is open.
     */
    private PopupWindow popupWindow;
    private View popView;
    private TextView walletPay;
    private TextView chatPay;
    private TextView aliPay;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_money;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built right after super.onCreate so it exists before any click or
        // network callback can reach it. Registering with EventBus here lets onUserEvent receive
        // PayResultEvent; the matching unregister is in onDestroy.
        payPresenter=new GoAddPayPresenter(this);
        //eventBus
        EventBus.getDefault().register(this);

    }
    @Override
    protected void initViews(Bundle savedInstanceState) {

    }
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("订单加价");
        // Hides the message area of the title bar, leaving only the title and the back control on
        // this screen.
        llyMessage.setVisibility(View.GONE);
    }
    @Override
    protected void initListeners() {
        //点击减号让数值减少一
        gooddetailImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus step works on the integer part of the parsed value, so any decimals
                // are dropped before subtracting.
                String num = tvAamAddmoney.getText().toString().trim();
                // Empty text or anything below 1 resets the field to "0", which stops the amount
                // going negative. For example, "0.5" truncates to 0, which is below 1, so the
                // field shows "0". "2.7" becomes 2 and then shows "1".
                if (TextUtils.isEmpty(num) || ((int) Double.parseDouble(num))<1){
                    tvAamAddmoney.setText("0");
                }else {
                    tvAamAddmoney.setText(""+((int)Double.parseDouble(num)-1));
                }
            }
        });
        //点击加号让数值加一
        gooddetailImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String n=tvAamAddmoney.getText().toString().trim();
                if (TextUtils.isEmpty(n)) {
                    n = "0";
                }
                // Empty text counts as 0, so the first press shows "1". "2.7" truncates to 2 and
                // becomes "3", so decimals are dropped here too.
                tvAamAddmoney.setText(""+((int) Double.parseDouble(n) + 1));
            }
        });
        //点击返回按钮，销毁页面
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen without any payment.
                finish();
            }
        });
        //点击去支付按钮，弹出三种支付方式
        tvAamPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //传递orderId
                String orderid = getIntent().getStringExtra("orderid");
                //判断输入框是不是为零或是为空
                if (!(tvAamAddmoney.getText().toString().equals("0"))&&!TextUtils.isEmpty(tvAamAddmoney.getText().toString())){
                    //想要比较就直接取到输入的值
                    double value=Double.parseDouble(tvAamAddmoney.getText().toString().trim());
                    // The text check above compares the untrimmed text with "0" exactly, so inputs
                    // like "00" or "0 " get past it. They parse to 0.0 and are rejected here
                    // instead. "0.5" is rejected the same way, while "1" or more opens the
                    // chooser.
                    if(value<1){
                        toast("加价金额不能小于一元");
                    }
                    else {
                        // The order id comes from the launching Intent's "orderid" extra. It is
                        // captured by the chooser handlers that post it to the server.
                        showPopuWindow(orderid);
                    }
                }else {
                    toast("请输入加价金额");
                }
            }
        });
    }




    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. 0.5 dims it behind a popup, and 1
        // restores it. A dimmed window stays dimmed until something sets it back, which is why the
        // chooser's dismiss listener calls this with 1f.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void dismissPopwindow() {
        // dismiss() fires the OnDismissListener registered in showPopuWindow, which restores the
        // window alpha. The null check makes repeated calls harmless.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        // Dropping these references marks the chooser as closed. The next showPopuWindow call
        // builds a fresh popup and fresh views.
        popView = null;
        chatPay = null;
        aliPay = null;
        walletPay = null;

    }
    /**
     * Builds the payment-method chooser, dims the window, wires the three options and shows the
     * chooser at the bottom of the screen. The two server-backed options send orderid and the
     * amount field's current text. The wallet option hands over to the password popup.
     */
    private void showPopuWindow(final String orderid) {
        //加载弹出框的布局
        popView = LayoutInflater.from(this).inflate(R.layout.layout_pay_pop, null);

        // The anchor must be a view in this activity's layout, because showAtLocation uses it to
        // find the window the popup attaches to.
        View rootView = findViewById(R.id.layout_add_money);

        // Full width and content height, so the chooser spans the bottom edge of the screen.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundAlpha(0.5f);

        walletPay = (TextView) popView.findViewById(R.id.tv_wallet_pay);
        chatPay = (TextView) popView.findViewById(R.id.tv_chat_pay);
        aliPay = (TextView) popView.findViewById(R.id.tv_ali_pay);
        walletPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the chooser first means it disappears in both branches below, whether or
                // not a payment password has been stored.
                dismissPopwindow();
                // An empty stored "user_paypassword" sends the user to SettingPasswordActivity
                // instead of asking for a password.
                String paypassword = PrefUtils.getString(AddMoneyActivity.this, "user_paypassword", "");
                if (TextUtils.isEmpty(paypassword)){
                    Intent intent = new Intent(AddMoneyActivity.this, SettingPasswordActivity.class);
                    AddMoneyActivity.this.startActivity(intent);
                    toast("您还没设置支付密码");
                }else {
                    // Reads the order id from the Intent again rather than using the orderid
                    // parameter. Both come from the same extra.
                    String orderid = getIntent().getStringExtra("orderid");
                    String s = tvAamAddmoney.getText().toString();
                    // The amount is parsed now and passed as a double through showPayDialog to the
                    // password popup, so later edits to the field do not change it.
                    double v1 = Double.parseDouble(s);
                    showPayDialog(orderid,v1);
                }
            }
        });
        chatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the amount again at click time, separately from the check made by the pay
                // button.
                String s = tvAamAddmoney.getText().toString();
                double v1 = Double.parseDouble(s);
                Log.i("ddddddddd", orderid + "---order"+"============"+v1);
                // Posts the order id, the amount as text and moneyType "1". The response is parsed
                // into WeiXinPay by parseNetworkResponse below.
                OkHttpUtils.post()
                        .url("https://api.courier.example/courier-app/incidentallyOrder/addOrderPay.shtml")
                        .addParams("orderId", orderid)
                        .addParams("money", "" + v1)
                        .addParams("moneyType", "1")
                        .build()
                        .execute(new Callback<WeiXinPay>() {

                            @Override
                            public WeiXinPay parseNetworkResponse(Response response) throws Exception {
                                // Reads the whole body and maps it with Gson. Errors from reading
                                // or mapping propagate out of this method.
                                String json = response.body().string();
                                WeiXinPay result = new Gson().fromJson(json, WeiXinPay.class);
                                return result;
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                toast("网络错误，请重试");
                            }

                            @Override
                            public void onResponse( WeiXinPay response) {
                                com.yixia.camera.util.Log.i("ddddddddd", response.toString()+"---"+response.getCode()+"-=-=-=-=-");
                                // Only code 1 with non-null data moves on. Any other reply does
                                // nothing here and leaves the chooser open.
                                if (response.getCode() == 1) {
                                    if (response.getData() != null){
                                        Log.i("ddddd",  "--getId-" +response.getData().getId()+"----"+response.getData().getMoney());

                                        // The presenter receives the id and money from the server
                                        // reply, not the locally parsed amount. The chooser closes
                                        // only after this hand-off.
                                        payPresenter.wxPay(response.getData().getId(), response.getData().getMoney());
                                        dismissPopwindow();
                                    }

                                }
                            }

                        });
            }
        });

        //为支付宝添加点击事件
        aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = tvAamAddmoney.getText().toString();
                double v1 = Double.parseDouble(s);
                com.yixia.camera.util.Log.i("ddddddddd",v1+"====qian" );

                // Same request and parsing as the option above. The only difference is that a
                // successful reply goes to payPresenter.aliPay.
                OkHttpUtils.post()
                        .url("https://api.courier.example/courier-app/incidentallyOrder/addOrderPay.shtml")
                        .addParams("orderId", orderid)
                        .addParams("money", "" + v1)
                        .addParams("moneyType", "1")
                        .build()
                        .execute(new Callback<WeiXinPay>() {

                            @Override
                            public WeiXinPay parseNetworkResponse(Response response) throws Exception {
                                String json = response.body().string();
                                WeiXinPay result = new Gson().fromJson(json, WeiXinPay.class);
                                return result;
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                toast("网络错误，请重试");
                            }

                            @Override
                            public void onResponse(WeiXinPay response) {
                                if (response.getCode() == 1) {
                                    if (response.getData() != null){

                                        // As in the handler above, the server's id and money are
                                        // used, and the chooser is dismissed only on this success
                                        // path.
                                        payPresenter.aliPay(response.getData().getId(),response.getData().getMoney());
                                        dismissPopwindow();
                                    }
                                }
                            }

                        });
            }
        });

        // Giving the focusable popup a background lets a touch outside it or the back key dismiss
        // it. Either way it passes through the listener that restores the alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Placed at the bottom-left of the anchor's window with no offset. Together with
        // MATCH_PARENT width, this makes it cover the bottom edge.
        popupWindow.showAtLocation(rootView, Gravity.LEFT | Gravity.BOTTOM, 0, 0);

        // Every dismissal path undims the window here, including dismissPopwindow and outside
        // touches. The chooser's view references, however, are cleared only by dismissPopwindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }


    /**
     * Passes the order id and amount straight through to the password popup.
     */
    private void showPayDialog(final String order, final double money) {
        /**
         * 弹出支付密码输入框
         */
        showPaymentPopupWindow(order, money);
    }


    /**
     * 支付密码输入
     */
    private void showPaymentPopupWindow(final String orderid,final double money) {
        // Shows a centred password popup. Cancel only closes it. Confirm closes it, hashes the
        // entered password and calls payPresenter.pay2.
        View contentView = LayoutInflater.from(this).inflate(R.layout.payment_dialog, null);

        // This local variable shadows the field of the same name. dismissPopwindow never sees this
        // popup, and the cancel and confirm handlers close it themselves. The final argument makes
        // it focusable so the password grid can take input.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.alphaAnim);
        // Anchored to the decor view and centred, independent of the chooser, which has already
        // been dismissed by this point.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);


        Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);

        // 设置取消按钮点击事件
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        final GridPasswordView gridPasswordView = (GridPasswordView) contentView.findViewById(R.id.gpv_password);
        Button btnDetermine = (Button) contentView.findViewById(R.id.btn_determine);
        // 设置确定按钮点击事件
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed before the request starts, so the screen is left without any
                // popup while the payment is processed.
                popupWindow.dismiss();

                // Only the Md5Utils.md5 hash of the entered password is passed on; the raw
                // password goes no further than this line.
                String payPwd = Md5Utils.md5(gridPasswordView.getPassWord());
                PrefUtils.getString(AddMoneyActivity.this, "user_id", "");

                // Passes the order id, the double amount, the hash and the constant 3 to the
                // presenter. Any result reaches this screen only as a PayResultEvent handled in
                // onUserEvent.
                payPresenter.pay2(orderid,money, payPwd, 3);


            }
        });

    }


    @Override
    protected void initData() {
        // Both the stored user id and the Intent's order id are sent with the detail request. Each
        // falls back to what PrefUtils or the Intent return when the value is absent.
        String userId = PrefUtils.getString(this, "user_id", "");
        String orderid = getIntent().getStringExtra("orderid");
        initAddmoney(userId,orderid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在resume中使用orderDetail的网络请求去判断订单状态，状态为1时终结此活动
        String userId = PrefUtils.getString(this, "user_id", "");
        String orderid = getIntent().getStringExtra("orderid");
        // The same detail endpoint as initAddmoney, but its reply is parsed by
        // FindDefaultAddressCallBack, which turns unreadable JSON into null. That is why the
        // response is null-checked below. Network errors are ignored.
        OkHttpUtils
                .post()
                .url("https://api.courier.example/courier-app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId", orderid)
                .addParams("userId", userId)
                .addParams("type", "1")
                .build()
                .execute(new FindDefaultAddressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(OrderEntity response) {
                        // Runs on every resume, for example on returning from
                        // SettingPasswordActivity. Only a parsed reply with code 1 and data is
                        // examined; any other reply keeps the screen open.
                        if (response != null && response.getCode()==1 && response.getData() != null){
                            if(response.getData().getOrderStatus()==1){
                                com.yixia.camera.util.Log.i("dddddd",response.getData().getOrderStatus()+"----" );
                                AddMoneyActivity.this.finish();
                            }
                        }
                    }
                });

    }


    /**
     * Delivered on the main thread, so the toast and finish() are safe to call directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(PayResultEvent event) {
        // Result 0 shows a toast and closes the screen, and result 2 shows a failure toast. Any
        // other value is ignored and the screen stays open.
        if(event.getResult() == 0){
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            finish();
        }
        if(event.getResult() == 2){
            toast("支付失败");
        }
    }

    /**
     * Fetches the order and copies its fields into the text views. The reply is parsed by
     * FindExpressCallBack, and network errors are ignored, so on failure the views keep the values
     * from the layout.
     */
    private void initAddmoney(String userId,String orderid) {
        OkHttpUtils
                .post()
                .url("https://api.courier.example/courier-app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId", orderid)
                .addParams("userId", userId)
                .addParams("type", "1")
                .build()
                .execute(new FindExpressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(final OrderEntity response) {

                        // All view updates are posted to the UI thread, so the result does not
                        // depend on which thread the HTTP library uses for onResponse.
                        AddMoneyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Each text view is set only when its value is present. A missing
                                // field leaves that view as it was, so no view is ever cleared.
                                if (response != null) {
                                    if (response.getData()!=null) {
                                        if (response.getData().getId() != null) {
                                            tvAamOrderid.setText("" + response.getData().getId());

                                        }
                                        if (response.getData().getFName() != null) {
                                            tvAamFname.setText("" + response.getData().getFName());
                                        }
                                        if (response.getData().getFPhone() != null) {
                                            tvAamFphone.setText("" + response.getData().getFPhone());
                                        }
                                        if (response.getData().getStartAddress() != null) {
                                            tvAamFaddress.setText("" + response.getData().getStartAddress());
                                        }
                                        if (response.getData().getRecipientsName() != null) {
                                            tvAamSname.setText("" + response.getData().getRecipientsName());
                                        }
                                        if (response.getData().getRecipientsPhone() != null) {
                                            tvAamSphone.setText("" + response.getData().getRecipientsPhone());
                                        }
                                        if (response.getData().getEndAddress() != null) {
                                            tvAamSaddress.setText("" + response.getData().getEndAddress());
                                        }
                                        if (response.getData().getCargoName() != null) {
                                            tvCarname.setText("" + response.getData().getCargoName());
                                        }


                                        // Only positive weights are shown. For example, 2.5 shows
                                        // "2.5kg", while 0 leaves the view as it was.
                                        if (response.getData().getCargoWeight() >0.0) {
                                            tvAamCarweight.setText(response.getData().getCargoWeight()+"kg");
                                        }

                                        // Only a positive order amount is written, with the
                                        // currency suffix appended.
                                        if (response.getData().getMoney() >0.0) {
                                            tvAamMoney.setText(response.getData().getMoney() + "元");
                                        }
                                        // Codes 0 to 3 map to four fixed labels. A negative value,
                                        // or anything above 3, leaves the view unchanged.
                                        if (response.getData().getValidHour()>-1) {
                                            if (response.getData().getValidHour()==0) {
                                                tvAamStime.setText("不限");
                                            }
                                            if (response.getData().getValidHour()==1) {
                                                tvAamStime.setText("3小时");
                                            }
                                            if (response.getData().getValidHour()==2) {
                                                tvAamStime.setText("6小时");
                                            }
                                            if (response.getData().getValidHour()==3) {
                                                tvAamStime.setText("12小时");
                                            }
                                        }
                                        // Any non-negative level is shown as a number with a
                                        // suffix. For example, 4 becomes "4星以上".
                                        if (response.getData().getCreditLevel()>-1) {
                                            //星
                                            tvAamCredit.setText(response.getData().getCreditLevel() + "星以上");
                                        }
                                        // A present remark, even an empty one, replaces the view
                                        // text with the fixed prefix followed by the remark.
                                        if (response.getData().getRemark() != null) {

                                            tvAamNote.setText("备注:" + response.getData().getRemark());
                                        }
                                        // Codes 0 to 7 each map to one fixed label. A negative
                                        // value, or anything above 7, leaves the cargo type view
                                        // unchanged.
                                        if (response.getData().getCargoType()>-1) {
                                            if (response.getData().getCargoType()==0) {
                                                tvAamCartype.setText("其它");
                                            }
                                            if (response.getData().getCargoType()==1) {
                                                tvAamCartype.setText("服饰");
                                            }
                                            if (response.getData().getCargoType()==2) {
                                                tvAamCartype.setText("食品");
                                            }
                                            if (response.getData().getCargoType()==3) {
                                                tvAamCartype.setText("数码产品");
                                            }
                                            if (response.getData().getCargoType()==4) {
                                                tvAamCartype.setText("生活用品");
                                            }
                                            if (response.getData().getCargoType()==5) {
                                                tvAamCartype.setText("文件");
                                            }
                                            if (response.getData().getCargoType()==6) {
                                                tvAamCartype.setText("书籍");
                                            }
                                            if (response.getData().getCargoType()==7) {
                                                tvAamCartype.setText("工艺品");
                                            }
                                        }

                                    }

                                }
                            }
                        });
                    }
                });

    }
    /**
     * Maps the body to OrderEntity with Gson and lets any read or mapping exception propagate out
     * of parseNetworkResponse. Subclasses supply onError and onResponse.
     */
    abstract class FindExpressCallBack extends Callback<OrderEntity> {
        @Override
        public OrderEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            OrderEntity result = new Gson().fromJson(json, OrderEntity.class);
            return result;
        }
    }
    /**
     * Same mapping, except that a Gson failure is caught and printed, and null is returned.
     * onResponse can therefore receive null, which the onResume handler checks for.
     */
    abstract class FindDefaultAddressCallBack extends Callback<OrderEntity> {
        @Override
        public OrderEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            OrderEntity result=null;
            try {
                result = new Gson().fromJson(json, OrderEntity.class);
            } catch (Exception e) {
                e.printStackTrace();

            }
            return result;
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate. Without it the bus would keep delivering
        // PayResultEvent to this destroyed activity and keep it reachable.
        EventBus.getDefault().unregister(this);
    }
}
