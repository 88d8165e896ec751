/*
 * Adapter over the list of like users whose rows use the item_sharedetailactivity layout. getView
 * inflates a row when none is recycled, keeps an empty ViewHolder in its tag and binds no item
 * data, so every row shows the layout unchanged.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talvifen.R;
import com.talvifen.bean.ShareBean;

import java.util.List;

public class ShareZanAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 得到一个LayoutInfalter对象用来导入布局
    private List<ShareBean.DataBean.ClickUsersBean> clickUsersBeen;// 数据源
    private Context context;

    /**
     * Stores the list and prepares an inflater from the context for new rows.
     */
    public ShareZanAdapter(List<ShareBean.DataBean.ClickUsersBean> clickUsersBeen, Context context) {
        this.clickUsersBeen = clickUsersBeen;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // One row per user in the list, and the list must be non-null.
        return this.clickUsersBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return this.clickUsersBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(
                    R.layout.item_sharedetailactivity, null);
            convertView.setTag(viewHolder); // 绑定ViewHolder对象
        } else {
            viewHolder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
        }

        return convertView;
    }

    class ViewHolder {
        ImageView sharedetail_image;
    }
}
