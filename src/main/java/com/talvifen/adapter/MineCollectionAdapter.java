/*
 * Binds one collected user per list row from the record's wddjuset object: avatar, name, age, the
 * first skill's name, prices and introduction, up to three gallery thumbnails with a total count,
 * icons for sex and two certification flags, and a distance from the device user. Thumbnails are
 * filled in order from every comma-separated URL across all image entries. The distance uses
 * coordinates saved in preferences under user_lng and user_lat. Every field of dataBean.wddjuset
 * is read without a null check, so that object must be present.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talvifen.R;
import com.talvifen.bean.FindCollectionResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.List;

public class MineCollectionAdapter extends CommonAdapter<FindCollectionResult.DataBean> {
    public MineCollectionAdapter(Context context, List<FindCollectionResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, FindCollectionResult.DataBean dataBean) {
        GlideUtils.displayImageUrl((ImageView) holder.getView(R.id.iv_collection_photo), dataBean.wddjuset.avataraddress);
        if (null != dataBean.wddjuset.skilllist && dataBean.wddjuset.skilllist.size() > 0) {
            holder.setText(R.id.tv_type, dataBean.wddjuset.skilllist.get(0).skillname);
        }
        holder.setText(R.id.tv_name, dataBean.wddjuset.username);
        holder.setText(R.id.tv_age, dataBean.wddjuset.age);
        // Only the first skill in the list supplies the prices and introduction; the prices are
        // turned into strings by concatenation.
        if (null != dataBean.wddjuset.skilllist && dataBean.wddjuset.skilllist.size() > 0) {
            holder.setText(R.id.tv_server_price, dataBean.wddjuset.skilllist.get(0).skillmoney + "");
            holder.setText(R.id.tv_phone_price, dataBean.wddjuset.skilllist.get(0).phonemoney + "");
            holder.setText(R.id.tv_server_introduce, dataBean.wddjuset.skilllist.get(0).serviceintroduction);
        }

        // All three thumbnails and the count label are hidden first, so only the slots reached by
        // the loop below end up visible.
        holder.getView(R.id.iv_first).setVisibility(View.GONE);
        holder.getView(R.id.iv_second).setVisibility(View.GONE);
        holder.getView(R.id.iv_third).setVisibility(View.GONE);
        holder.getView(R.id.imageCount).setVisibility(View.GONE);
        int count = 0;
        List<FindCollectionResult.DataBean.WddjusetBean.UserimglistBean> mUserimglistBeans = dataBean.wddjuset.userimglist;
        if(dataBean.wddjuset.userimglist != null) {
            for (int i = 0; i < mUserimglistBeans.size(); i++) {
                String[] imgurl = mUserimglistBeans.get(i).imageurl.split(",");
                L.i("imgurl.size="+imgurl.length);
                for(int j = 0;j < imgurl.length;j++){
                    // count runs over all URLs of all entries, so slots fill in order across
                    // entries: entries "a,b" and "c,d" put a, b and c in the three slots and leave
                    // count at 4.
                    if (count == 0) {
                        ((ImageView)holder.getView(R.id.iv_first)).setVisibility(View.VISIBLE);
                        GlideUtils.display((ImageView)holder.getView(R.id.iv_first), imgurl[j]);
                    } else if (count == 1) {
                        ((ImageView)holder.getView(R.id.iv_second)).setVisibility(View.VISIBLE);
                        GlideUtils.display((ImageView)holder.getView(R.id.iv_second), imgurl[j]);
                    } else if (count == 2) {
                        ((ImageView)holder.getView(R.id.iv_third)).setVisibility(View.VISIBLE);
                        GlideUtils.display((ImageView)holder.getView(R.id.iv_third), imgurl[j]);
                    }
                    count++;
                }
            }
            // The total appears only above three; with exactly three URLs the label stays hidden.
            if(count > 3){
                holder.setText(R.id.imageCount,""+count);
                holder.getView(R.id.imageCount).setVisibility(View.VISIBLE);
            }
        }
        // Sex values other than 0 or 1 leave the icon unchanged; the same holds for the two
        // certification flags below.
        if(dataBean.wddjuset.sex == 0){
            GlideUtils.displayNative((ImageView)holder.getView(R.id.iv_sex),R.drawable.women);
        }else if(dataBean.wddjuset.sex == 1){
            GlideUtils.displayNative((ImageView)holder.getView(R.id.iv_sex),R.drawable.man);
        }
        if(dataBean.wddjuset.idauthentication == 0){
            GlideUtils.displayNative((ImageView) holder.getView(R.id.iv_phone_approve), R.drawable.identily_1);
        }else if(dataBean.wddjuset.idauthentication == 1){
            GlideUtils.displayNative((ImageView) holder.getView(R.id.iv_phone_approve),R.drawable.identily);
        }
        if(dataBean.wddjuset.skillscertification == 0){
            GlideUtils.displayNative((ImageView) holder.getView(R.id.iv_weibo_approve),R.drawable.skill_1);
        }else if(dataBean.wddjuset.skillscertification == 1){
            GlideUtils.displayNative((ImageView) holder.getView(R.id.iv_weibo_approve),R.drawable.skill);
        }
        // Missing preferences fall back to "0"; a stored value that is not a number makes
        // parseDouble throw NumberFormatException.
        double userLng = Double.parseDouble(PrefUtils.getString(mContext,"user_lng","0"));
        double userLat = Double.parseDouble(PrefUtils.getString(mContext,"user_lat","0"));
        holder.setText(R.id.tv_location,DistanceUtils.getDistance(userLng,userLat,dataBean.wddjuset.longitude,dataBean.wddjuset.latitude)+"");
    }
}
