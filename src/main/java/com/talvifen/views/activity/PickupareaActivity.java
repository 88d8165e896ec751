/*
 * Shows a form for a delivery address, a name and a phone, and hands them back to the caller as an
 * activity result. The starting intent can prefill the form in two ways: initViews reads the
 * arrive* extras, and initData chooses between two other extra sets by the exact intent flags
 * value. Tapping the address row opens MapActivity with request 102, and onActivityResult stores
 * the returned ProxyLocation and shows its address. The confirm button checks address, name and
 * phone in that order and finishes with RESULT_OK only when all pass. proxyLocation is shared by
 * initData, onActivityResult and the confirm handler.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.ProxyLocation;
import com.talvifen.core.BaseAppCompatActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 快件的收件地
 */

public class PickupareaActivity extends BaseAppCompatActivity {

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
    @Bind(R.id.iv_header_2)
    ImageView ivHeader2;
    @Bind(R.id.tv_arrive_address)
    TextView tvArriveAddress;
    @Bind(R.id.iv_position_2)
    ImageView ivPosition2;
    @Bind(R.id.rly_arrive_address)
    RelativeLayout rlyArriveAddress;
    @Bind(R.id.edt_pu_name)
    EditText edtPuName;
    @Bind(R.id.edt_pu_phone)
    EditText edtPuPhone;
    @Bind(R.id.btn_pu_sure)
    Button btnPuSure;

    /**
     * Stays null until initData matches flags 56 or 59, or the map returns a result; while null,
     * the result intent carries no "locationinfo" extra.
     */
    private ProxyLocation proxyLocation = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pickuparea;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Each extra is applied only when present, so a missing one leaves the layout's own text,
        // which the confirm check compares against the hint string.
        String arriveaddress = intent.getStringExtra("arriveaddress");
        String arrivesname = intent.getStringExtra("arrivesname");
        String arrivesphone = intent.getStringExtra("arrivesphone");
        if (arriveaddress != null) {
            tvArriveAddress.setText("" + arriveaddress);
        }
        if (arrivesname != null) {
            edtPuName.setText("" + arrivesname);
        }
        if (arrivesphone != null) {
            edtPuPhone.setText("" + arrivesphone);
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("收件地");
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The message area in the title bar is hidden on this screen.
        llyMessage.setVisibility(View.GONE);
        rlyArriveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PickupareaActivity.this, MapActivity.class);
                // The request code 102 must match the check in onActivityResult, or the chosen
                // location is ignored.
                startActivityForResult(intent,102);
            }
        });
        btnPuSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address view still showing the hint text means no address was picked; that
                // same hint is then shown as the toast.
                if (tvArriveAddress.getText().toString().equals(getString(R.string.send_express_hint2))) {
                    toast(getString(R.string.send_express_hint2));
                } else if (TextUtils.isEmpty(edtPuName.getText().toString())) {
                    toast("请输入姓名");
                } else if (TextUtils.isEmpty(edtPuPhone.getText().toString())) {
                    toast("请输入电话");
                } else if (isMobileNO(edtPuPhone.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("name",edtPuName.getText().toString());
                    intent.putExtra("phone",edtPuPhone.getText().toString());
                    if (proxyLocation!=null) {
                        intent.putExtra("locationinfo",proxyLocation);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    toast("请输入正确的电话");
                }
            }
        });

    }
    /**
     * Accepts exactly 11 digits whose first three are 13 plus any digit, 15 plus any digit but 4,
     * 17 plus any digit, or 18 plus 0 or 5 to 9; for example 158 followed by eight digits matches,
     * while 184 or 160 followed by eight digits does not.
     */
    public static boolean isMobileNO(String mobiles) {
        Pattern p = Pattern
                .compile("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[05-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the form and proxyLocation as they were.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            ProxyLocation locationinfo = (ProxyLocation) data.getSerializableExtra("locationInfo");
            // Replaces any location that initData set, so the last map choice is what the confirm
            // button returns.
            proxyLocation = locationinfo;
            String address = locationinfo.getAddress();
            if(address!=null){
                tvArriveAddress.setText(""+address);
            }
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The whole flags int is compared, not single bits, so 56 or 59 matches only when the
        // intent carries no other flag bits.
        int flags = intent.getFlags();
        String sname = intent.getStringExtra("sname");
        String sPhone = intent.getStringExtra("sPhone");
        ProxyLocation arrivelocationInfo = (ProxyLocation) intent.getSerializableExtra("arriveLocation");

        String easname = intent.getStringExtra("easname");
        String easphone = intent.getStringExtra("easphone");
        ProxyLocation arriveeasproxyLocation = (ProxyLocation) intent.getSerializableExtra("arriveProxyLocation");

        // the intent flags select which set of extras prefills the form
        if (flags == 56) {
            proxyLocation = arrivelocationInfo;
            if (arrivelocationInfo != null) {
                tvArriveAddress.setText(arrivelocationInfo.getAddress());
            }
            edtPuName.setText(sname+"");
            edtPuPhone.setText(sPhone+"");
        }
        // The two checks are independent; with any other flags value, this method changes nothing
        // and the form keeps what initViews set.
        if (flags == 59) {
            proxyLocation = arriveeasproxyLocation;
            if (arriveeasproxyLocation != null) {
                tvArriveAddress.setText(arriveeasproxyLocation.getAddress() + "");
            }
            edtPuName.setText(easname+"");
            edtPuPhone.setText(easphone+"");
        }
    }

}
