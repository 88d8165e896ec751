/*
 * Shows a demand with its service type, its publish time, a status icon and text, and a strip of
 * avatar images for the urls in its list. Orderstate 1 switches to the expired icon and text; any
 * other state shows the realtime period. When urls is non-empty, the strip is cleared and rebuilt
 * with one ImageView per url, up to five. Each image is loaded through Universal Image Loader with
 * rounded options from getImageLoaderOptions. When urls is empty, the strip is hidden and a
 * placeholder image is shown.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.talvifen.R;
import com.talvifen.bean.MyDemandResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.DensityUtils;

import java.util.List;

public class DemandAdapter extends CommonAdapter<MyDemandResult.DataBean> {

    public DemandAdapter(Context context, List<MyDemandResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MyDemandResult.DataBean dataBean) {
        holder.setText(R.id.tv_service_type, dataBean.getOrder().getSkillsname());
        holder.setText(R.id.tv_release_time, dataBean.getOrder().getPublishtime());
        if (dataBean.getOrder().getOrderstate()==1){
            holder.setImageResource(R.id.iv_demand_status,R.drawable.history_1);
            holder.setText(R.id.tv_service_overdue_time, mContext.getString(R.string.demand_detail_already_outdate));
        }else {
            holder.setImageResource(R.id.iv_demand_status,R.drawable.history);
            holder.setText(R.id.tv_service_overdue_time, dataBean.getOrder().getRealtimeperiod());
        }

        // The status text covers only states 0 and 1; any other value leaves tv_service_status
        // unchanged.
        if (dataBean.getOrder().getOrderstate() == 0) {
            holder.setText(R.id.tv_service_status, mContext.getString(R.string.not_unsettled));
        } else if (dataBean.getOrder().getOrderstate() == 1) {
            holder.setText(R.id.tv_service_status, mContext.getString(R.string.already_traded));
        }
        // With 3 urls the count text is the already_have string, then " 3 ", then the demand_text
        // string.
        if (dataBean.getUrls().size() > 0) {
            holder.setText(R.id.tv_services_invited, mContext.getString(R.string.already_have)+" " + dataBean.getUrls().size()+" "+mContext.getString(R.string.demand_text));
            holder.getView(R.id.iv_no_service).setVisibility(View.GONE);
            holder.getView(R.id.ll_service_head).setVisibility(View.VISIBLE);
            LinearLayout llServiceHead = (LinearLayout) holder.getView(R.id.ll_service_head);
            // Removes the images added by an earlier bind, so avatars do not pile up each time the
            // row is bound again.
            llServiceHead.removeAllViews();
            // show at most 5 avatars
            if (dataBean.getUrls().size() > 5) {
                // With more than five urls only the first five are loaded, each 61.4dp wide. Five
                // or fewer use a width of 58dp. All images are 48dp tall with 5.1dp of padding on
                // each side.
                for (int i = 0; i < 5; i++) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setPadding(DensityUtils.dp2px(mContext, 5.1f),0,DensityUtils.dp2px(mContext, 5.1f),0);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 61.4f), DensityUtils.dp2px(mContext, 48)));
                    // The corner radius passed to the options equals the 48dp height converted to
                    // pixels.
                    ImageLoader.getInstance().displayImage(dataBean.getUrls().get(i), imageView, getImageLoaderOptions(DensityUtils.dp2px(mContext, 48)));
                    llServiceHead.addView(imageView);
              }
          } else {
                for (int i = 0; i < dataBean.getUrls().size(); i++) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setPadding(DensityUtils.dp2px(mContext, 5.1f),0,DensityUtils.dp2px(mContext, 5.1f),0);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 58), DensityUtils.dp2px(mContext, 48)));
                    ImageLoader.getInstance().displayImage(dataBean.getUrls().get(i), imageView, getImageLoaderOptions(DensityUtils.dp2px(mContext, 48)));
                    llServiceHead.addView(imageView);
                }
            }

        } else {
            holder.setText(R.id.tv_services_invited, mContext.getString(R.string.already_have) + " "+ dataBean.getUrls().size()+" "+mContext.getString(R.string.demand_text));
            holder.getView(R.id.iv_no_service).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_service_head).setVisibility(View.GONE);
        }
    }

    /**
     * Builds display options in which the head_lt drawable stands in while loading, for an empty
     * uri and on failure. Images are cached in memory and on disc, stretched exactly to the view
     * in RGB_565, and given corners rounded by round pixels. A new options object is built on
     * every call.
     */
    public static DisplayImageOptions getImageLoaderOptions(int round) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.head_lt)
                .showImageForEmptyUri(R.drawable.head_lt)
                .showImageOnFail(R.drawable.head_lt)
                .cacheInMemory(true).cacheOnDisc(true)
                .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).displayer(new RoundedBitmapDisplayer(round)).build();
        return options;
    }
}
