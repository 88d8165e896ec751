/*
 * Fills each row of a rush-order list from a RushOrder.DataBean: the sender's avatar, name and
 * rating, the cargo image, name, type, weight and price, start and end addresses, pay time, time
 * limit, remark and distance in kilometres. Clicks on the take-order view and on the route image
 * both reach the same OnClickItemListener with the row position, so the listener tells them apart
 * by the view it gets. Many missing values are written as empty text or a placeholder image rather
 * than left untouched.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.RushOrder;
import com.talvifen.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

public class RushOrderAdapter extends CommonAdapter<RushOrder.DataBean> {
    private OnClickItemListener onClickItemListener;

    public RushOrderAdapter(Context context, List<RushOrder.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, RushOrder.DataBean dataBean) {
        // Read once at bind time and captured by both click handlers below.
        final int position = holder.getPosition();
        holder.getView(R.id.tv_jiedan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position, v);
                }
            }
        });
        holder.getView(R.id.img_lujing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position, v);
                }
            }
        });
        // The avatar loads through GlideUtils with head_lt as fallback; an empty address sets
        // head_lt directly. The cargo image follows the same pattern with baoguo.
        if (!TextUtils.isEmpty(dataBean.getFUser().getAvataraddress())) {
            GlideUtils.display((ImageView) holder.getView(R.id.circleView), dataBean.getFUser().getAvataraddress(), R.drawable.head_lt);
        } else {
            ((ImageView) holder.getView(R.id.circleView)).setImageResource(R.drawable.head_lt);
        }
        if (!TextUtils.isEmpty(dataBean.getCargoImgUrl())) {
            GlideUtils.display((ImageView) holder.getView(R.id.img_item), dataBean.getCargoImgUrl(), R.mipmap.baoguo);
        } else {
            ((ImageView) holder.getView(R.id.img_item)).setImageResource(R.mipmap.baoguo);
        }

        if (dataBean != null && dataBean.getFUser() != null) {
            holder.setText(R.id.tv_swi_name, dataBean.getFUser().getUsername() + "");
        }
        if (dataBean != null) {
            // The sender's credit level is cast to float for the rating bar.
            holder.setRating(R.id.ratingBar, (float) dataBean.getFUser().getCreditLevel());
        }

        if (dataBean != null) {
            holder.setText(R.id.tv_thing_name, dataBean.getCargoName());
        }
        if (dataBean != null) {
            // The order's required credit level with a suffix, e.g. 4 gives "4星以上".
            holder.setText(R.id.tv_cretid, dataBean.getCreditLevel() + "星以上");
        }
        // 0 其它 1服饰 2食品 3数码产品 4生活用品 5文件 6书籍 7工艺品
        if (dataBean != null) {
            // Only types 0 to 7 have a label; any other value skips every branch and the view
            // keeps whatever text it already had.
            if (dataBean.getCargoType() >= 0) {
                if (dataBean.getCargoType() == 0) {
                    holder.setText(R.id.tv_send_address, "其它");
                }
                if (dataBean.getCargoType() == 1) {
                    holder.setText(R.id.tv_send_address, "服饰");
                }
                if (dataBean.getCargoType() == 2) {
                    holder.setText(R.id.tv_send_address, "食品");
                }
                if (dataBean.getCargoType() == 3) {
                    holder.setText(R.id.tv_send_address, "数码产品");
                }
                if (dataBean.getCargoType() == 4) {
                    holder.setText(R.id.tv_send_address, "生活用品");
                }
                if (dataBean.getCargoType() == 5) {
                    holder.setText(R.id.tv_send_address, "文件");
                }
                if (dataBean.getCargoType() == 6) {
                    holder.setText(R.id.tv_send_address, "书籍");
                }
                if (dataBean.getCargoType() == 7) {
                    holder.setText(R.id.tv_send_address, "工艺品");
                }

            }
        }
        // Weight and price are written only when positive. Otherwise the views are cleared.
        if (dataBean != null && dataBean.getCargoWeight() > 0) {
            holder.setText(R.id.tv_accept_address, dataBean.getCargoWeight() + "kg");
        } else {
            holder.setText(R.id.tv_accept_address, "");
        }
        if (dataBean != null && dataBean.getMoney() > 0) {
            holder.setText(R.id.tv_send_price, dataBean.getMoney() + "元");
        } else {
            holder.setText(R.id.tv_send_price, "");
        }
        if (dataBean != null && dataBean.getStartAddress() != null) {
            holder.setText(R.id.tv_send_faddress, dataBean.getStartAddress() + "");
        } else {
            holder.setText(R.id.tv_send_faddress, "");
        }
        if (dataBean != null && dataBean.getEndAddress() != null) {
            holder.setText(R.id.tv_send_saddress, dataBean.getEndAddress() + "");
        } else {
            holder.setText(R.id.tv_send_saddress, "");
        }
        if (dataBean != null && dataBean.getPayTime() != null) {
            holder.setText(R.id.tv_xdtime, dataBean.getPayTime() + "");
        } else {
            holder.setText(R.id.tv_xdtime, "");
        }
        // Results by value: 0 gives 不限, 1 gives 3小时内, 2 gives 6小时内, 3 gives 12小时内, and a larger
        // value shows itself, e.g. 5 gives 5小时内. The later checks overwrite the first write, so 2
        // ends as 6小时内, not 2小时内. A negative value leaves the view unchanged.
        if (dataBean != null && dataBean.getValidHour() >= 0) {
            if (dataBean.getValidHour() == 0) {
                holder.setText(R.id.tv_sdtime, "不限");
            } else {
                holder.setText(R.id.tv_sdtime, dataBean.getValidHour() + "小时内");
            }
            if (dataBean.getValidHour() == 0) {
                holder.setText(R.id.tv_sdtime, "不限");
            }
            if (dataBean.getValidHour() == 1) {
                holder.setText(R.id.tv_sdtime, "3小时内");
            }
            if (dataBean.getValidHour() == 2) {
                holder.setText(R.id.tv_sdtime, "6小时内");
            }
            if (dataBean.getValidHour() == 3) {
                holder.setText(R.id.tv_sdtime, "12小时内");
            }
        }

        if (dataBean != null && dataBean.getRemark() != null) {
            // A null remark clears the view; otherwise the remark gets the 备注: prefix.
            holder.setText(R.id.tv_extral_describe_note, "备注:" + dataBean.getRemark());
        } else {
            holder.setText(R.id.tv_extral_describe_note, "");
        }
        // Converts metres to kilometres with two decimals. The "#.00" pattern drops a zero integer
        // part, so the leading zero is put back: 850 formats as ".85" and is written "0.85km",
        // while 1500 gives "1.50km".
        DecimalFormat df = new DecimalFormat("#.00");
        double distance = dataBean.getDistance();
        if (df.format(distance / 1000).startsWith(".")) {
            holder.setText(R.id.distance_txt, "0" + df.format(distance / 1000) + "km");
        } else {
            holder.setText(R.id.distance_txt, df.format(distance / 1000) + "km");
        }

    }

    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * 外部设置点击事件
     */
    public interface OnClickItemListener {
        /**
         * position is the row index from holder.getPosition(); v is the clicked view, either the
         * take-order view or the route image.
         */
        void onClick(int position, View v);
    }
}
