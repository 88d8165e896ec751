/*
 * Lists the user's bill entries and opens a detail screen for the entry that is tapped. initData
 * attaches a BillAdapter with an empty list and asks WalletModel.findAccount for the records of
 * the stored user id. On a reply with code 0 it hands the list to the adapter and refreshes it. A
 * tap on an item copies that entry's fields into extras for AccountDetailActivity. mBack is looked
 * up in initViews and given its finish listener in initListeners.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.BillAdapter;
import com.talvifen.bean.BillList;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.imodel.IWalletModel;
import com.talvifen.imodel.Impl.WalletModel;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseAppCompatActivity {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_first)
    ImageView mIvFirst;
    @Bind(R.id.tv_second)
    TextView mTvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;
    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.listView)
    ListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Looks up the back button and the title text inside the title container, replacing the
        // bound mBack with the back view found there.
        LinearLayout mTitleView = ((LinearLayout) findViewById(R.id.title));
        mBack = ((ImageView) mTitleView.findViewById(R.id.back));
        TextView mMTitleText = ((TextView) mTitleView.findViewById(R.id.tv_title));
        mMTitleText.setText(getString(R.string.bill_title));
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The list starts empty so it can be shown before the request returns.
        final List<BillList.DataBean.ListBean> datas = new ArrayList<>();
        final BillAdapter adapter = new BillAdapter(BillActivity.this, datas, R.layout.bill_item);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BillActivity.this, AccountDetailActivity.class);
                // This reads the adapter's current data, so it sees what setDatas stored after the
                // request rather than the initial empty list. The "" prefix turns each value into
                // text, so an id of 42 is sent as "42" and AccountDetailActivity receives strings.
                intent.putExtra("id", "" + adapter.getDatas().get(position).id);
                intent.putExtra("money", "" + adapter.getDatas().get(position).money);
                intent.putExtra("flag", "" + adapter.getDatas().get(position).flag);
                intent.putExtra("servicetype", "" + adapter.getDatas().get(position).servicetype);
                // datetime has no "" prefix and goes in with its own type.
                intent.putExtra("datetime", adapter.getDatas().get(position).datetime);
                L.i("orderId>>>>>>>>>>>>>>>>>=" + adapter.getDatas().get(position).orderId);
                intent.putExtra("orderId", "" + adapter.getDatas().get(position).orderId);
                startActivity(intent);

            }
        });
        WalletModel model = new WalletModel();
        // Uses an empty string when no user id is stored.
        String uid = PrefUtils.getString(this, "user_id", "");
        startProgressDialog();
        model.findAccount(uid, new IWalletModel.OnFindAccount() {
            @Override
            public void onFindAccountSuccess(BillList result) {
                // Code 0 hands result.data.list to the adapter. Any other code toasts msg, and the
                // "" prefix makes a null msg show as the text null.
                if (result.code == 0) {
                    adapter.setDatas(result.data.list);
                    adapter.notifyDataSetChanged();
                    stopProgressDialog();
                } else {
                    toast("" + result.msg);
                    stopProgressDialog();
                }

            }

            @Override
            public void onFindAccountFailed(Exception e) {
                L.e("e==" + e.toString());
                stopProgressDialog();

            }
        });

    }
}
