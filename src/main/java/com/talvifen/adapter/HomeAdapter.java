/*
 * Feeds a list of shared posts into the rows of the home feed. getView reuses a row's cached views
 * through its tag, then, for the post at that position, builds a fresh ShareCommentsAdapter, shows
 * the like count and whether the stored user liked the post, hides the share-money entry on the
 * user's own posts, and routes row clicks to an OnItemClickListener with the position. Posts of
 * type 1 show service text; other posts show a video thumbnail when the URL ends in .mp4, and a
 * nine-cell image grid otherwise. The uri field keeps the last video URL bound, which
 * downloadVideo hands to the preview presenter.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.talvifen.R;
import com.talvifen.bean.ShareBean;
import com.talvifen.customview.ExpandListView;
import com.talvifen.iviews.IVideoDownload;
import com.talvifen.presenter.MedioPreviewPresenter;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.MediaPlayActivity;
import com.yixia.camera.util.DeviceUtils;
import com.zhy.changeskin.SkinManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.zenroro.simplecache.AsyncVideoImageLoader;

public class HomeAdapter extends BaseAdapter implements IVideoDownload {
	/**
	 * Shared holder for the row currently being bound. getView overwrites it on each call, so
	 * click handlers use finalHolder instead.
	 */
	ViewHolder holder = null;
	List<ShareBean.DataBean> dataBean;
	private LayoutInflater inflater;
	private AsyncVideoImageLoader mVideoLoader;
	/**
	 * Comments adapters created by getView, exposed through the getter and setter.
	 */
	private List<ShareCommentsAdapter> adaptersList = new ArrayList<>();
	private OnItemClickListener onItemClickListener;
	private MyViewPageAdapter myAdapter;

	private Context context;
	/**
	 * Most recent .mp4 URL bound by getView; it stays null until a video row has been bound.
	 */
	private String uri;
	private MedioPreviewPresenter medioPreviewPresenter;



	/**
	 * Thumbnail size for video rows: both width and heigth are half the screen width, which gives
	 * a square frame.
	 */
	private int width ;
	private int heigth ;

	public HomeAdapter(Context context, List<ShareBean.DataBean> dataBeanlist) {

		inflater = LayoutInflater.from(context);
		dataBean = dataBeanlist;
		this.context = context;
		mVideoLoader = new AsyncVideoImageLoader(context);
		medioPreviewPresenter = new MedioPreviewPresenter(context);
		width=DeviceUtils.getScreenWidth(context)/2;
		heigth=DeviceUtils.getScreenWidth(context)/2;

	}

	public List<ShareCommentsAdapter> getAdaptersList() {
		return adaptersList;
	}

	public void setAdaptersList(List<ShareCommentsAdapter> adaptersList) {
		this.adaptersList = adaptersList;
	}

	public OnItemClickListener getOnItemClickListener() {
		return onItemClickListener;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * Builds image options whose RoundedBitmapDisplayer uses round as the corner radius; avatars
	 * in getView pass 120. The head_lt drawable stands in while loading, for an empty URI and on
	 * failure.
	 */
	public static DisplayImageOptions getImageLoaderOptions(int round) {
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.head_lt) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(R.drawable.head_lt)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.head_lt) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
				.displayer(new RoundedBitmapDisplayer(round))// 是否设置为圆角，弧度为多少
				.build();
		return options;
	}

	public List<ShareBean.DataBean> getDatas() {
		return dataBean;
	}



	public void setDatas(List<ShareBean.DataBean> datas) {
		this.dataBean = datas;
	}

	@Override
	public int getCount() {
		// The list given to the constructor or to setDatas must be non-null, since its size is
		// read directly.
		return dataBean.size();
	}

	@Override
	public Object getItem(int position) {
		return dataBean.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final int finalPosition = position;
		if (convertView == null) {
			// A new row is inflated without a parent and has the current skin applied, and its
			// looked-up views are kept in a ViewHolder stored as the tag. A reused row takes that
			// holder back from the tag.
			convertView = inflater.inflate(R.layout.item_home_listview, null);
			SkinManager.getInstance().injectSkin(convertView);
			holder = new ViewHolder();
			holder.item_homelistview_rel = (RelativeLayout) convertView.findViewById(R.id.item_homelistview_rel);
			holder.home_listview_image = (ImageView) convertView.findViewById(R.id.home_listview_image);
			holder.tvShareComment = (TextView) convertView.findViewById(R.id.tv_share_comment);
			holder.home_listview_text = (TextView) convertView.findViewById(R.id.home_listview_text);
			holder.home_listview_text5 = (TextView) convertView.findViewById(R.id.home_listview_text5);
			holder.home_listview_collection = (ImageView) convertView.findViewById(R.id.home_listview_image1);
			holder.home_image_zan = convertView.findViewById(R.id.home_image_zan);
			holder.home_listview_text1 = (TextView) convertView.findViewById(R.id.home_listview_text1);
			holder.home_listview_rel = (RelativeLayout) convertView.findViewById(R.id.home_listview_rel);
			// tvEvaluateNumber and tv_evaluate_number use the same id, so both refer to one
			// TextView: getView sets its text and click handler through one field and its
			// visibility through the other.
			holder.tvEvaluateNumber = (TextView) convertView.findViewById(R.id.tv_evaluate_number);
			holder.home_listview_tell = (RelativeLayout) convertView.findViewById(R.id.home_listview_tell);
			holder.home_listview_zan = (LinearLayout) convertView.findViewById(R.id.home_listview_zan);
			holder.tv_evaluate_number = (TextView) convertView.findViewById(R.id.tv_evaluate_number);
			holder.home_listview_text2 = (TextView) convertView.findViewById(R.id.home_listview_text2);
			holder.nineGrid = (NineGridView) convertView.findViewById(R.id.nineGrid);
			holder.frameLayout = (FrameLayout) convertView.findViewById(R.id.play_home_layout);
			holder.stopFrag = (ImageView) convertView.findViewById(R.id.placeholder);
			holder.lvEvaluation = (ExpandListView) convertView.findViewById(R.id.lv_evaluations);
			holder.rlEvaluate = (RelativeLayout) convertView.findViewById(R.id.rl_home_evaluate);
			holder.rl_share_money = (RelativeLayout) convertView.findViewById(R.id.rl_share_money);
			holder.serve_home_layout = (LinearLayout) convertView.findViewById(R.id.serve_home_layout);
			holder.serve_type = (TextView) convertView.findViewById(R.id.serve_type);
			holder.serve_context = (TextView) convertView.findViewById(R.id.serve_context);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A new comments adapter is made on every bind. Each bind of a row with comments puts it
		// in adaptersList in place of the adapter its list view held before.
		List<ShareBean.DataBean.ShareEvlsBean> shareEvls = dataBean.get(position).getShareEvls();
		final ShareCommentsAdapter adapter = new ShareCommentsAdapter(context, shareEvls);
		String imageUrl = dataBean.get(position).getUserImg().getImageurl();
		int type = dataBean.get(position).getUserImg().getType();
		List<ShareBean.DataBean.ClickUsersBean> clickUsers = dataBean.get(position).getClickUsers();
		String imagestalkcontent = dataBean.get(position).getUserImg().getImagestalkcontent();
		final ViewHolder finalHolder = holder;
		holder.stopFrag.setTag(imageUrl);
		// The expand toggle appears only above 8 comments: 8 comments hide it, 9 show it.
		if (shareEvls != null && shareEvls.size() > 0) {
			if (shareEvls.size() <= 8) {
				holder.tv_evaluate_number.setVisibility(View.GONE);
			} else {
				holder.tv_evaluate_number.setVisibility(View.VISIBLE);

			}
			holder.lvEvaluation.setVisibility(View.VISIBLE);
			adaptersList.remove(holder.lvEvaluation.getAdapter());
			adaptersList.add(adapter);
			holder.lvEvaluation.setAdapter(adapter);
			// With 12 comments the toggle reads "查看全部评论(12)".
			holder.tvEvaluateNumber.setText("查看全部评论(" + dataBean.get(position).getShareEvls().size() + ")");
			holder.tvEvaluateNumber.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The toggle treats a visible size of 8 as collapsed: it then raises the size
					// to the full comment count and shows "收起". Any other size is reset to 8, and
					// the count label returns. The comment list redraws after either branch.
					int evaluateSize = adapter.getEvaluateSize();
					if (evaluateSize == 8) {
						adapter.setEvaluateSize(shareEvls.size());
						finalHolder.tvEvaluateNumber.setText("收起");
					} else {
						finalHolder.tvEvaluateNumber.setText("查看全部评论(" + dataBean.get(position).getShareEvls().size() + ")");
						adapter.setEvaluateSize(8);
					}
					adapter.notifyDataSetChanged();
				}
			});

		} else {
			holder.lvEvaluation.setVisibility(View.GONE);
			holder.tv_evaluate_number.setVisibility(View.GONE);
		}
		boolean isZanClick = false;
		// The count shows the number of likers. The loop compares each liker id with the stored
		// "user_id" and stops at the first match, setting the liked icon and isZanClick. With 3
		// likers where the second matches, the label reads "3" and the icon is zan; with no match,
		// every pass sets zan_noclick.
		if (clickUsers != null && clickUsers.size() > 0) {
			holder.home_listview_text1.setText("" + clickUsers.size());
			for (ShareBean.DataBean.ClickUsersBean clickUsersBean : clickUsers) {
				int id = clickUsersBean.getId();
				String user_id = PrefUtils.getString(context, "user_id", "");
				if (TextUtils.equals(user_id, String.valueOf(id))) {
					isZanClick = true;
					holder.home_image_zan.setImageResource(R.drawable.zan);
					break;
				} else {
					holder.home_listview_text1.setText("" + clickUsers.size());
					holder.home_image_zan.setImageResource(R.drawable.zan_noclick);
				}
			}
		} else {
			// A null or empty liker list shows 0 and the unliked icon.
			holder.home_listview_text1.setText("0");
			holder.home_image_zan.setImageResource(R.drawable.zan_noclick);
		}
		//如果是自己的分享，则不显示分享赚钱
		String user_id = PrefUtils.getString(context, "user_id", "");
		// A post without a user always shows the share-money entry, and its click goes to onClick
		// with this position.
		if (dataBean.get(position).getUser() != null && TextUtils.equals(user_id, String.valueOf(dataBean.get(position).getUser().getId()))) {
			holder.rl_share_money.setVisibility(View.GONE);
		} else {
			holder.rl_share_money.setVisibility(View.VISIBLE);
			holder.rl_share_money.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (onItemClickListener != null) {
						onItemClickListener.onClick(v, finalPosition);
					}
				}
			});
		}


		// The row, tell area, evaluate area and service block all report to the same onClick with
		// the bound position, and the listener tells them apart by the clicked view. Each call is
		// skipped while no listener is set.
		holder.item_homelistview_rel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickListener != null) {
					onItemClickListener.onClick(v, finalPosition);
				}
			}
		});
		holder.home_listview_tell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (onItemClickListener != null) {
					onItemClickListener.onClick(v, finalPosition);
				}

			}
		});
		holder.rlEvaluate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (onItemClickListener != null) {
					onItemClickListener.onClick(v, finalPosition);
				}
			}
		});
		holder.serve_home_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, finalPosition);
                }
			}
		});

		// isZanClick is copied into a final so the handler can pass the liked state found at bind
		// time, together with the icon and count views, letting the listener update them. This
		// handler calls the listener without a null check, so a listener must be set before a like
		// can be clicked.
		final boolean finalIsZanClick = isZanClick;
		holder.home_listview_zan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onItemClickListener.onZanClick(position, finalIsZanClick, finalHolder.home_image_zan,finalHolder.home_listview_text1);
			}
		});

		holder.stopFrag.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The URL is read again from the list at click time; only a value ending in .mp4
				// opens MediaPlayActivity, with the URL as the "path" extra.
				if (dataBean.get(position).getUserImg().getImageurl().endsWith(".mp4")) {
					Intent playVideoIntent = new Intent(context, MediaPlayActivity.class);
					playVideoIntent.putExtra("path", dataBean.get(position).getUserImg().getImageurl());
					context.startActivity(playVideoIntent);

				}
			}
		});

		// 类型1：显示服务信息（格式为“类型,内容”）
		if (type == 1) {
			holder.frameLayout.setVisibility(View.GONE);
			holder.stopFrag.setVisibility(View.GONE);
			holder.nineGrid.setVisibility(View.GONE);
			holder.tvShareComment.setVisibility(View.GONE);
			holder.serve_home_layout.setVisibility(View.VISIBLE);
			// Content is split at the first comma: "A,B,C" puts "A" in serve_type and "B,C" in
			// serve_context. Without a comma, the whole text goes to serve_type and serve_context
			// is cleared. Empty content writes neither view.
			if (!TextUtils.isEmpty(dataBean.get(position).getUserImg().getImagestalkcontent())){
				String serveInfo = dataBean.get(position).getUserImg().getImagestalkcontent();
				if (serveInfo.indexOf(",") >= 0) {
					holder.serve_type.setText(serveInfo.substring(0, serveInfo.indexOf(",")));
					holder.serve_context.setText(serveInfo.substring(serveInfo.indexOf(",")+1));
				} else {
					holder.serve_type.setText(serveInfo);
					holder.serve_context.setText("");
				}
			}

		} else {
			holder.serve_home_layout.setVisibility(View.GONE);
			//有视频
			if (imageUrl.endsWith(".mp4")) {

				// The thumbnail is loaded at the square half-screen size, and uri keeps this URL
				// for downloadVideo.
				mVideoLoader.loadImage(holder.stopFrag, imageUrl, width, heigth);
				uri = imageUrl;
				holder.frameLayout.setVisibility(View.VISIBLE);
				holder.stopFrag.setVisibility(View.VISIBLE);
				holder.nineGrid.setVisibility(View.GONE);
			} else {
				//有图片
				holder.nineGrid.setVisibility(View.VISIBLE);
				holder.stopFrag.setVisibility(View.GONE);
				holder.frameLayout.setVisibility(View.GONE);
				// The URL field holds a comma-separated list. Each entry becomes one grid image
				// used as both thumbnail and large image, so "a.jpg,b.jpg" gives two cells.
				String[] urls = imageUrl.split(",");
				List<String> list_view = new ArrayList<String>();
				for (int i = 0; i < urls.length; i++) {
					list_view.add(urls[i]);
				}
				ArrayList<ImageInfo> imageInfo = new ArrayList<>();
				if (list_view != null) {
					for (int i = 0; i < list_view.size(); i++) {
						ImageInfo info = new ImageInfo();
						info.setThumbnailUrl(list_view.get(i));
						info.setBigImageUrl(list_view.get(i));
						imageInfo.add(info);
					}

					holder.nineGrid.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
				}
			}
			// For non-service posts, the caption view is shown only when the talk content is
			// non-empty.
			if (TextUtils.isEmpty(imagestalkcontent)){
				holder.tvShareComment.setVisibility(View.GONE);
			}else {
				holder.tvShareComment.setText(imagestalkcontent);
				holder.tvShareComment.setVisibility(View.VISIBLE);
			}

		}
		// 设置头像
		if (dataBean.get(position).getUser() != null) {
			// Avatars load through Universal Image Loader with corner radius 120; a missing user
			// or a missing address falls back to the photo drawable.
			if (dataBean.get(position).getUser().getAvataraddress() != null) {
				ImageLoader.getInstance().displayImage(dataBean.get(position).getUser().getAvataraddress(),
						holder.home_listview_image, getImageLoaderOptions(120));
			} else {
				holder.home_listview_image.setImageResource(R.drawable.photo);
			}
		} else {
			holder.home_listview_image.setImageResource(R.drawable.photo);
		}

		// The user name view is hidden when there is no user or no name.
		if (dataBean.get(position).getUser() != null) {
			if (dataBean.get(position).getUser().getUsername() != null) {
				holder.home_listview_text.setText(dataBean.get(position).getUser().getUsername());
				holder.home_listview_text.setVisibility(View.VISIBLE);
			} else {
				holder.home_listview_text.setVisibility(View.GONE);
			}
		} else {
			holder.home_listview_text.setVisibility(View.GONE);
		}

		holder.home_listview_text5.setText(dataBean.get(position).getUserImg().getUploaddate());

		// An isCollect of 0 shows the empty star; any other value shows the filled star.
		if (dataBean.get(position).getIsCollect() == 0) {
			holder.home_listview_collection.setImageResource(R.drawable.star_noclick);
		} else {
			holder.home_listview_collection.setImageResource(R.drawable.star);
		}
		holder.home_listview_rel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike most other row clicks, this call has no null check, so a listener must be
				// set before this area is clicked.
				onItemClickListener.onClick(v, finalPosition);
			}
		});
		return convertView;
	}

	/**
	 * Callbacks for a feed row: onClick gets the clicked view and its position, and onZanClick
	 * gets the position, the liked state at bind time, and the icon and count views to update.
	 */
	public interface OnItemClickListener {
		void onClick(View v, int position);

		void onItemPictureClick(int currentposition);

		void onZanClick(int position, boolean isZanClick, ImageView zanHead, TextView zanhaveHead);

	}

	@Override
	public void downloadVideo() {
		// Downloads the URL stored in uri, the .mp4 URL of the most recent video row bound by
		// getView; uri is null before any video row is bound.
		medioPreviewPresenter.downloadVideo(uri);
	}

	@Override
	public boolean existsFile(File mFile) {
		return mFile.exists();
	}

	/**
	 * Views of one inflated row, looked up once and reused through the row's tag.
	 */
	class ViewHolder {
		public ImageView home_listview_image;
		public TextView home_listview_text;
		public TextView home_listview_text1;
		public TextView home_listview_text2;

		public ImageView home_listview_collection;
		public RelativeLayout home_listview_rel;
		public ImageView home_image_zan;
		public TextView home_listview_text5;
		LinearLayout home_listview_zan;
		public RelativeLayout home_listview_tell;
		public TextView tvEvaluateNumber;

		public TextView tv_evaluate_number;
		public NineGridView nineGrid;
		public FrameLayout frameLayout;
		public RelativeLayout item_homelistview_rel;
		public RelativeLayout rlEvaluate;

		public ImageView stopFrag;
		public TextView tvShareComment;
		public RelativeLayout rl_share_money;
		public ExpandListView lvEvaluation;
		public LinearLayout serve_home_layout;
		public TextView serve_type;
		public TextView serve_context;

	}
}
