/*
 * Shows share notifications in rows of share_msg_item: the commenter's avatar, nickname and time,
 * a like icon and comment text chosen by status, and then either a content image or a service-type
 * block chosen by skilltype. Content images load through AsyncVideoImageLoader for video frames or
 * through GlideUtils, depending on mp4img. The adapter keeps no selection state, only the data
 * list, the video loader and a fixed thumbnail size.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.ShareMessageResult;
import com.talvifen.utils.GlideUtils;
import com.talvifen.widget.radar.CircleImageView;
import com.yixia.camera.util.DeviceUtils;

import java.util.List;

import org.zenroro.simplecache.AsyncVideoImageLoader;

public class ShareMessageAdapter extends BaseAdapter{

    private  Context context;
    private int width;
    private int heigth;
    private AsyncVideoImageLoader   mVideoLoader;
    private List<ShareMessageResult.DataBean> dataBeanList;
    public ShareMessageAdapter(Context context,List<ShareMessageResult.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList =dataBeanList;
        mVideoLoader = new AsyncVideoImageLoader(context);
        // Width and height are both half the screen width, giving a square frame request; for
        // example, a 1080-pixel-wide screen gives 540 by 540.
        width = DeviceUtils.getScreenWidth(context) / 2;
        heigth = DeviceUtils.getScreenWidth(context) / 2;
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the bean at that position.
        return  position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodle viewHodle;
        if (convertView == null) {
            viewHodle = new ViewHodle();
            convertView = LayoutInflater.from(context).inflate(R.layout.share_msg_item, null);
            viewHodle.share_msg_heard = (CircleImageView) convertView.findViewById(R.id.share_msg_heard);
            viewHodle.share_msg_name= (TextView) convertView.findViewById(R.id.share_msg_name);
            viewHodle.share_msg_praise= (ImageView) convertView.findViewById(R.id.share_msg_praise);
            viewHodle.share_msg_say= (TextView) convertView.findViewById(R.id.share_msg_say);
            viewHodle.share_msg_time = (TextView) convertView.findViewById(R.id.share_msg_time);
            viewHodle.share_msg_context= (ImageView) convertView.findViewById(R.id.share_msg_context);
            viewHodle.share_context_layout = (LinearLayout) convertView.findViewById(R.id.share_context_layout);
            viewHodle.share_msg_type= (TextView) convertView.findViewById(R.id.share_msg_type);
            convertView.setTag(viewHodle);
        }else{
            viewHodle= (ViewHodle) convertView.getTag();
        }
        // thumbnail(1.0f) requests a thumbnail at full size alongside the main load, and head_lt
        // is shown when loading fails.
        Glide.with(context).load(dataBeanList.get(position).getCommentImg()).centerCrop().thumbnail(1.0f).error(R.drawable.head_lt).into(viewHodle.share_msg_heard);
        viewHodle.share_msg_name.setText(dataBeanList.get(position).getCommentNickName());
        viewHodle.share_msg_time.setText(dataBeanList.get(position).getCreatetime());

        // Status 1 shows only the like icon, 2 only the comment text and 3 both; any other value
        // leaves the row's previous icon and text in place.
        switch (dataBeanList.get(position).getStatus()) {
            case 1:
                viewHodle.share_msg_praise.setVisibility(View.VISIBLE);
                viewHodle.share_msg_say.setText("");
                break;
            case 2:
                viewHodle.share_msg_praise.setVisibility(View.GONE);
                viewHodle.share_msg_say.setText(dataBeanList.get(position).getCommenttalk());
                break;
            case 3:
                viewHodle.share_msg_praise.setVisibility(View.VISIBLE);
                viewHodle.share_msg_say.setText(dataBeanList.get(position).getCommenttalk());
                break;
        }

        // getContentImg must not be null here; for .mp4 addresses the URL is also stored as the
        // image view's tag.
        if(dataBeanList.get(position).getContentImg().endsWith(".mp4")){
            viewHodle.share_msg_context.setTag(dataBeanList.get(position).getContentImg());
        }

        switch (dataBeanList.get(position).getSkilltype()) {
            // Skilltype 0 shows the content image and hides the service-type block.
            case 0:
                viewHodle.share_msg_context.setVisibility(View.VISIBLE);
                viewHodle.share_context_layout.setVisibility(View.GONE);
                // mp4img 1 draws a frame from the video at the half-screen size, and 2 loads the
                // address through GlideUtils.displayNoPlace; other values leave the image as it
                // was.
                switch (dataBeanList.get(position).getMp4img()) {
                    case 1:
                        mVideoLoader.loadImage(viewHodle.share_msg_context,
                                dataBeanList.get(position).getContentImg(), width, heigth);
                        break;
                    case 2:
                        GlideUtils.displayNoPlace(viewHodle.share_msg_context,
                                dataBeanList.get(position).getContentImg());
                        break;
                    default:
                        break;
                }
                break;
            // Skilltype 1 hides the image and shows the service type text in its own layout
            // instead.
            case 1:
                viewHodle.share_context_layout.setVisibility(View.VISIBLE);
                viewHodle.share_msg_context.setVisibility(View.GONE);
                viewHodle.share_msg_type.setText(dataBeanList.get(position).getServiceType());
                break;
        }
            return convertView;
    }

/**
 * Static holder for the eight views looked up once per inflated row.
 */
public static class ViewHodle{
    CircleImageView share_msg_heard;
    TextView share_msg_name,share_msg_time,share_msg_say,share_msg_type;
    ImageView share_msg_praise,share_msg_context;
    LinearLayout share_context_layout;

}




}
