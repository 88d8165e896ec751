package com.talvifen.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.FindBindRecordResult;
import com.talvifen.bean.FindRefuelRecordDetail;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.imodel.IBindGasCradModel;
import com.talvifen.imodel.Impl.BindGasCardModelImpl;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油记录：当前用户的加油卡充值记录；点一条记录显示它的返还明细（已返/未返期数和每期的金额、状态），
 * 在明细里按返回键回到记录列表。
 */
public class RefuelingRecordActivity extends BaseAppCompatActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lv_refuel_record)
    ListView lvRefuelRecord;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;
    @Bind(R.id.lly_refuel_detail)
    LinearLayout llyRefuelDetail;
    @Bind(R.id.tv_has_returned)
    TextView tvHasReturned;
    @Bind(R.id.tv_not_returned)
    TextView tvNotReturned;
    @Bind(R.id.lv_refuel_detail)
    ListView lvRefuelDetail;

    private BindGasCardModelImpl mBindGasCardModel;
    private List<FindBindRecordResult.DataBean> records = new ArrayList<>();
    private List<FindRefuelRecordDetail.DataBean.Data1Bean> details = new ArrayList<>();
    private RefuelRecordAdapter recordAdapter;
    private RefuelDetailAdapter detailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refueling_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        recordAdapter = new RefuelRecordAdapter(this, records, R.layout.refueling_record_item);
        lvRefuelRecord.setAdapter(recordAdapter);
        detailAdapter = new RefuelDetailAdapter(this, details, R.layout.refueling_detail_item);
        lvRefuelDetail.setAdapter(detailAdapter);
        llyRefuelDetail.setVisibility(View.GONE);
        llyNoData.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.refueling_record_title);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        lvRefuelRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                findRecordDetail(records.get(position).id + "");
            }
        });
    }

    @Override
    protected void initData() {
        mBindGasCardModel = new BindGasCardModelImpl();
        startProgressDialog();
        mBindGasCardModel.findRefuelRecord(PrefUtils.getString(this, "user_id", ""), new IBindGasCradModel.OnFindBindRecord() {
            @Override
            public void onFindBindRecordFailed(Exception e) {
                L.e("e=" + e.toString());
                stopProgressDialog();
                toast(R.string.face_to_please_check_internet);
            }

            @Override
            public void onFindBindRecordSuccess(FindBindRecordResult result) {
                stopProgressDialog();
                records.clear();
                if (result != null && result.code == 0 && result.data != null) {
                    records.addAll(result.data);
                } else if (result != null && result.code != 0) {
                    toast(result.msg);
                }
                recordAdapter.notifyDataSetChanged();
                llyNoData.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 查询一张加油卡的返还明细并显示在明细区
     */
    private void findRecordDetail(String refuelCardId) {
        startProgressDialog();
        mBindGasCardModel.findRefuelRecordDetail(refuelCardId, new IBindGasCradModel.OnFindRefuelDetail() {
            @Override
            public void onFindRefuelDetailFailed(Exception e) {
                L.e("e=" + e.toString());
                stopProgressDialog();
                toast(R.string.face_to_please_check_internet);
            }

            @Override
            public void onFindRefuelDetail(FindRefuelRecordDetail result) {
                stopProgressDialog();
                if (result == null) {
                    return;
                }
                if (result.code != 0 || result.data == null) {
                    toast(result.msg);
                    return;
                }
                tvHasReturned.setText(getString(R.string.refueling_record_has_returned, result.data.hasReturned));
                tvNotReturned.setText(getString(R.string.refueling_record_not_returned, result.data.notReturned));
                details.clear();
                if (result.data.data1 != null) {
                    details.addAll(result.data.data1);
                }
                detailAdapter.notifyDataSetChanged();
                lvRefuelRecord.setVisibility(View.GONE);
                llyNoData.setVisibility(View.GONE);
                llyRefuelDetail.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 正在看明细时先回到记录列表
        if (llyRefuelDetail.getVisibility() == View.VISIBLE) {
            llyRefuelDetail.setVisibility(View.GONE);
            lvRefuelRecord.setVisibility(View.VISIBLE);
            llyNoData.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        super.onBackPressed();
    }

    /**
     * 加油卡充值记录：卡号、公司、充值金额、返还期数和每期金额、充值日期
     */
    static class RefuelRecordAdapter extends CommonAdapter<FindBindRecordResult.DataBean> {

        RefuelRecordAdapter(Context context, List<FindBindRecordResult.DataBean> datas, int itemLayoutId) {
            super(context, datas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, FindBindRecordResult.DataBean dataBean) {
            holder.setText(R.id.tv_card_no, dataBean.cardno);
            holder.setText(R.id.tv_card_company, dataBean.company);
            holder.setText(R.id.tv_card_amount, mContext.getString(R.string.refueling_record_amount) + dataBean.amount + mContext.getString(R.string.yuan));
            holder.setText(R.id.tv_card_return, mContext.getString(R.string.refueling_record_return, dataBean.returnterm, dataBean.returnamount + ""));
            holder.setText(R.id.tv_card_date, dataBean.createdate);
        }
    }

    /**
     * 返还明细：返还日期、金额、状态（1 已返还，其余未返还）和备注
     */
    static class RefuelDetailAdapter extends CommonAdapter<FindRefuelRecordDetail.DataBean.Data1Bean> {

        RefuelDetailAdapter(Context context, List<FindRefuelRecordDetail.DataBean.Data1Bean> datas, int itemLayoutId) {
            super(context, datas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, FindRefuelRecordDetail.DataBean.Data1Bean dataBean) {
            holder.setText(R.id.tv_return_date, dataBean.returndate);
            holder.setText(R.id.tv_return_money, dataBean.money + mContext.getString(R.string.yuan));
            holder.setText(R.id.tv_return_status, mContext.getString(dataBean.status == 1 ? R.string.refueling_status_returned : R.string.refueling_status_not_returned));
            holder.setText(R.id.tv_return_remarks, dataBean.remarks == null ? "" : dataBean.remarks);
        }
    }
}
