/*
 * Binds each address entry to a row that shows its name, phone and details, with a check box that
 * reflects whether the entry's isdefault flag equals 1. The check box, the edit area, the delete
 * area and the whole row all send their clicks to the one listener set through
 * setOnBottomBarClick. Each click passes the row position and the tapped view, so the receiver
 * tells the actions apart by view. The listener has to be set before any of these views is tapped.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.talvifen.R;
import com.talvifen.bean.FindAddressResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class Address2Adapter extends CommonAdapter<FindAddressResult.DataBean>{
    private OnBottomBarClickListener onBottomBarClick;
    public Address2Adapter(Context context, List<FindAddressResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final FindAddressResult.DataBean dataBean) {
        holder.setText(R.id.tv_accept_address_name,dataBean.name);
        holder.setText(R.id.tv_accept_phone,dataBean.phone);
        holder.setText(R.id.tv_detail_address,dataBean.details);
        // Captured as final so each click handler reports the row this binding was made for.
        final int position = holder.getPosition();
        // Sets the box in both branches so its state depends only on this entry: 1 checks it and
        // any other value clears it.
        if (dataBean.isdefault==1){
            ((CheckBox)holder.getView(R.id.address2_check)).setChecked(true);
        }else {
            ((CheckBox)holder.getView(R.id.address2_check)).setChecked(false);
        }
        holder.getView(R.id.address2_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomBarClick.onClick(position,v);
            }
        });
        holder.getView(R.id.lly_edit_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomBarClick.onClick(position,v);
            }
        });
        holder.getView(R.id.lly_delete_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomBarClick.onClick(position,v);
            }
        });
        holder.getView(R.id.lly_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomBarClick.onClick(position,v);
            }
        });
    }
    //    底部按钮事件监听
    public void setOnBottomBarClick(OnBottomBarClickListener onBottomBarClick) {
        this.onBottomBarClick = onBottomBarClick;
    }
    public interface OnBottomBarClickListener {
        void onClick(int position, View view);
    }
}
