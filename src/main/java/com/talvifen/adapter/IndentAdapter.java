/*
 * Binds each IndentAllBean order record to a list row: fills in the order number, creation time,
 * recipient and destination, then picks a status label and the visibility and caption of the
 * action button and the navigation icon. That choice depends on the string order state, the pay
 * state, the evaluation flags, and whether the record's fuserid equals the "user_id" stored in
 * preferences. Taps on the row, swipe bar, call view, action button and navigation icon are all
 * forwarded to OnItemButtonClickListener with the row's position, so the host decides what each
 * one does. The listener reaches the host only after setOnItemButtonClickListener has been called.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class IndentAdapter extends CommonAdapter<IndentAllBean> {
    /**
     * Host callback set through setOnItemButtonClickListener; while it is null, the guarded click
     * handlers below do nothing.
     */
    public OnItemButtonClickListener onItemButtonClickListener;
    /**
     * Re-pointed at the current row's views on every convert call, so after binding it refers to
     * the most recently bound row only.
     */
    private TextView indent_tail_btn;
    private TextView identBtn;
    private ImageView naviImg;

    public IndentAdapter(Context context, List<IndentAllBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    @Override
    public void convert(ViewHolder holder, final IndentAllBean datas) {
        // Captured once when the row is bound; every handler below reports this value rather than
        // looking the position up at click time.
        final int position = holder.getPosition();
        // Applies the current skin to the whole row view on every bind, before the content is set.
        SkinManager.getInstance().injectSkin(holder.getConvertView());
        holder.getView(R.id.indent_adapter_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onItemClick(position);
                }
            }
        });
        holder.getView(R.id.indent_swipe_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the swipe bar asks the host to delete the order at this position.
                onItemButtonClickListener.onIndentDelete(position);
            }
        });
        holder.getView(R.id.indent_calls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onCall(position);
                }
            }
        });
        holder.getView(R.id.indent_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onStateClick(position);
                }
            }
        });
        holder.getView(R.id.img_navi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onNaviClick(position);
                }
            }
        });
        // Fetched here because the state branches below switch the visibility of these three
        // views.
        indent_tail_btn = (TextView) holder.getView(R.id.indent_tail_btn);
        identBtn = (TextView) holder.getView(R.id.indent_btn);
        naviImg = (ImageView) holder.getView(R.id.img_navi);

        if (datas != null) {
            // Each line is a localized prefix plus the raw field; string concatenation turns a
            // null field into the text "null".
            holder.setText(R.id.indent_numbers, mContext.getString(R.string.insurance_order_number) + datas.getExpressOrderId());
            holder.setText(R.id.indent_orders_times, mContext.getString(R.string.indent_orders_time1) + datas.getCreatetime());
            holder.setText(R.id.indent_recipientss, mContext.getString(R.string.shop_cart_receiver) + datas.getRecipientsname());
            // Both address fields are logged, but only getEndaddressin is shown in the row.
            L.e(" getEndaddressin  "+datas.getEndaddressin());
            L.e(" getEndaddressinfo  "+datas.getEndaddressinfo());
            holder.setText(R.id.indent_recipients_addres, mContext.getString(R.string.indent_recipients_address1) + datas.getEndaddressin());
            // A null or empty state only clears the status label; the tail button, action button
            // and navigation icon keep whatever visibility they had.
            if (datas.getOrderstate() == null || "".equals(datas.getOrderstate())) {
                holder.setText(R.id.indent_statename, "");
            } else if (datas.getOrderstate().equals("0")) {
                indent_tail_btn.setVisibility(View.GONE);
                holder.setText(R.id.indent_statename, mContext.getString(R.string.indent_comment_wait));
                identBtn.setVisibility(View.VISIBLE);
                identBtn.setText(mContext.getString(R.string.record_camera_cancel_dialog_no));
                naviImg.setVisibility(View.GONE);
            } else if (datas.getOrderstate().equals("1")) {
                holder.setText(R.id.indent_statename, mContext.getString(R.string.indent_tab_on_deliver));
                // Chooses between the layout for records whose fuserid is the current user's id
                // and the layout for all other records; a missing "user_id" preference compares
                // against "".
                if (datas.getFuserid().equals(PrefUtils.getString(mContext, "user_id", ""))) {
                    indent_tail_btn.setVisibility(View.GONE);
                    // Hidden first, then shown again only when expressway is "0" and issend is
                    // "s"; any other combination leaves it hidden.
                    naviImg.setVisibility(View.GONE);
                    if (datas.getExpressway().equals("0") && datas.getIssend().equals("s")) {
                        naviImg.setVisibility(View.VISIBLE);
                    } else {
                        naviImg.setVisibility(View.GONE);
                    }
                    // Only a pay state of exactly "0" shows the action button, with the shielded
                    // caption. Any other value, null or empty hides it.
                    if(datas.getPaystate()!=null&&!"".equals(datas.getPaystate())){
                        if (datas.getPaystate().equals("0")) {
                            identBtn.setVisibility(View.VISIBLE);
                            identBtn.setText(mContext.getString(R.string.information_detail_shielded1));
                        } else {
                            identBtn.setVisibility(View.GONE);
                        }
                    } else{
                        identBtn.setVisibility(View.GONE);
                    }

                } else {
                    // For a record belonging to another user, the navigation icon and a
                    // confirm-arrive button are shown whatever the pay state.
                    indent_tail_btn.setVisibility(View.GONE);
                    naviImg.setVisibility(View.VISIBLE);
                    identBtn.setVisibility(View.VISIBLE);
                    identBtn.setText(mContext.getString(R.string.indent_comment_confirm_arrive));
                }
            } else if (datas.getOrderstate().equals("2")) {
                // State "2": the tail button and navigation icon are hidden for both kinds of
                // record. Only the action button's caption and visibility vary.
                holder.setText(R.id.indent_statename, mContext.getString(R.string.indent_tab_already_complete));
                indent_tail_btn.setVisibility(View.GONE);
                naviImg.setVisibility(View.GONE);
                if (datas.getFuserid().equals(PrefUtils.getString(mContext, "user_id", ""))) {
                    // For the current user's record: an empty pay state hides the button, "1" asks
                    // to confirm payment, and any other value shows evaluate or confirm-evaluate
                    // depending on whether fevaluate is "1".
                    if (datas.getPaystate() == null || "".equals(datas.getPaystate())) {
                        identBtn.setVisibility(View.GONE);
                    } else if (datas.getPaystate().equals("1")) {
                        identBtn.setVisibility(View.VISIBLE);
                        identBtn.setText(mContext.getString(R.string.indent_comment_confirm_pay));
                    } else {
                        identBtn.setVisibility(View.VISIBLE);
                        if (datas.getFevaluate().equals("1")) {
                            identBtn.setText(mContext.getString(R.string.indent_comment_confirm_evaluate));
                        } else {
                            identBtn.setText(mContext.getString(R.string.indent_comment_evaluate));
                        }
                    }
                } else {
                    // For other users' records, the pay state is only checked for emptiness, and
                    // sevaluate replaces fevaluate when choosing the caption.
                    if (datas.getPaystate() == null || "".equals(datas.getPaystate())) {
                        identBtn.setVisibility(View.GONE);
                    } else if (datas.getSevaluate().equals("1")) {
                        identBtn.setVisibility(View.VISIBLE);
                        identBtn.setText(mContext.getString(R.string.indent_comment_confirm_evaluate));
                    } else {
                        identBtn.setVisibility(View.VISIBLE);
                        identBtn.setText(mContext.getString(R.string.indent_comment_evaluate));
                    }
                }
            } else {
                // Any other state value, for example "3", shows the cancelled label and hides all
                // three controls.
                indent_tail_btn.setVisibility(View.GONE);
                naviImg.setVisibility(View.GONE);
                identBtn.setVisibility(View.GONE);
                holder.setText(R.id.indent_statename, mContext.getString(R.string.indent_comment_cancel));
            }

            // Returning true consumes the touch so the swipe layout does not react to it. For
            // example, state "1" returns true, while state "2" or a null state returns false.
            holder.getView(R.id.swipelayout).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (datas.getOrderstate() != null && !datas.getOrderstate().equals("2")) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });

        }
    }

    /**
     * Every callback receives the position that was captured when the row was bound.
     */
    public interface OnItemButtonClickListener {
        void onItemClick(int position);

        void onIndentDelete(int position);

        void onCall(int position);

        void onTailClick(int position);

        void onStateClick(int position);

        void onNaviClick(int position);
    }
}
