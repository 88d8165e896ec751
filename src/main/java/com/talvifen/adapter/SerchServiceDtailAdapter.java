/*
 * Fills a list of service detail results in which each row shows one DetailBean.DataBean: skill
 * name, service introduction, prices and genres, plus its nested user's avatar, name, sex, age,
 * photos and certification icons, and a distance in km. getView keeps one row per position in
 * lmap, binds it through the ViewHolder tagged on the row, and loads pictures through the shared
 * ImageLoader. User fields are read from getUser(), and no click listener is set on rows.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.talvifen.R;
import com.talvifen.bean.DetailBean;
import com.talvifen.bean.SkillName;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class SerchServiceDtailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<DetailBean.DataBean> detailbean;
    /**
     * Each position keeps the view first inflated for it, and entries are never removed.
     */
    HashMap<Integer, View> lmap = new HashMap<Integer, View>();// 存放存在的view
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Both coordinates are refreshed from preferences on each getView call before the distance is
     * computed.
     */
    private double userLng;   //当前用户的经度
    private double userLat;   //当前用户的纬度

    /**
     * The list is kept by reference, so later changes to it show only after notifyDataSetChanged.
     */
    public SerchServiceDtailAdapter(List<DetailBean.DataBean> detailbean, Context context) {
        this.detailbean = detailbean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return detailbean.size();
    }

    @Override
    public Object getItem(int position) {
        return detailbean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = null;
        // convertView is not used. A row is inflated with a null parent on the first request for
        // its position and reused from lmap afterwards.
        if (lmap.get(position) == null) {
            view = inflater.inflate(R.layout.item_serchdetaillistview, null);

            holder = new ViewHolder(view);
            view.setTag(holder);

            lmap.put(position, view);
        } else {
            view = lmap.get(position);
            holder = (ViewHolder) view.getTag();
        }
        // When getSkillsurl is non-null, the user's avatar address loads with rounded corners of
        // radius 120. Otherwise head_lt is set directly.
        if (null != detailbean.get(position).getSkillsurl()) {
            ImageLoader.getInstance().displayImage(detailbean.get(position).getUser().getAvataraddress(),
                    holder.serchdetail_image, getImageLoaderOptions(120));
        } else {
            holder.serchdetail_image.setImageResource(R.drawable.head_lt);
        }

        holder.serchdetaillistview_text.setText(detailbean.get(position).getSkillname());
        holder.serchdetail_username.setText(detailbean.get(position).getUser().getUsername());
        // Sex is an int here: 1 selects women, and any other value selects men. getUser() is
        // dereferenced without a check, so it must be non-null.
        if (detailbean.get(position).getUser().getSex() == 1) {
            holder.serchdetail_sex.setImageResource(R.drawable.women);
        } else {
            holder.serchdetail_sex.setImageResource(R.drawable.men);
        }
        // A null money value shows "0.0". Otherwise string concatenation turns the number into
        // text.
        if (detailbean.get(position).getSkillmoney() != null) {

            String str = detailbean.get(position).getSkillmoney() + "";

            holder.serchdetail_price.setText(str);

        } else {
            holder.serchdetail_price.setText("0.0");
        }

        if (null != detailbean.get(position).getPhonemoney()) {
            holder.tv_phone_money.setText(detailbean.get(position).getPhonemoney() + "");

        } else {
            holder.tv_phone_money.setText("0.0");
        }

        // A null genre hides its view with GONE instead of showing placeholder text.
        if (null != detailbean.get(position).getSkillsgenre()) {
            holder.tv_outline_price_time.setText(detailbean.get(position).getSkillsgenre() + "");

        } else {
            holder.tv_outline_price_time.setVisibility(View.GONE);
        }
        if (null != detailbean.get(position).getPhonegenre()) {
            holder.tv_phone_price_time.setText(detailbean.get(position).getPhonegenre() + "");

        } else {
            holder.tv_phone_price_time.setVisibility(View.GONE);
        }
        //获取当前时间的年份
        Calendar cale = Calendar.getInstance();
        int curYear = cale.get(Calendar.YEAR);

        // The age is not null-checked: getAge() must be non-null and start with four digits. For
        // example, a value starting 1985 shows curYear - 1985.
        int year = Integer.valueOf(detailbean.get(position).getUser().getAge().substring(0, 4)); //出生年份
        int age = curYear - year;
        holder.tv_age.setText(age + "");
        holder.serchdetail_tell.setText(detailbean.get(position).getServiceintroduction());
        List<String> data = new ArrayList<String>();
        Gson gson = new Gson();

        SkillName skillName = null;

        try {
            skillName = gson.fromJson(detailbean.get(position).getSkillnametype(), SkillName.class);
        } catch (Exception e) {
            skillName = null;
        }
        List<DetailBean.DataBean.UserBean.UserimglistBean> userimg = detailbean.get(position).getUser().getUserimglist();
        String s;
        String[] a;
        List<String> ls = new ArrayList<String>();
        // A null or empty image list leaves ls empty, which hides adapter_rel below. Otherwise
        // each imageurl is split on commas and flattened, so "a,b,c" and "d" give four URLs.
        if (null != userimg && userimg.size() > 0) {
            for (int n = 0; n < userimg.size(); n++) {
                s = userimg.get(n).getImageurl();
                a = s.split(",");
                List<String> list_sview = new ArrayList<String>();
                for (int m = 0; m < a.length; m++) {
                    list_sview.add(a[m]);
                }
                ls.addAll(list_sview);
            }
        }

        if (null != ls && ls.size() > 0) {
            Log.i("ffff", "ls===========" + ls.size() + "");
            // One or two URLs make the unused slots INVISIBLE to keep spacing, and CENTER_CROP
            // fills each used slot by cropping. Exactly three URLs fill all slots. More than three
            // load only the first three and leave the scale types unchanged.
            if (ls.size() == 1) {
                holder.image_01.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(ls.get(0), holder.image_01);
                holder.adapter_rel.setVisibility(View.VISIBLE);
                holder.image_02.setVisibility(View.INVISIBLE);
                holder.image_03.setVisibility(View.INVISIBLE);
            }
            if (ls.size() == 2) {
                holder.image_01.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.image_02.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imageLoader.displayImage(ls.get(0), holder.image_01);
                imageLoader.displayImage(ls.get(1), holder.image_02);
                holder.adapter_rel.setVisibility(View.VISIBLE);
                holder.image_03.setVisibility(View.INVISIBLE);
            }
            if (ls.size() == 3) {
                holder.image_01.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.image_02.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.image_03.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imageLoader.displayImage(ls.get(0), holder.image_01);
                imageLoader.displayImage(ls.get(1), holder.image_02);
                imageLoader.displayImage(ls.get(2), holder.image_03);
                holder.adapter_rel.setVisibility(View.VISIBLE);
            } else if (ls.size() > 3) {

                imageLoader.displayImage(ls.get(0), holder.image_01);
                imageLoader.displayImage(ls.get(1), holder.image_02);
                imageLoader.displayImage(ls.get(2), holder.image_03);
                holder.adapter_rel.setVisibility(View.VISIBLE);
            }
        } else {
            holder.adapter_rel.setVisibility(View.GONE);

        }
        // The caption counts all flattened URLs, not only the up to three shown.
        if (null != ls && ls.size() > 0) {
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < ls.size(); i++) {
                list.add(ls.get(i));

            }
            L.e("princea", "list=" + list.size() + "");
            holder.serch_total.setText(list.size() + "张图");
        } else {
            holder.serch_total.setText("0张图");
        }
        // An idauthentication of 0 picks name_click, and any other value picks
        // shimingrenzhen_noclick. A skillscertification of 0 picks trophy_noclick, and any other
        // value picks shareclick.
        if (detailbean.get(position).getUser().getIdauthentication() == 0) {
            holder.serch_image01.setImageResource(R.drawable.name_click);
        } else {
            holder.serch_image01.setImageResource(R.drawable.shimingrenzhen_noclick);
        }
        if (detailbean.get(position).getUser().getSkillscertification() == 0) {
            holder.serch_image02.setImageResource(R.drawable.trophy_noclick);

        } else {
            holder.serch_image02.setImageResource(R.drawable.shareclick);
        }
        // Coordinates default to "0" when not stored, and a non-numeric stored value makes
        // parseDouble throw. The raw distance gets a "km" suffix.
        userLng = Double.parseDouble(PrefUtils.getString(context, "user_lng", "0"));
        userLat = Double.parseDouble(PrefUtils.getString(context, "user_lat", "0"));

        double distance = DistanceUtils.getDistance(userLng, userLat, detailbean.get(position).getLongitude(), detailbean.get(position).getLatitude());
        holder.serchdetail_distance.setText(distance + "km");
        return view;
    }

    /**
     * @Description 获取图片加载参数：圆角图片
     */
    public static DisplayImageOptions getImageLoaderOptions(int round) {
        // Each call builds a new options object, with round as the RoundedBitmapDisplayer corner
        // radius. head_lt covers loading, empty URIs and failures.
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
     * Holds the child views of one item_serchdetaillistview row, looked up by id once at
     * construction.
     */
    class ViewHolder {
        ImageView serchdetail_image;//搜索结果图片
        ImageView serchdetail_sex;
        TextView serchdetaillistview_text;
        TextView serchdetail_username;
        TextView serchdetail_price;
        TextView serchdetail_tell;
        TextView tv_age;
        ImageView image_01;
        ImageView image_02;
        ImageView image_03;
        TextView serch_total;//图片
        RelativeLayout adapter_rel;
        ImageView serch_image01;//实名认证
        ImageView serch_image02;//奖杯
        TextView serchdetail_distance;//距离
        TextView tv_phone_money;//电话
        TextView tv_outline_price_time;//线下服务报价
        TextView tv_phone_price_time;//电话

        public ViewHolder(View view) {
            this.serchdetail_image = (ImageView) view.findViewById(R.id.serchdetail_image);
            this.serchdetail_sex = (ImageView) view.findViewById(R.id.serchdetail_sex);
            this.serchdetaillistview_text = (TextView) view.findViewById(R.id.serchdetaillistview_text);
            this.serchdetail_username = (TextView) view.findViewById(R.id.serchdetail_username);
            this.serchdetail_price = (TextView) view.findViewById(R.id.serchdetail_price);
            this.serchdetail_tell = (TextView) view.findViewById(R.id.serchdetail_tell);
            this.tv_age = (TextView) view.findViewById(R.id.tv_age);
            this.image_01 = (ImageView) view.findViewById(R.id.image_01);
            this.image_02 = (ImageView) view.findViewById(R.id.image_02);
            this.image_03 = (ImageView) view.findViewById(R.id.image_03);
            this.serch_total = (TextView) view.findViewById(R.id.serch_total);
            this.adapter_rel = (RelativeLayout) view.findViewById(R.id.adapter_rel);
            this.serch_image01 = (ImageView) view.findViewById(R.id.serch_image01);
            this.serch_image02 = (ImageView) view.findViewById(R.id.serch_image02);
            this.serchdetail_distance = (TextView) view.findViewById(R.id.serchdetail_distance);
            this.tv_phone_money = (TextView) view.findViewById(R.id.tv_phone_money);
            this.tv_outline_price_time = (TextView) view.findViewById(R.id.tv_outline_price_time);
            this.tv_phone_price_time = (TextView) view.findViewById(R.id.tv_phone_price_time);

        }
    }
}
