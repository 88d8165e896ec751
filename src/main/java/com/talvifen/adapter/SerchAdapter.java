/*
 * Fills a search result list in which each row shows one SerchBean.DataBean: avatar, introduction,
 * sex icon, age from a birth year, prices and genres from its skill list, up to three photo
 * thumbnails with a total count, two certification icons, and a distance in km. getView builds or
 * fetches the row for a position and binds it through the ViewHolder kept as the row's tag. It
 * then attaches a click that opens InformationDetailsActivity with the item id. On each bind, the
 * distance is computed from the user's coordinates, which are read from PrefUtils. Pictures load
 * through the shared ImageLoader, and avatars use the rounded options from getImageLoaderOptions.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.talvifen.R;
import com.talvifen.bean.SerchBean;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.InformationDetailsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索结果列表
 */
public class SerchAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<SerchBean.DataBean> serchdata;
    /**
     * Maps each position to the row view built for it. Entries are never removed, so a position
     * keeps the same view, and the views already set on it, for the adapter's lifetime.
     */
    HashMap<Integer, View> lmap = new HashMap<Integer, View>();// 存放存在的view
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Both coordinates are rewritten from preferences on every getView call just before the
     * distance is computed.
     */
    private double userLng;   //当前用户的经度
    private double userLat;   //当前用户的纬度

    /**
     * The list is kept by reference, and getCount and getView read it live, so after changing it
     * callers need notifyDataSetChanged for the list to redraw.
     */
    public SerchAdapter(List<SerchBean.DataBean> serchdata, Context context) {
        this.serchdata = serchdata;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return serchdata.size();
    }

    @Override
    public Object getItem(int position) {
        return serchdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the items
        // themselves.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = null;
        // convertView is not used. The row is found by position in lmap, or inflated with a null
        // parent on first request and tagged with its ViewHolder so later calls skip the
        // findViewById lookups.
        if (lmap.get(position) == null) {
            view = inflater.inflate(R.layout.item_serch_listview, null);

            holder = new ViewHolder(view);
            view.setTag(holder);

            lmap.put(position, view);
        } else {
            view = lmap.get(position);
            holder = (ViewHolder) view.getTag();
        }
        // A null avatar address skips loading. Any other address loads with rounded corners of
        // radius 120.
        if (null != serchdata.get(position).getAvataraddress()) {
            ImageLoader.getInstance().displayImage(serchdata.get(position).getAvataraddress(),
                    holder.serch_listview_image, getImageLoaderOptions(120));
        }
        if (null != serchdata.get(position).getIntroduction()) {
            holder.serch_listview_text.setText(serchdata.get(position).getIntroduction());
        } else {
            // GONE hides the introduction and also frees its layout space.
            holder.serch_listview_text.setVisibility(View.GONE);
        }
        if (null != serchdata.get(position).getSex()) {
            // Sex is compared as a string: only "1" selects the women drawable, and any other
            // non-null value selects men.
            if (serchdata.get(position).getSex().equals("1")) {
                holder.serchlistview_sex.setImageResource(R.drawable.women);
            } else {
                holder.serchlistview_sex.setImageResource(R.drawable.men);
            }
        } else {
            holder.serchlistview_sex.setVisibility(View.GONE);
        }
        //获取当前时间的年份
        Calendar cale = Calendar.getInstance();
        int curYear = cale.get(Calendar.YEAR);

        if (null != serchdata.get(position).getAge()) {
            // The first four characters of getAge are read as a birth year, so a value starting
            // 1990 shows curYear - 1990. A value shorter than four characters, or without digits
            // there, throws.
            int year = Integer.valueOf(serchdata.get(position).getAge().substring(0, 4)); //出生年份
            int age = curYear - year;
            holder.serchlistview_age.setText(age + "");
        }
        if (null != serchdata.get(position).getSkilllist() && serchdata.get(position).getSkilllist().size() > 0) {
            // Every pass writes the same four views, so the row ends up with the last skill's
            // prices and genres. A null money value shows "0.0".
            for (int i = 0; i < serchdata.get(position).getSkilllist().size(); i++) {

                if (null != serchdata.get(position).getSkilllist().get(i).getSkillmoney()) {

                    holder.serchlistview_price.setText(serchdata.get(position).getSkilllist().get(i).getSkillmoney() + "");
                } else {
                    holder.serchlistview_price.setText("0.0");
                }
                holder.serch_outline_price_time.setText(serchdata.get(position).getSkilllist().get(i).getSkillsgenre());
                if (null != serchdata.get(position).getSkilllist().get(i).getPhonemoney()) {
                    holder.serch_phone_money.setText(serchdata.get(position).getSkilllist().get(i).getPhonemoney() + "");
                } else {
                    holder.serch_phone_money.setText("0.0");
                }
                holder.serch_phone_price_time.setText(serchdata.get(position).getSkilllist().get(i).getPhonegenre());

            }
        }

        holder.serchlistview_username.setText(serchdata.get(position).getUsername());
        // An imageurl may hold several comma-separated URLs, and they are split and flattened in
        // order. For example, entries "a,b" and "c" give ls = [a, b, c].
        List<SerchBean.DataBean.UserimglistBean> userimgs = serchdata.get(position).getUserimglist();
        String s;
        String[] a;
        List<String> ls = new ArrayList<String>();
        for (int n = 0; n < userimgs.size(); n++) {
            s = userimgs.get(n).getImageurl();
            a = s.split(",");
            List<String> list_view = new ArrayList<String>();
            for (int m = 0; m < a.length; m++) {
                list_view.add(a[m]);
            }
            ls.addAll(list_view);
        }
        if (null != ls && ls.size() > 0) {
            Log.i("ffff", "ls===========" + ls.size() + "");
            // One URL fills pic1 and makes pic2 and pic3 INVISIBLE, so they still take up space.
            // Two URLs hide only pic3. Three or more fill all three slots, and any further URLs
            // are not shown.
            if (ls.size() == 1) {
                imageLoader.displayImage(ls.get(0), holder.serchlistview_pic1);

                holder.serchlistview_lin.setVisibility(View.VISIBLE);
                holder.serchlistview_pic2.setVisibility(View.INVISIBLE);
                holder.serchlistview_pic3.setVisibility(View.INVISIBLE);
            }
            if (ls.size() == 2) {
                imageLoader.displayImage(ls.get(0), holder.serchlistview_pic1);
                imageLoader.displayImage(ls.get(1), holder.serchlistview_pic2);

                holder.serchlistview_lin.setVisibility(View.VISIBLE);
                holder.serchlistview_pic3.setVisibility(View.INVISIBLE);

            }
            if (ls.size() >= 3) {
                imageLoader.displayImage(ls.get(0), holder.serchlistview_pic1);
                imageLoader.displayImage(ls.get(1), holder.serchlistview_pic2);
                imageLoader.displayImage(ls.get(2), holder.serchlistview_pic3);

                holder.serchlistview_lin.setVisibility(View.VISIBLE);
            }
        } else {
            holder.serchlistview_lin.setVisibility(View.GONE);
        }
        // The caption counts every flattened URL, not only the shown ones, so five URLs display
        // three thumbnails and "5张图".
        if (null != ls && ls.size() > 0) {
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < ls.size(); i++) {
                list.add(ls.get(i));
            }
            Log.i("prince", "list=" + list.size() + "");
            holder.serch_total.setText(list.size() + "张图");
        } else {
            holder.serch_total.setText("0张图");
        }
        // An idauthentication of 0 picks name_click, and any other value picks
        // shimingrenzhen_noclick.
        if (serchdata.get(position).getIdauthentication() == 0) {
            holder.serch_image01.setImageResource(R.drawable.name_click);
        } else {
            holder.serch_image01.setImageResource(R.drawable.shimingrenzhen_noclick);
        }
        // A skillscertification of 0 picks trophy_noclick, and any other value picks shareclick.
        if (serchdata.get(position).getSkillscertification() == 0) {
            holder.serch_image02.setImageResource(R.drawable.trophy_noclick);

        } else {
            holder.serch_image02.setImageResource(R.drawable.shareclick);
        }

        // Stored coordinate strings default to "0", and a stored value that is not a number makes
        // parseDouble throw. The distance is printed as the raw double with a "km" suffix, with no
        // rounding.
        userLng = Double.parseDouble(PrefUtils.getString(context, "user_lng", "0"));
        userLat = Double.parseDouble(PrefUtils.getString(context, "user_lat", "0"));

        double distance = DistanceUtils.getDistance(userLng, userLat, serchdata.get(position).getLongitude(), serchdata.get(position).getLatitude());

        holder.serchlistview_distance.setText(distance + "km");

        // A new listener replaces the old one on every bind. Because position is final, the click
        // always sends this row's item id as the "id" extra.
        holder.serchlistview_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InformationDetailsActivity.class);
                intent.putExtra("id", serchdata.get(position).getId());
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * @Description 获取图片加载参数：圆角图片
     */
    public static DisplayImageOptions getImageLoaderOptions(int round) {
        // Each call builds a new options object. round is the corner radius passed to
        // RoundedBitmapDisplayer, and getView passes 120. RGB_565 stores two bytes per pixel, so
        // bitmaps take less memory.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.head_lt) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.head_lt)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.head_lt) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(round)).build(); // 设置成圆角图片
        return options;
    }

    /**
     * Holds the row's child views, looked up once by id from item_serch_listview. Each holder
     * stays tied to the single row it was built for.
     */
    class ViewHolder {
        ImageView serch_listview_image;//搜索结果图片
        ImageView serchlistview_sex;
        ImageView serchlistview_pic1;
        ImageView serchlistview_pic2;
        ImageView serchlistview_pic3;
        TextView serch_listview_text;
        TextView serchlistview_username;
        TextView serchlistview_age;//搜索用户年龄
        TextView serchlistview_price;
        RelativeLayout serchlistview_lin;
        TextView serch_total;
        ImageView serch_image01;//实名认证
        ImageView serch_image02;//奖杯
        TextView serchlistview_distance;
        LinearLayout serchlistview_rel;
        TextView serch_outline_price_time;//线下服务价格
        TextView serch_phone_money;//电话咨询报价
        TextView serch_phone_price_time; //时间

        public ViewHolder(View view) {
            this.serch_listview_image = (ImageView) view.findViewById(R.id.serch_listview_image);
            this.serchlistview_sex = (ImageView) view.findViewById(R.id.serchlistview_sex);
            this.serchlistview_pic1 = (ImageView) view.findViewById(R.id.serchlistview_pic1);
            this.serchlistview_pic2 = (ImageView) view.findViewById(R.id.serchlistview_pic2);
            this.serchlistview_pic3 = (ImageView) view.findViewById(R.id.serchlistview_pic3);
            this.serch_listview_text = (TextView) view.findViewById(R.id.serch_listview_text);
            this.serchlistview_username = (TextView) view.findViewById(R.id.serchlistview_username);
            this.serchlistview_age = (TextView) view.findViewById(R.id.serchlistview_age);
            this.serchlistview_price = (TextView) view.findViewById(R.id.serchlistview_price);
            this.serchlistview_lin = (RelativeLayout) view.findViewById(R.id.serchlistview_lin);
            this.serch_total = (TextView) view.findViewById(R.id.serch_total);
            this.serch_image01 = (ImageView) view.findViewById(R.id.serch_image01);
            this.serch_image02 = (ImageView) view.findViewById(R.id.serch_image02);
            this.serchlistview_distance = (TextView) view.findViewById(R.id.serchlistview_distance);
            this.serchlistview_rel = (LinearLayout) view.findViewById(R.id.serchlistview_rel);
            this.serch_outline_price_time = (TextView) view.findViewById(R.id.serch_outline_price_time);
            this.serch_phone_money = (TextView) view.findViewById(R.id.serch_phone_money);
            this.serch_phone_price_time = (TextView) view.findViewById(R.id.serch_phone_price_time);

        }
    }
}
