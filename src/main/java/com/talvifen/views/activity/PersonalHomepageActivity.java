/*
 * Shows a user's profile page. initData sets up the fading title bar, reads the stored user id and
 * asks UserAccueilPresenter for the profile. userAccueilSuccess then fills the header, counters
 * and avatar, the photo, agent, visitor and skill lists and a skill-image pager from the returned
 * DataBean. userId is exposed to the presenter through getUserId_2. photos gates the photo-area
 * click. The loading dialog opened before the request is closed by both userAccueilSuccess and
 * onFailure, and initDots needs imgList to be filled before it runs.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.belvetec.interestingtitlebar.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.adapter.MyAgentAdapter;
import com.talvifen.adapter.MyAlbumAdapter;
import com.talvifen.adapter.SkillsDetailsAdapter;
import com.talvifen.adapter.ViewPageAdapter;
import com.talvifen.adapter.VisitorHeadAdapter;
import com.talvifen.bean.Result;
import com.talvifen.bean.UserAccueilResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.customview.ListViewForScrollView;
import com.talvifen.iviews.IUserAccueilView;
import com.talvifen.presenter.UserAccueilPresenter;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.radar.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PersonalHomepageActivity extends BaseAppCompatActivity implements IUserAccueilView {
	@Bind(R.id.recyclerView_visitor)
	RecyclerView recyclerViewVisitor;
	@Bind(R.id.recyclerView_photo)
	RecyclerView recyclerViewPhoto;
	@Bind(R.id.recyclerView_agent)
	RecyclerView recyclerViewAgent;
	@Bind(R.id.listViewForScrollView)
	ListViewForScrollView listViewForScrollView;
	@Bind(R.id.tv_personal_name)
	TextView tvPersonalName;
	@Bind(R.id.tv_age)
	TextView tvAge;
	@Bind(R.id.iv_gender)
	ImageView ivGender;
	@Bind(R.id.tv_id)
	TextView tvId;
	@Bind(R.id.tv_address)
	TextView tvAddress;
	@Bind(R.id.tv_distance)
	TextView tvDistance;
	@Bind(R.id.iv_idauthentication)
	ImageView ivIdauthentication;
	@Bind(R.id.iv_skillscertification)
	ImageView ivSkillScertification;
	@Bind(R.id.tv_accessusersum)
	TextView tvAccessUsemSum;
	@Bind(R.id.tv_isclicksum)
	TextView tvIsClickNum;
	@Bind(R.id.iv_personal_head)
	CircleImageView ivPersonalHead;
	@Bind(R.id.tv_recommendsusersum)
	TextView tvRecommendsUserSum;
	@Bind(R.id.tv_more)
	TextView tvMore;
	@Bind(R.id.view_page)
	ViewPager view_page;
	@Bind(R.id.rl_personal_photo)
	RelativeLayout rlPersonalPhoto;
	@Bind(R.id.llt_dots)
	LinearLayout llt_dots;
	/**
	 * Created and attached to this activity in initData, just before the profile request.
	 */
	private UserAccueilPresenter mUserAccueilPresenter;
	/**
	 * Read from the user_id preference in initData, an empty string when unset; it is also the
	 * user_id extra passed to the gallery.
	 */
	private String userId;
	private SkillsDetailsAdapter mAdapter;
	private MyAlbumAdapter albumAdapter;
	private MyAgentAdapter agentAdapter;
	private VisitorHeadAdapter visitorHeadAdapter;
	/**
	 * Profile from the most recent code-0 response; each success replaces it.
	 */
	private UserAccueilResult.DataBean userInfromation;
	private CustomProgressDialog customProgressDialog;
	/**
	 * Null until a successful response arrives, so an early tap on the photo area shows the
	 * no-gallery toast instead of opening the gallery.
	 */
	private List<UserAccueilResult.DataBean.UserimglistBean> photos;
	/**
	 * Pages of the skill-image pager, one per URL and at most three.
	 */
	private List<ImageView> imgList;
	/**
	 * Indicator dots built by initDots, index-aligned with imgList.
	 */
	private ArrayList<ImageView> ivList;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_personal_homepage;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

	}

	@Override
	protected void initToolbar(Bundle savedInstanceState) {

	}

	@Override
	protected void initListeners() {
		tvMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//查看我的代理
				Intent intent = new Intent(PersonalHomepageActivity.this, MyAgencyActivity.class);
				startActivity(intent);
			}
		});
		rlPersonalPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the gallery only when the last response carried at least one photo; an
				// empty or missing list gives a toast instead.
				if (photos != null && photos.size() > 0) {
					// 查看个人相册
					Intent intent = new Intent(PersonalHomepageActivity.this, MineGalleryActivity.class);
					intent.putExtra("user_id", userId);
					startActivity(intent);
				} else {
					toast(R.string.information_detail_no_galery);
				}
			}
		});
	}

	@Override
	protected void initData() {
		mUserAccueilPresenter = new UserAccueilPresenter(this);
		// The presenter is attached before userAccueil is called at the end of this method.
		mUserAccueilPresenter.attachView(this);
		//设置状态栏颜色
		this.settingSystemBarColor();
		final CustomTitleBar bar = (CustomTitleBar) findViewById(R.id.include);
		bar.setTitleTextView((TextView) bar.findViewById(R.id.bar_title));
		bar.setTransparentEnabled(true, 100, 300);
		bar.setTitle("");
		bar.setTextShadowColor(getResources().getColor(R.color.colorHighlight));
		// The left image, right image and title are registered so the bar can fade them as the
		// scroll offset passed in below changes.
		bar.addViewToFadeList(findViewById(R.id.bar_left_image));
		bar.addViewToFadeList(findViewById(R.id.bar_right_image));
		bar.addViewToFadeList(findViewById(R.id.bar_title));

		findViewById(R.id.bar_left_image).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.bar_right_image).setVisibility(View.GONE);
		//监听滑动事件
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		// Every scroll change forwards the ScrollView's vertical offset to the bar.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override public void onScrollChanged() {
				bar.onScroll(scrollView.getScrollY());
			}
		});
		// Must be read before the request below, since getUserId_2 returns this value.
		userId = PrefUtils.getString(PersonalHomepageActivity.this, "user_id", "");

		startProgressDialog();
		mUserAccueilPresenter.userAccueil();
	}

	@Override
	public String getAccessId() {
		// No access id is supplied.
		return null;
	}

	@Override
	public String getUserId_2() {
		return userId;
	}

	@Override
	public void userAccueilSuccess(final UserAccueilResult result) {
		stopProgressDialog();
		// Code 0 fills the page, codes 1 and 2 show their own toasts, and any other code leaves
		// the page unchanged.
		if (result.getCode() == 0) {
			userInfromation = result.getData();
			tvPersonalName.setText(userInfromation.getUsername());
			// 0 and 1 pick the gender icon; any other value leaves the icon as the layout set it.
			// The two certification checks below follow the same pattern.
			if (userInfromation.getSex() == 0) {
				//女
				ivGender.setImageResource(R.drawable.women);
			} else if (userInfromation.getSex() == 1) {
				//男
				ivGender.setImageResource(R.drawable.men);
			}
			int curYear = Calendar.getInstance().get(Calendar.YEAR);
			// Expects the age field to begin with a four-digit year: a value starting with year Y
			// shows curYear minus Y followed by the age suffix. A value shorter than four
			// characters or not numeric makes substring or valueOf throw.
			Integer collectionYear = Integer.valueOf(result.getData().getAge().substring(0, 4));
			tvAge.setText(curYear - collectionYear + "岁");
			tvId.setText(userInfromation.getId() + "");
			tvAddress.setText(userInfromation.getMyaddress());
			// With no stored location, both coordinates default to "0", so the distance is
			// measured from 0,0.
			double localLongitude = Double.parseDouble(PrefUtils.getString(PersonalHomepageActivity.this, "user_lng", "0"));
			double localLatgitude = Double.parseDouble(PrefUtils.getString(PersonalHomepageActivity.this, "user_lat", "0"));
			double distance = DistanceUtils.getDistance(localLongitude, localLatgitude,
					userInfromation.getLongitude(), userInfromation.getLatitude());
			// The double is shown exactly as computed, with no rounding, before the km suffix.
			tvDistance.setText(distance + "km");
			if (userInfromation.getIdauthentication() == 0) {
				ivIdauthentication.setImageResource(R.drawable.identily_1);
			} else if (userInfromation.getIdauthentication() == 1) {
				ivIdauthentication.setImageResource(R.drawable.identily);
			}
			if (userInfromation.getSkillscertification() == 0) {
				ivSkillScertification.setImageResource(R.drawable.skill);
			} else if (userInfromation.getSkillscertification() == 1) {
				ivSkillScertification.setImageResource(R.drawable.skill_1);
			}
			tvAccessUsemSum.setText(userInfromation.getAccessusersum() + "人");
			tvIsClickNum.setText(userInfromation.getIsclicksum() + "");
			tvRecommendsUserSum.setText(userInfromation.getRecommendsusersum() + "人");
			// A null avatar address shows head_lt directly; a failed load of a non-null address
			// falls back to the same drawable through error().
			if (userInfromation.getAvataraddress() != null) {
				Glide.with(this)
						.load(userInfromation.getAvataraddress())
						.centerCrop()
						.thumbnail(1.0f)
						.error(R.drawable.head_lt)
						.into(ivPersonalHead);
			} else {
				ivPersonalHead.setImageResource(R.drawable.head_lt);
			}
			photos = userInfromation.getUserimglist();
			// Each list below gets a horizontal layout manager and an adapter only when it has
			// items; an empty or null list leaves its view with no adapter.
			if (photos != null && photos.size() > 0) {
				LinearLayoutManager manager_2 = new LinearLayoutManager(this);
				manager_2.setOrientation(LinearLayoutManager.HORIZONTAL);
				recyclerViewPhoto.setLayoutManager(manager_2);
				albumAdapter = new MyAlbumAdapter(this, photos);
				recyclerViewPhoto.setAdapter(albumAdapter);
				// Tapping any photo opens the whole gallery; the position is not passed on.
				albumAdapter.setOnItemClickListener(new MyAlbumAdapter.OnItemClickListener() {
					@Override
					public void OnItemClick(View view, int position) {
						//查看个人相册
						Intent intent = new Intent(PersonalHomepageActivity.this, MineGalleryActivity.class);
						intent.putExtra("user_id", userId);
						startActivity(intent);
					}
				});
			}
			final List<UserAccueilResult.DataBean.RecommendslistBean> agents = userInfromation.getRecommendslist();
			if (agents != null && agents.size() > 0) {
				LinearLayoutManager manager_3 = new LinearLayoutManager(this);
				manager_3.setOrientation(LinearLayoutManager.HORIZONTAL);
				recyclerViewAgent.setLayoutManager(manager_3);
				agentAdapter = new MyAgentAdapter(this, agents);
				recyclerViewAgent.setAdapter(agentAdapter);
				agentAdapter.setOnItemClickListener(new MyAgentAdapter.OnItemClickListener() {
					@Override
					public void OnItemClick(View view, int position) {
						//详情
						Intent intent = new Intent(PersonalHomepageActivity.this, InformationDetailsActivity.class);
						// The detail screen receives the agent's parentuserid as its id, while
						// both the userid and the parentuserid are logged.
						intent.putExtra("id", agents.get(position).getParentuserid());

						L.e("prince", "suerid=" + agents.get(position).getUserid());
						L.e("prince", "parentid=" + agents.get(position).getParentuserid());
						startActivity(intent);
					}
				});
			}
			final List<UserAccueilResult.DataBean.SkilllistBean> skills = userInfromation.getSkilllist();
			if (skills != null && skills.size() > 0) {
				mAdapter = new SkillsDetailsAdapter(this, skills, R.layout.skills_details_item);
				listViewForScrollView.setAdapter(mAdapter);
				listViewForScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						Intent intent = new Intent(PersonalHomepageActivity.this, SkillsDetailsActivity.class);
						UserAccueilResult.DataBean.SkilllistBean skilllistBean = skills.get(position);
						// The user id comes from the response data rather than the stored userId,
						// paired with the tapped skill's id, both as strings.
						intent.putExtra("user_id", result.getData().getId() + "");
						intent.putExtra("skillId", skilllistBean.getId() + "");
						startActivity(intent);
					}
				});
			}
			final List<UserAccueilResult.DataBean.AccesslistBean> visitors = userInfromation.getAccesslist();
			if (visitors != null && visitors.size() > 0) {
				LinearLayoutManager manager_4 = new LinearLayoutManager(this);
				manager_4.setOrientation(LinearLayoutManager.HORIZONTAL);
				recyclerViewVisitor.setLayoutManager(manager_4);
				visitorHeadAdapter = new VisitorHeadAdapter(this, visitors);
				recyclerViewVisitor.setAdapter(visitorHeadAdapter);
				visitorHeadAdapter.setOnItemClickListener(new VisitorHeadAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {
						//最近访客详情
						Intent intent = new Intent(PersonalHomepageActivity.this, InformationDetailsActivity.class);
						// A visitor tap opens the detail screen with that visitor's userid as its
						// id.
						intent.putExtra("id", visitors.get(position).getUserid());
						startActivity(intent);
					}
				});
			}
			String skillurl = userInfromation.getSkillurl();
			if (!TextUtils.isEmpty(skillurl)) {
				//分割字符串
				String[] split = skillurl.split(",");
				imgList = new ArrayList<>();
				// Only the first three URLs are used: "a,b,c,d" gives three pages and "a" gives
				// one.
				if (split.length < 3) {
					for (int i = 0; i < split.length; i++) {
						ImageView imageView = new ImageView(this);
						Glide.with(this).load(split[i]).into(imageView);
						imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						imgList.add(imageView);
					}
				} else {
					for (int i = 0; i < 3; i++) {
						ImageView imageView = new ImageView(this);
						Glide.with(this)
								.load(split[i])
								.into(imageView);
						imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						imgList.add(imageView);
					}
				}

				//设置view page
				view_page.setAdapter(new ViewPageAdapter(imgList));
				// Must run after imgList is filled, because initDots makes one dot per page.
				initDots();
				view_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageSelected(int position) {
						for (int i = 0; i < ivList.size(); i++) {
							// The modulo keeps the index inside the dot list: with three dots,
							// selecting page 1 highlights dot 1 and resets the other two.
							if (i == position % ivList.size()) {
								ivList.get(i).setImageResource(R.drawable.dots_focus);
							} else {
								ivList.get(i).setImageResource(R.drawable.dots_normal);
							}
						}
					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});

			}
		} else if (result.getCode() == 1) {
			toast(R.string.login_please_select_failed);
		} else if (result.getCode() == 2) {
			toast(R.string.change_account_operation_error);
		}
	}

	/**
	 * The ViewBinder attaches this handler to lly_car_insurance; the same applies to oilRecord
	 * below.
	 */
	@OnClick({R.id.lly_car_insurance})
	public void carInsurance() {
		startActivity(new Intent(PersonalHomepageActivity.this, CarInsuranceActivity.class));
	}

	@OnClick({R.id.lly_oil_record})
	public void oilRecord() {
		startActivity(new Intent(PersonalHomepageActivity.this, RefuelingRecordActivity.class));
	}

	@Override
	public void userAccueilOtherSuccess(UserAccueilResult result) {

	}

	@Override
	public void addAccessSuccess(Result result) {

	}

	@Override
	public void onFailure(String failedMessage) {
		// The dialog is closed before the failure text is toasted as received.
		stopProgressDialog();
		Toast.makeText(this, failedMessage, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void startProgressDialog() {
		// The dialog is built lazily, so calling this again while it is open shows the same
		// instance.
		if (customProgressDialog == null) {
			customProgressDialog = CustomProgressDialog.createDialog(this);
			customProgressDialog.setMessage(getString(R.string.progress_loading));
		}
		customProgressDialog.show();
	}

	@Override
	public void stopProgressDialog() {
		if (customProgressDialog != null) {
			customProgressDialog.dismiss();
			// Clearing the reference makes the next startProgressDialog build a fresh dialog; with
			// no dialog open this method does nothing.
			customProgressDialog = null;
		}
	}


	private void initDots() {
		ivList = new ArrayList<>();
		// Clears old dots first so that a second successful response does not add to them.
		llt_dots.removeAllViews();
		// one dot per loaded page image
		for (int i = 0; i < imgList.size(); i++) {
			ImageView iv = new ImageView(this);
			if (i == 0) {
				// The first dot starts focused to match the pager's initial page 0.
				iv.setImageResource(R.drawable.dots_focus);
			} else {
				iv.setImageResource(R.drawable.dots_normal);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// setMargins takes raw pixels, so the gap between dots does not scale with screen
			// density.
			params.setMargins(5, 0, 5, 0);
			ivList.add(iv);
			llt_dots.addView(iv, params);
		}
	}

}
