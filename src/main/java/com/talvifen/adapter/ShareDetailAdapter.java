/*
 * Turns a list of share evaluation beans into rows of the item_sharedetail layout, each showing
 * the commenter's username, a registration string, the appraisal text and a round avatar. A
 * ViewHolder saved in each row's tag avoids repeated view lookups when rows are recycled. Each
 * bind makes the three text views visible, then hides those whose value is null. The avatar is
 * loaded through ImageLoader, or replaced by a local drawable when the user or address is null.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.talvifen.R;
import com.talvifen.bean.ShareBean;

import java.util.List;

public class ShareDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 得到一个LayoutInfalter对象用来导入布局
    /**
     * Kept by reference with nothing copied, and getCount needs it to be non-null.
     */
    private List<ShareBean.DataBean.ShareEvlsBean> serchDataBean;// 数据源
    private Context context;

    public ShareDetailAdapter(List<ShareBean.DataBean.ShareEvlsBean> serchDataBean, Context context) {
        this.serchDataBean = serchDataBean;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return this.serchDataBean.size();
    }

    @Override
    public Object getItem(int position) {
        return this.serchDataBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            // Passing null as the parent drops the layout_ attributes of the layout's root
            // element.
            convertView = inflater.inflate(
                    R.layout.item_sharedetail, null); // 导入布局


            // 得到各个控件的对象
            viewHolder.serch_service_textt = (TextView) convertView
                    .findViewById(R.id.serch_service_textt);
            viewHolder.serch_service_textt2 = (TextView) convertView
                    .findViewById(R.id.serch_service_textt2);
            viewHolder.sharedetail_tell = (TextView) convertView
                    .findViewById(R.id.sharedetail_tell);
            viewHolder.serch_service_imagee = (ImageView) convertView
                    .findViewById(R.id.serch_service_imagee);
            // Later calls read the holder back from the tag instead of calling findViewById again.
            convertView.setTag(viewHolder); // 绑定ViewHolder对象
        } else {
            viewHolder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
        }

        // These resets undo a GONE left on a recycled row by a previous item whose field was null.
        viewHolder.serch_service_textt.setVisibility(View.VISIBLE);
        viewHolder.serch_service_textt2.setVisibility(View.VISIBLE);
        viewHolder.sharedetail_tell.setVisibility(View.VISIBLE);
        // The name shows only when both the user and its username exist; a missing user hides the
        // field just like a missing name.
        if (serchDataBean.get(position).getUser() != null) {
            if (serchDataBean.get(position).getUser().getUsername() != null)
                viewHolder.serch_service_textt.setText(serchDataBean.get(
                        position).getUser().getUsername());
            else
                viewHolder.serch_service_textt.setVisibility(View.GONE);
        } else {
            viewHolder.serch_service_textt.setVisibility(View.GONE);
        }
        if (serchDataBean.get(position).getRegisterdata() != null)
            viewHolder.serch_service_textt2.setText(serchDataBean.get(
                    position).getRegisterdata());
        else
            viewHolder.serch_service_textt2.setVisibility(View.GONE);
        if (serchDataBean.get(position).getAppraise() != null)
            viewHolder.sharedetail_tell.setText(serchDataBean.get(
                    position).getAppraise());
        else
            viewHolder.sharedetail_tell.setVisibility(View.GONE);
        // Falling back to the photo drawable overwrites any avatar left in a recycled row;
        // otherwise ImageLoader fetches the address with a corner radius of 120 pixels.
        if (serchDataBean.get(position).getUser() != null) {
            if (serchDataBean.get(position).getUser().getAvataraddress() != null)
                ImageLoader.getInstance().displayImage(serchDataBean.get(position).getUser().getAvataraddress(),
                        viewHolder.serch_service_imagee, getImageLoaderOptions(120));
            else
                viewHolder.serch_service_imagee
                        .setImageResource(R.drawable.photo);
        } else {
            viewHolder.serch_service_imagee.setImageResource(R.drawable.photo);
        }
        return convertView;
    }

    class ViewHolder {
        TextView serch_service_textt;
        TextView serch_service_textt2;
        TextView sharedetail_tell;
        ImageView serch_service_imagee;
    }

    /**
     * Returns a new options object on each call. icon_logo appears while loading, for an empty URI
     * and after a failure. Results are cached in memory and on disk, EXIF rotation is applied,
     * decoding uses RGB_565 at two bytes per pixel, and corners are rounded by round pixels.
     */
    public static DisplayImageOptions getImageLoaderOptions(int round) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.icon_logo) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.icon_logo) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.icon_logo) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图片EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .displayer(new RoundedBitmapDisplayer(round))// 是否设置为圆角，弧度为多少
                .build();// 构建完成

        return options;
    }


}
