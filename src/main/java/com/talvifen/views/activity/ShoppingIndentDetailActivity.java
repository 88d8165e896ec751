/*
 * Shows the details of one order from values passed in its starting intent. The ordered
 * commodities appear in a ListView with a header for the recipient, order number and date, and a
 * footer for item count, total price, a status message and an after-sales contact. initViews
 * inflates the header and footer, finds their TextViews and attaches both to the list. initData
 * reads the extras, fills those TextViews and sets a ShoppingIndentAdapter over the commodity
 * list. onClick handles the back control and the after-sales text, whose contents go to
 * Utils.Call.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.ShoppingIndentAdapter;
import com.talvifen.bean.OrderStatusResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingIndentDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.shop_indent_detail_list)
    ListView shop_indent_detail_list;
    private ShoppingIndentAdapter shoppingIndentAdapter;
    private List<OrderStatusResult.DataBean.OrderCommoditiesBean> OrderCommoditiesBean;
    private TextView recipients, phone_number, address_text, order_number_text, order_data_text;
    private TextView number_text, total_prices_text, freight_text, express_msg_text;
    private TextView award_type_text;
    // 售后
    private TextView sales_return_text;

    private View headView, footView;
    private String number;
    private String creatData;
    private String Totalprice;
    private String Total;
    private String status;
    private String json;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;

    private LinearLayout llyAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopindent_layout;

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 头和尾
        headView = LayoutInflater.from(this).inflate(R.layout.shop_indent_heard, null);
        // llyAddress is looked up in the activity's own layout, not in headView; initData only
        // uses it after a null check.
        llyAddress = (LinearLayout) findViewById(R.id.lly_address);
        recipients = (TextView) headView.findViewById(R.id.recipients);
        phone_number = (TextView) headView.findViewById(R.id.phone_number);
        address_text = (TextView) headView.findViewById(R.id.address_text);
        order_number_text = (TextView) headView.findViewById(R.id.order_number_text);
        order_data_text = (TextView) headView.findViewById(R.id.order_data_text);
        footView = LayoutInflater.from(this).inflate(R.layout.shop_indent_foot, null);
        number_text = (TextView) footView.findViewById(R.id.number_text);
        total_prices_text = (TextView) footView.findViewById(R.id.total_prices_text);
        freight_text = (TextView) footView.findViewById(R.id.freight_text);
        award_type_text = (TextView) footView.findViewById(R.id.award_type_text);
        express_msg_text = (TextView) footView.findViewById(R.id.express_msg_text);
        sales_return_text = (TextView) footView.findViewById(R.id.sales_return_text);
        // The inflated header and footer become part of the list, so their TextViews scroll with
        // the commodity rows.
        shop_indent_detail_list.addHeaderView(headView);
        shop_indent_detail_list.addFooterView(footView);

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

        tvTitle.setText(R.string.order_detail_text4);
        llyMessage.setVisibility(View.GONE);

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(this);
        // 售后
        sales_return_text.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // The data extra is cast unchecked to the commodity list. The other extras are strings,
        // and any missing one reads as null.
        OrderCommoditiesBean = (List<OrderStatusResult.DataBean.OrderCommoditiesBean>) getIntent().getSerializableExtra("data");
        number = getIntent().getStringExtra("number");
        creatData = getIntent().getStringExtra("creatData");
        Totalprice = getIntent().getStringExtra("Totalprice");
        Total = getIntent().getStringExtra("Total");
        status = getIntent().getStringExtra("status");
        json = getIntent().getStringExtra("json");

        // The address block is filled only when a json extra is present. It must be an object with
        // name, phone, region, street and details, and the address joins the last three with no
        // separators.
        if (json != null) {
            if(llyAddress!=null){
                llyAddress.setVisibility(View.VISIBLE);
            }

            try {
                JSONObject jb = new JSONObject(json);
                recipients.setText(getString(R.string.shop_cart_receiver) + jb.getString("name"));
                phone_number.setText(jb.getString("phone"));
                address_text.setText(getString(R.string.shop_cart_receiver_address) +
                       jb.getString("region") +
                        jb.getString("street")+
                        jb.getString("details"));
            } catch (JSONException e) {
                // A parse error or a missing key is only printed; fields set before the failing
                // getString keep their text, and the later ones stay unset.
                e.printStackTrace();
            }

        }
        // These lines run whether or not json was present; a missing extra is appended as the text
        // "null" after its label.
        order_number_text.setText(getString(R.string.order_detail_order_id) + number);
        order_data_text.setText(getString(R.string.order_detail_order_date)+creatData);
        number_text.setText(getString(R.string.photo_total)+Total+getString(R.string.piece));
        total_prices_text.setText(getString(R.string.shop_cart_total_price)+"￥"+Totalprice);//总价
        // Statuses "1" and "2" each map to their own message, and "3" and "4" share one. An empty
        // or any other value leaves express_msg_text as the layout set it.
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "1":
                    express_msg_text.setText(R.string.order_detail_text3);
                    break;

                case "2":
                    express_msg_text.setText(R.string.order_detail_text5);
                    break;

                case "3":
                    express_msg_text.setText(R.string.order_detail_text6);
                    break;

                case "4":
                    express_msg_text.setText(R.string.order_detail_text6);
                    break;

                default:
                    break;
            }

        }

        shoppingIndentAdapter = new ShoppingIndentAdapter(ShoppingIndentDetailActivity.this, OrderCommoditiesBean);
        shop_indent_detail_list.setAdapter(shoppingIndentAdapter);
        shoppingIndentAdapter.notifyDataSetChanged();

    }


    @Override
    public void onClick(View v) {

        // Clicks are told apart by view id. Both the back layout and the after-sales text register
        // this activity as their listener in initListeners.
        switch (v.getId()) {

            case R.id.sales_return_text:
                //售后服务的联系电话
                Utils.Call(this, sales_return_text.getText().toString());
                break;

            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }


}
