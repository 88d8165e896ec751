/*
 * Binds AllIndentResult.DataBean order records to list rows: shows the order number, creation
 * time, recipient and destination, then sets the status label, the tail button, and the action
 * button's caption, visibility and background. These depend on the integer order state, the pay
 * state, the evaluation flags, and whether the record's fuserid equals the stored "user_id". Taps
 * on the row, swipe bar, call view, action button and tail button go to OnItemButtonClickListener
 * with the row position. The navigation icon is hidden for every row.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.bean.AllIndentResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.PrefUtils;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class IndentWaitAcceptAdapter extends CommonAdapter<AllIndentResult.DataBean> {
    /**
     * Host callback; while it is null, the guarded handlers below ignore taps.
     */
    public OnItemButtonClickListener onItemButtonClickListener;
    /**
     * Reassigned to the current row's views in every convert call.
     */
    private TextView indent_tail_btn;
    private TextView identBtn;
    private ImageView imageView;

    public IndentWaitAcceptAdapter(Context context, List<AllIndentResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    @Override
    public void convert(ViewHolder holder,final AllIndentResult.DataBean datas) {
        // Captured at bind time and passed unchanged to each callback.
        final int position = holder.getPosition();
        SkinManager.getInstance().injectSkin(holder.getConvertView());

        holder.getView(R.id.indent_adapter_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemButtonClickListener!=null){
                    onItemButtonClickListener.onItemClick(position);
                }
            }
        });

        holder.getView(R.id.indent_swipe_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swipe-bar taps ask the host to delete the order at this position.
                onItemButtonClickListener.onIndentDelete(position);
            }
        });

        holder.getView(R.id.indent_calls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemButtonClickListener!=null){
                    onItemButtonClickListener.onCall(position);
                }
            }
        });
        holder.getView(R.id.indent_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemButtonClickListener!=null){
                    onItemButtonClickListener.onStateClick(position);
                }
            }
        });
        // The tail button is wired here, and it is shown only for in-delivery records whose
        // fuserid is the current user's id.
        holder.getView(R.id.indent_tail_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemButtonClickListener!=null){
                    onItemButtonClickListener.onTailClick(position);
                }
            }
        });
        indent_tail_btn = (TextView) holder.getView(R.id.indent_tail_btn);
        identBtn = (TextView) holder.getView(R.id.indent_btn);
        imageView = (ImageView) holder.getView(R.id.img_navi);
        // Hidden before the state checks and never shown again by this adapter.
        imageView.setVisibility(View.GONE);

        if (datas != null) {
            holder.setText(R.id.indent_numbers, mContext.getString(R.string.insurance_order_number) + datas.getExpressorderid());
            holder.setText(R.id.indent_orders_times, mContext.getString(R.string.indent_orders_time1) + datas.getCreatetime());
            holder.setText(R.id.indent_recipientss, mContext.getString(R.string.shop_cart_receiver) + datas.getRecipientsname());
            holder.setText(R.id.indent_recipients_addres, mContext.getString(R.string.indent_recipients_address1) + datas.getEndaddressin());
            // Order state is an int here: 0 waiting, 1 in delivery, 2 completed, and anything else
            // shows as cancelled.
            if(datas.getOrderstate()==0){
                indent_tail_btn.setVisibility(View.GONE);
                holder.setText(R.id.indent_statename, mContext.getString(R.string.indent_comment_wait));
                identBtn.setVisibility(View.VISIBLE);
                // In state 0 only the caption and visibility are set; the background stays as last
                // set on this view.
                identBtn.setText(mContext.getString(R.string.record_camera_cancel_dialog_no));
            }else if(datas.getOrderstate() ==1){
                holder.setText(R.id.indent_statename, mContext.getString(R.string.indent_tab_on_deliver));
                // Compares the record's fuserid with the stored "user_id" (default "") to pick the
                // current user's layout.
                if(datas.getFuserid().equals(PrefUtils.getString(mContext,"user_id",""))){
                    indent_tail_btn.setVisibility(View.VISIBLE);
                    if(datas.getPaystate()==null||"".equals(datas.getPaystate())){
                        identBtn.setVisibility(View.GONE);
                    } else if(datas.getPaystate().equals("0")){
                        // The background drawable is set together with the caption because the
                        // evaluated branches below switch this button to a plain color.
                        identBtn.setBackground(mContext.getResources().getDrawable(R.drawable.indent_text_bg));
                        identBtn.setVisibility(View.VISIBLE);
                        identBtn.setText(mContext.getString(R.string.information_detail_shielded1));
                    }else {
                        identBtn.setVisibility(View.GONE);
                    }

                }else{
                    // For other users' in-delivery records, the tail button is hidden and the
                    // action button asks to confirm arrival.
                    indent_tail_btn.setVisibility(View.GONE);
                    identBtn.setVisibility(View.VISIBLE);
                    identBtn.setText(mContext.getString(R.string.indent_comment_confirm_arrive));
                }
            }else if(datas.getOrderstate() ==2){
                holder.setText(R.id.indent_statename, mContext.getString(R.string.indent_tab_already_complete));
                indent_tail_btn.setVisibility(View.GONE);
                if(datas.getFuserid().equals(PrefUtils.getString(mContext,"user_id",""))){
                    if(datas.getPaystate()==null||"".equals(datas.getPaystate())){
                        identBtn.setVisibility(View.GONE);
                    } else if(datas.getPaystate().equals("1")){
                        identBtn.setBackground(mContext.getResources().getDrawable(R.drawable.indent_text_bg));
                        identBtn.setVisibility(View.VISIBLE);
                        identBtn.setText(mContext.getString(R.string.indent_comment_confirm_pay));
                    }else {
                        identBtn.setVisibility(View.VISIBLE);
                        // fevaluate "1" shows the confirm-evaluate caption on a comment_divider
                        // color background. Any other value shows the evaluate caption on the
                        // drawable background.
                        if(datas.getFevaluate().equals("1")){
                            identBtn.setBackgroundColor(mContext.getResources().getColor(R.color.comment_divider));
                            identBtn.setText(mContext.getString(R.string.indent_comment_confirm_evaluate));
                        }else {
                            identBtn.setBackground(mContext.getResources().getDrawable(R.drawable.indent_text_bg));
                            identBtn.setText(mContext.getString(R.string.indent_comment_evaluate));
                        }
                    }
                }else{
                    // Shown first, then hidden again if the pay state is null or empty. Otherwise
                    // sevaluate picks the caption and background, as fevaluate does above.
                    identBtn.setVisibility(View.VISIBLE);
                    if(datas.getPaystate()==null||"".equals(datas.getPaystate())){
                        identBtn.setVisibility(View.GONE);
                    } else if(datas.getSevaluate().equals("1")){
                        identBtn.setBackgroundColor(mContext.getResources().getColor(R.color.comment_divider));
                        identBtn.setText(mContext.getString(R.string.indent_comment_confirm_evaluate));
                    }else {
                        identBtn.setBackground(mContext.getResources().getDrawable(R.drawable.indent_text_bg));
                        identBtn.setText(mContext.getString(R.string.indent_comment_evaluate));
                    }

                }
            }else {
                // Cancelled or unknown states hide both buttons and show the cancel label.
                indent_tail_btn.setVisibility(View.GONE);
                holder.setText(R.id.indent_statename, mContext.getString(R.string.indent_comment_cancel));
                identBtn.setVisibility(View.GONE);
            }

            // Consumes touches only for completed orders. For example, state 2 returns true and
            // the swipe layout does not react, while states 0 and 1 return false.
            holder.getView(R.id.swipelayout).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(datas.getOrderstate()==2){
                        return true;
                    }else{
                        return false;
                    }
                }
            });
        }
    }

    public interface OnItemButtonClickListener {
        void onItemClick(int position);

        void onIndentDelete(int position);

        void onCall(int position);

        void onTailClick(int position);

        void onStateClick(int position);
    }
}
