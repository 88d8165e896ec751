/*
 * Lists the users who liked a share, one row each with the avatar and name from the bean, plus a
 * like label and a tappable area. Label state lives in the adapter, not in the data. collectLabels
 * maps a row position to the text last set by a tap, and rows without an entry show the label text
 * the layout had when inflated. A tap on the label goes to the optional OnItemClickListener with
 * the row position, while a tap on the row button toggles the label and records it.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.talvifen.R;
import com.talvifen.bean.ShareBean;

import java.util.List;

public class ShareLikeAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;// 得到一个LayoutInfalter对象用来导入布局
    private List<ShareBean.DataBean.ClickUsersBean> clickUsersBeen;// 数据源
    private Context context;
    /**
     * Keyed by position rather than by user, so a stored label stays with the index if the list is
     * reordered or shortened.
     */
    private final SparseArray<CharSequence> collectLabels = new SparseArray<CharSequence>();

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShareLikeAdapter(List<ShareBean.DataBean.ClickUsersBean> clickUsersBeen, Context context) {
        this.clickUsersBeen = clickUsersBeen;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.item_sharelike, null);

            // 得到各个控件的对象
            viewHolder.sharelike_photo = (ImageView) convertView.findViewById(R.id.sharelike_photo);
            viewHolder.sharelike_name = (TextView) convertView.findViewById(R.id.sharelike_name);
            viewHolder.sharelike_button = (RelativeLayout) convertView.findViewById(R.id.sharelike_button);
            viewHolder.sharelike_collect = (TextView) convertView.findViewById(R.id.sharelike_collect);
            // Captured once at inflate time, before any text is set, so it holds the layout's own
            // label and can restore rows that were never toggled.
            viewHolder.defaultCollectLabel = viewHolder.sharelike_collect.getText();
            convertView.setTag(viewHolder); // 绑定ViewHolder对象
        } else {
            viewHolder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
        }
        final int finalPosition = position;
        CharSequence collectLabel = collectLabels.get(position);
        // Rows are recycled, so the label must be set on every bind; otherwise a toggled text
        // would carry over to another position.
        viewHolder.sharelike_collect.setText(collectLabel != null ? collectLabel : viewHolder.defaultCollectLabel);
        // Listeners are replaced on every bind so they capture the current position, not the one
        // the recycled row last showed.
        viewHolder.sharelike_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, finalPosition);
                }
            }
        });
        viewHolder.sharelike_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row button flips the label between 点赞 and 取消点赞 for this row.
                // The list data is not changed.
                if (viewHolder.sharelike_collect.getText().equals("点赞")) {
                    viewHolder.sharelike_collect.setText("取消点赞");
                } else {
                    viewHolder.sharelike_collect.setText("点赞");
                }
                // Storing the new text lets the toggled state survive the row scrolling out and
                // being bound again later.
                collectLabels.put(finalPosition, viewHolder.sharelike_collect.getText());
            }
        });
        // The avatar address goes straight to ImageLoader; a null or empty address shows head_lt
        // through the options below.
        ImageLoader.getInstance().displayImage(
                clickUsersBeen.get(position).getAvataraddress(),
                viewHolder.sharelike_photo, getImageLoaderOptions(120));
        viewHolder.sharelike_name.setText(clickUsersBeen.get(position).getUsername());
        return convertView;
    }

    class ViewHolder {
        ImageView sharelike_photo;
        TextView sharelike_name;
        RelativeLayout sharelike_button;
        public TextView sharelike_collect;
        CharSequence defaultCollectLabel;
    }

    /**
     * Uses the same builder settings as the other share adapters, except that head_lt is the
     * loading, empty-URI and failure image; round is the corner radius in pixels.
     */
    public static DisplayImageOptions getImageLoaderOptions(int round) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.head_lt) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.head_lt) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.head_lt) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图片EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .displayer(new RoundedBitmapDisplayer(round))// 是否设置为圆角，弧度为多少
                .build();// 构建完成

        return options;
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {

        /**
         * Called with the clicked label view and the position the row was bound to.
         */
        void onClick(View view, int position);
    }
}
