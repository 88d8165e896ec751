/*
 * Shows one account transaction passed in through Intent extras: the amount with a sign and
 * colour, the service type, the date and, when present, an order number. initViews takes the back
 * button and title from the included header, and initListeners makes back finish the screen.
 * initData reads the extras and fills the views bound by the view binder. Tapping the photo opens
 * InformationDetailsActivity.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.widget.radar.CircleImageView;

/**
 * 账户明细
 */
public class AccountDetailActivity extends BaseAppCompatActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.iv_first)
    ImageView ivFirst;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout llyRightTitle;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.iv_photo)
    CircleImageView ivPhoto;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.rly_photo)
    LinearLayout rlyPhoto;
    @Bind(R.id.tv_store_point)
    TextView tvStorePoint;
    @Bind(R.id.tv_account_info)
    TextView tvAccountInfo;
    @Bind(R.id.tv_server_type)
    TextView tvServerType;
    @Bind(R.id.fly_serverType)

    FrameLayout flyServerType;
    @Bind(R.id.tv_trade_date)
    TextView tvTradeDate;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
    @Bind(R.id.rly_order_layout)
    FrameLayout rlyOrderLayout;
    /**
     * Starts at -1 and is sent unchanged as the id extra in onClickHeader.
     */
    private   int otherUid=-1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //header title
        LinearLayout header = (LinearLayout) findViewById(R.id.title);
        // Overwrites the bound back field with the back view found inside the title header.
        // initListeners attaches finish to whichever view back holds when it runs.
        back = (ImageView) header.findViewById(R.id.back);
        TextView mMTitleText = (TextView) header.findViewById(R.id.tv_title);
        mMTitleText.setText(getString(R.string.account_detail_title));

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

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
    protected void initData() {
        getIntent().getStringExtra("id");
        String money  = getIntent().getStringExtra("money");
        String flag  = getIntent().getStringExtra("flag");
        String servicetype  = getIntent().getStringExtra("servicetype");
        String datetime  = getIntent().getStringExtra("datetime");
        String orderId  = getIntent().getStringExtra("orderId");

        // Flag "1" shows +money in green and flag "2" shows -money in red. Any other flag leaves
        // the text and colour unchanged. For example, money 50 with flag 2 displays -50.
        if (flag.equals("1")){
            tvStorePoint.setText("+"+money);
            tvStorePoint.setTextColor(Color.parseColor("#149e27"));
        }
        else if (flag.equals("2")){
            tvStorePoint.setText("-"+money);
            tvStorePoint.setTextColor(Color.parseColor("#ea2f2f"));
        }

        // A null or empty service type is shown as an empty string.
        if (TextUtils.isEmpty(servicetype)){
            tvAccountInfo.setText("");
        }else{
            tvAccountInfo.setText(""+servicetype);
        }
        tvTradeDate.setText(""+datetime);

        //如果订单号是0或者为空，则隐藏订单功能
        if ("0".equals(orderId) || TextUtils.isEmpty(orderId)) {
            // Putting the constant first in the equals and using TextUtils.isEmpty keeps a missing
            // orderId from throwing. The explicit VISIBLE in the else branch makes sure the block
            // is shown whenever an id exists.
            rlyOrderLayout.setVisibility(View.GONE);
        }else {
            rlyOrderLayout.setVisibility(View.VISIBLE);
            tvOrderNumber.setText(""+orderId);
        }


    }

    /**
     * 跳转到对方个人信息界面
     */
    @OnClick(R.id.iv_photo)
    public void onClickHeader() {
        Intent intent = new Intent(this, InformationDetailsActivity.class);
        // Sent as an int extra under the key id.
        intent.putExtra("id", otherUid);
        startActivity(intent);
    }
}
