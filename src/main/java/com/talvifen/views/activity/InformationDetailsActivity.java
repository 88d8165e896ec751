/*
 * Shows another user's profile, chosen by the int extra "id", and lets the viewer act on it. The
 * viewer can collect, request or cancel agency, block or report the user, send a message, add a
 * friend, post a demand, and open the gallery, agents, visitors and skills. initData creates four
 * presenters and attaches this activity as the view of each, then requests the profile and records
 * the visit. userAccueilOtherSuccess fills the screen and stores the skills, photos, block flag,
 * collect flag and coordinates that later click handlers read, so those handlers assume the
 * response has already arrived. Handlers that change server state send a request through a
 * presenter, and the matching callback updates fields and views when the result code signals
 * success.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.talvifen.bean.AgencyResult;
import com.talvifen.bean.BlackNameResult;
import com.talvifen.bean.FriendsResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.UserAccueilResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.customview.DemandPopupWindow;
import com.talvifen.customview.ListViewForScrollView;
import com.talvifen.customview.MenuPopupWindow;
import com.talvifen.iviews.IAgencyView;
import com.talvifen.iviews.IBlackNameView;
import com.talvifen.iviews.IFriendsView;
import com.talvifen.iviews.IUserAccueilView;
import com.talvifen.presenter.AgencyPresenter;
import com.talvifen.presenter.BlackNamePresenter;
import com.talvifen.presenter.FriendsPresenter;
import com.talvifen.presenter.UserAccueilPresenter;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.radar.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The four view interfaces let one instance act as the view for each of the four presenters
 * created in initData. Their getters expose the viewer id and the viewed id as text.
 */
public class InformationDetailsActivity extends BaseAppCompatActivity
        implements IBlackNameView, IUserAccueilView, IAgencyView, IFriendsView{
    /**
     * The bound fields are package-private because the generated binder assigns them directly.
     * Each one is null until the binder's bind runs and null again after its unbind.
     */
    @Bind(R.id.recyclerView_visitor)
    RecyclerView recyclerViewVisitor;
    @Bind(R.id.recyclerView_photo)
    RecyclerView recyclerViewPhoto;
    @Bind(R.id.recyclerView_agent)
    RecyclerView recyclerViewAgent;
    @Bind(R.id.listViewForScrollView)
    ListViewForScrollView listViewForScrollView;
    @Bind(R.id.iv_collection)
    ImageView ivCollection;
    @Bind(R.id.btn_post_demand)
    Button btnPostDemand;
    @Bind(R.id.btn_post_skill)
    Button btnPostSkill;
    @Bind(R.id.tv_personal_name)
    TextView tvPersonalName;
    @Bind(R.id.iv_gender)
    ImageView ivGender;
    @Bind(R.id.tv_age)
    TextView tvAge;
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
    @Bind(R.id.iv_personal_head)
    CircleImageView ivPersonalHead;
    @Bind(R.id.tv_recommendsusersum)
    TextView tvRecommendsUserSum;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.rl_personal_photo)
    RelativeLayout rlPersonalPhoto;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.lly_send_message)
    LinearLayout llySendMessage;
    @Bind(R.id.lly_add_friend)
    LinearLayout llyAddFriend;
    @Bind(R.id.ll_footer)
    LinearLayout llFooter;
    @Bind(R.id.main)
    RelativeLayout main;
    @Bind(R.id.rl_information_name)
    RelativeLayout rlInformationName;
    @Bind(R.id.ll_information_id)
    LinearLayout llInformationId;
    @Bind(R.id.ll_image)
    LinearLayout llImage;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.rl_authentication_information)
    RelativeLayout rlAuthenticationInformation;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.ll_visitor_head)
    LinearLayout llVisitorHead;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.tv_release_skill)
    TextView tvReleaseSkill;
    @Bind(R.id.lly)
    LinearLayout lly;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.ll_my_agent)
    LinearLayout llMyAgent;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.iv_add_friend)
    ImageView ivAddFriend;
    @Bind(R.id.llt_dots)
    LinearLayout llt_dots;
    @Bind(R.id.view_page)
    ViewPager view_page;

    /**
     * Set from the profile response. It is handed to DemandPopupWindow and indexed by the skill
     * list's click handler, so both need the response to have arrived first.
     */
    private List<UserAccueilResult.DataBean.SkilllistBean> skills;

    private MyAlbumAdapter albumAdapter;
    private MyAgentAdapter agentAdapter;
    private VisitorHeadAdapter visitorHeadAdapter;
    private SkillsDetailsAdapter mAdapter;

    /**
     * Holds the dot indicators built by initDots. onPageSelected indexes this list, and its size
     * decides which dot lights for a page.
     */
    private ArrayList<ImageView>  ivList;
    private BlackNamePresenter mBlackNamePresenter;
    private UserAccueilPresenter mUserAccueilPresenter;
    private AgencyPresenter mAgencyPresenter;
    /**
     * Viewer id read from preferences in initData.
     */
    private String userId;
    /**
     * Id of the user being viewed, taken from the intent extra "id"; it is -1 when the extra is
     * missing.
     */
    private int accessId;
    private MenuPopupWindow menuPopupWindow;
    /**
     * Block state of the viewed user. The menu handler treats 0 as not blocked and any other value
     * as blocked; the block callbacks set it to 0 or 1 on success.
     */
    private int blackLists;
    private boolean isZan;
    /**
     * Decides whether a tap on ivCollection adds or removes the collect. It is kept in step with
     * ivCollection's selected state by the profile response and the collect callbacks.
     */
    private boolean isCollection;

    /**
     * Created on first show and set back to null on dismiss, so the next startProgressDialog
     * builds a fresh dialog.
     */
    private CustomProgressDialog customProgressDialog;
    private UserAccueilResult.DataBean userInfromationOther;
    private DemandPopupWindow demandPopupWindow;
    private List<UserAccueilResult.DataBean.UserimglistBean> photos;
    /**
     * ImageViews for the top pager, one per image URL, capped at three.
     */
    private List<ImageView> imgList;
    private FriendsPresenter mFriendsPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        btnPostSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current label acts as the state. If it equals
                // information_detail_agent, an agency request is sent; any other label takes the
                // cancel path. The success callbacks rewrite the label, so the next tap goes the
                // other way.
                String agentString = btnPostSkill.getText().toString().trim();
                if(agentString.equals(getString(R.string.information_detail_agent))) {

                    mBlackNamePresenter.requestForAgency();
                } else {
                    mAgencyPresenter.removeAgency();
                }
            }
        });
        btnPostDemand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap from the current skills. DemandItemOnClick
                // reads item data back through demandPopupWindow, so this field must point at the
                // popup whose row was tapped.
                demandPopupWindow = new DemandPopupWindow(InformationDetailsActivity.this,
                        DemandItemOnClick, skills);
                demandPopupWindow.showUp(btnPostDemand);
            }
        });
        ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isCollection) {
                    mBlackNamePresenter.addCollect();
                } else {
                    mBlackNamePresenter.removeCollect();
                }
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InformationDetailsActivity.this, OtherAgencyActivity.class);
                // Passes the viewed user's int id under "accessId".
                intent.putExtra("accessId", accessId);
                startActivity(intent);
            }
        });
        rlPersonalPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the profile has no photos, or has not loaded yet and photos is still null,
                // a toast is shown instead of opening the gallery.
                if(photos != null && photos.size() > 0) {
                    Intent intent = new Intent(InformationDetailsActivity.this, MineGalleryActivity.class);
                    // "user_id" here carries the viewed user's int id, not the viewer's.
                    intent.putExtra("user_id", accessId);
                    startActivity(intent);
                } else {
                    toast(getString(R.string.information_detail_no_galery));
                }
            }
        });
    }

    /**
     * Reached through the binder's debounced listener. After the users become friends,
     * onAddFriendsSuccess or the profile response make the row unclickable, so this stops being
     * called.
     */
    @OnClick(R.id.lly_add_friend)
    public void addFriends() {
        mFriendsPresenter.addFriends();
    }

    @OnClick(R.id.lly_send_message)
    public void sendMessage() {
        Intent intent = new Intent(this, MessageActivity.class);
        // getAccessId returns accessId as text, so id 42 is sent as "42", and -1 is sent if the
        // intent had no "id".
        intent.putExtra("otherId", String.valueOf(getAccessId()));
        startActivity(intent);
    }

    @Override
    public void startProgressDialog() {
        // Reuses the existing dialog if one is showing, so repeated calls show one dialog rather
        // than stacking several.
        if(customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }
        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if(customProgressDialog != null) {
            customProgressDialog.dismiss();
            // Setting the field to null makes a second stop call do nothing and makes the next
            // start create a new dialog.
            customProgressDialog = null;
        }
    }

    @Override
    protected void initData() {
        // The presenters are created and attached here, before any request goes out at the end of
        // this method. Click handlers that use them also depend on this having run.
        mBlackNamePresenter = new BlackNamePresenter(this);
        mBlackNamePresenter.attachView(this);
        mUserAccueilPresenter = new UserAccueilPresenter(this);
        mUserAccueilPresenter.attachView(this);
        mAgencyPresenter = new AgencyPresenter(this);
        mAgencyPresenter.attachView(this);

        mFriendsPresenter = new FriendsPresenter(this);
        mFriendsPresenter.attachView(this);

        settingSystemBarColor();

        // Keeps the skill list from taking focus, which can otherwise make the enclosing
        // ScrollView jump to the list when it fills.
        listViewForScrollView.setFocusable(false);
        final CustomTitleBar bar = (CustomTitleBar) findViewById(R.id.include);

        bar.setTitleTextView((TextView) bar.findViewById(R.id.bar_title));
        bar.setTransparentEnabled(true, 100, 300);
        bar.setTitle("");
        bar.setTextShadowColor(getResources().getColor(R.color.colorHighlight));
        bar.addViewToFadeList(findViewById(R.id.bar_left_image));
        bar.addViewToFadeList(findViewById(R.id.bar_right_image));
        bar.addViewToFadeList(findViewById(R.id.bar_title));
        findViewById(R.id.bar_left_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InformationDetailsActivity.this.finish();
            }
        });
        findViewById(R.id.bar_right_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopupWindow = new MenuPopupWindow(InformationDetailsActivity.this,
                        MenuItemOnClick);
                menuPopupWindow.showAtLocation((View) InformationDetailsActivity.this.findViewById(R.id.main),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        // A local lookup of the same id as the bound scrollView field. It is final so the scroll
        // listener can capture it.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        // Forwards each vertical scroll offset of the page to the title bar's onScroll.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                bar.onScroll(scrollView.getScrollY());
            }
        });
        // The check below compares both ids as text. A stored viewer id "42" and an extra of 42
        // match, which hides the message and add-friend rows when users view their own profile.
        userId = PrefUtils.getString(this,"user_id", "");
        accessId = getIntent().getIntExtra("id", -1);
        //如果查看的是自己的资料则隐藏 发消息 和添加好友功能
        if(TextUtils.equals(userId, String.valueOf(accessId))) {
            llySendMessage.setVisibility(View.GONE);
            llyAddFriend.setVisibility(View.GONE);
        }
        L.i("accessId=" + accessId);
        // The dialog opens before the profile request, and userAccueilOtherSuccess closes it. The
        // addAccess result does not touch the dialog.
        startProgressDialog();
        mUserAccueilPresenter.userAccueilOther();
        mUserAccueilPresenter.addAccess();
    }

    @Override
    public String getUserId_2() {
        L.e("prince", "userId=" + userId);
        return userId;
    }

    @Override
    public String getAccessId() {
        L.e("prince", "accessId=" + String.valueOf(accessId));
        return String.valueOf(accessId);
    }

    @Override
    public void myAgencySuccess(AgencyResult result) {

    }

    @Override
    public void removeAgencySuccess(Result result) {
        // On code 0 the label goes back to information_detail_agent, so the next tap on
        // btnPostSkill sends a fresh agency request.
        if(result.getCode() == 0) {
            toast(getString(R.string.login_please_cancel_agent_success));
            btnPostSkill.setText(R.string.information_detail_agent);
        } else {
            toast(getString(R.string.login_please_cancel_agent_failed));
        }
    }

    @Override
    public void userAccueilSuccess(UserAccueilResult result) {

    }

    @Override
    public void userAccueilOtherSuccess(UserAccueilResult result) {
        // The dialog is stopped before the code is checked, so it closes on every outcome of this
        // call.
        stopProgressDialog();
        if(result.getCode() == 0) {
            userInfromationOther = result.getData();
            //判断是否是代理人
            if (btnPostSkill != null) {
                // getWddjr 0 shows the request label and any other value shows the cancel label.
                // btnPostSkill's click handler later reads that label to choose its action.
                if (userInfromationOther.getWddjr() == 0) {
                    btnPostSkill.setText(R.string.information_detail_agent);
                } else {
                    btnPostSkill.setText(R.string.login_please_cancel_agent);
                }
            }
            //setBlackLists
            blackLists = userInfromationOther.getBlacklists();
            L.e("prince", "blackLists=" + blackLists);
            //用户名
            if(tvPersonalName != null) {
                tvPersonalName.setText(userInfromationOther.getUsername());
            }
            //性别
            if(userInfromationOther.getSex() == 0) {
                ivGender.setImageResource(R.drawable.women);
            } else if(userInfromationOther.getSex() == 1){
                ivGender.setImageResource(R.drawable.men);
            }
            //年龄 --当前时间和出生时间差
            int curYear= Calendar.getInstance().get(Calendar.YEAR);

            // The first four characters of getAge are taken as the birth year, and the current
            // year minus that year is shown, ignoring month and day. A birth in the current year
            // shows 0岁. A value shorter than four characters, or one that is not numeric there,
            // throws at this line.
            int collectionYear = Integer.valueOf(userInfromationOther.getAge().substring(0, 4));
            tvAge.setText((curYear- collectionYear) + "岁");

            //用户id
            tvId.setText("" + userInfromationOther.getId());
            //地址
            tvAddress.setText(userInfromationOther.getMyaddress());
            //相距距离
            double userLng = Double.parseDouble(PrefUtils.getString(this, "user_lng", "0"));
            double userLat = Double.parseDouble(PrefUtils.getString(this, "user_lat", "0"));
            double distance = DistanceUtils.getDistance(userLng, userLat,
                    userInfromationOther.getLongitude(),
                    userInfromationOther.getLatitude());
            // These coordinates are kept for onClickLocation; until a profile arrives they stay 0.
            arriveLng = userInfromationOther.getLongitude();
            arriveLat = userInfromationOther.getLatitude();
            // DistanceUtils' result is appended without formatting, so 3.25 shows as "3.25km".
            tvDistance.setText(distance + "km");
            //是否被收藏
            if(userInfromationOther.getIscollect() == 0) {
                ivCollection.setSelected(false);
                isCollection = false;
            } else {
                ivCollection.setSelected(true);
                isCollection = true;
            }
            //是否身份认证
            if(userInfromationOther.getIdauthentication() == 0) {
                ivIdauthentication.setImageResource(R.drawable.identily_1);
            } else if(userInfromationOther.getIdauthentication() == 1){
                ivIdauthentication.setImageResource(R.drawable.identily);
            }

            //是否技能证书
            if(userInfromationOther.getSkillscertification() == 0) {
                ivSkillScertification.setImageResource(R.drawable.skill_1);
            } else if(userInfromationOther.getSkillscertification() == 1){
                ivSkillScertification.setImageResource(R.drawable.skill);
            }
            //粉丝
            tvAccessUsemSum.setText(userInfromationOther.getAccessusersum() + "人");
            //伯乐
            tvRecommendsUserSum.setText(userInfromationOther.getRecommendsusersum() + "人");
            //用户头像
            if (userInfromationOther.getAvataraddress() != null) {
                // Glide loads the avatar and falls back to head_lt if the load fails; a null
                // address sets head_lt directly.
                Glide.with(this).load(userInfromationOther.getAvataraddress()).centerCrop()
                        .thumbnail(1.0f).error(R.drawable.head_lt).into(ivPersonalHead);
            }else {
                ivPersonalHead.setImageResource(R.drawable.head_lt);
            }
            //相册
            LinearLayoutManager managerPhoto = new LinearLayoutManager(this);
            managerPhoto.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewPhoto.setLayoutManager(managerPhoto);
            // photos is stored so rlPersonalPhoto's handler can check it for emptiness. Tapping
            // any photo opens the same gallery, whatever its position.
            photos = userInfromationOther.getUserimglist();
             albumAdapter = new MyAlbumAdapter(InformationDetailsActivity.this, photos);
            recyclerViewPhoto.setAdapter(albumAdapter);
            albumAdapter.setOnItemClickListener(new MyAlbumAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(View view, int position) {
                    Intent intent = new Intent(InformationDetailsActivity.this, MineGalleryActivity.class);
                    intent.putExtra("user_id", accessId);
                    startActivity(intent);
                }
            });

            //我的代理
            LinearLayoutManager managerAgent = new LinearLayoutManager(this);
            managerAgent.setOrientation(LinearLayoutManager.HORIZONTAL);
            final List<UserAccueilResult.DataBean.RecommendslistBean> mineProxy =
                    userInfromationOther.getRecommendslist();
            L.i("mineProxy=" + mineProxy.size());
            agentAdapter = new MyAgentAdapter(InformationDetailsActivity.this, mineProxy);
            recyclerViewAgent.setAdapter(agentAdapter);
            recyclerViewAgent.setLayoutManager(managerAgent);
            agentAdapter.setOnItemClickListener(new MyAgentAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(View view, int position) {
                    // Tapping an agent opens a new instance of this activity for that user's id,
                    // which repeats the whole load for them.
                    Intent intent = new Intent(InformationDetailsActivity.this,
                            InformationDetailsActivity.class);
                    intent.putExtra("id", mineProxy.get(position).getUserid());
                    startActivity(intent);
                }
            });

            //技能列表
            skills = userInfromationOther.getSkilllist();
            mAdapter = new SkillsDetailsAdapter(this, skills, R.layout.skills_details_item);
            listViewForScrollView.setAdapter(mAdapter);
            listViewForScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(InformationDetailsActivity.this, SkillsDetailsActivity.class);
                    UserAccueilResult.DataBean.SkilllistBean skilllistBean = skills.get(position);
                    // The id comes from the result captured by this listener, so it is the viewed
                    // user's id from this response, sent as text.
                    intent.putExtra("user_id", String.valueOf(result.getData().getId()));
                    //skill_id
                    intent.putExtra("skillId", "" + skilllistBean.getId());
                    startActivity(intent);
                }
            });
            //我的访客
            LinearLayoutManager managerVisitor = new LinearLayoutManager(this);
            managerVisitor.setOrientation(LinearLayoutManager.HORIZONTAL);
            final List<UserAccueilResult.DataBean.AccesslistBean> visitors = userInfromationOther.getAccesslist();
            recyclerViewVisitor.setLayoutManager(managerVisitor);
            visitorHeadAdapter = new VisitorHeadAdapter(InformationDetailsActivity.this, visitors);

            recyclerViewVisitor.setAdapter(visitorHeadAdapter);
            visitorHeadAdapter.setOnItemClickListener(new VisitorHeadAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // As with agents, a visitor tap opens this activity again for the visitor's
                    // user id.
                    Intent intent = new Intent(InformationDetailsActivity.this,
                           InformationDetailsActivity.class);
                    intent.putExtra("id", visitors.get(position).getUserid());
                    startActivity(intent);
                }
            });

            //是否加了好友
            if(result.getData().getWfriend() == 0) {
                ivAddFriend.setImageResource(R.drawable.add_fri);
                llyAddFriend.setClickable(true);
            } else {
                ivAddFriend.setImageResource(R.drawable.add_fri_2);
                llyAddFriend.setClickable(false);
            }

            String skillurl = userInfromationOther.getSkillurl();
            //顶部ImageView的设置，并添加小圆点标志
            if (!TextUtils.isEmpty(skillurl)) {
                // The URLs are split on commas and at most the first three are used. For example,
                // "a,b,c,d" gives three pages and "a" gives one.
                String[] split = skillurl.split(",");
                imgList = new ArrayList<>();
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
                        Glide.with(this).load(split[i]).into(imageView);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imgList.add(imageView);
                    }
                }
                view_page.setAdapter(new ViewPageAdapter(imgList));
                // initDots rebuilds the indicator row before the page listener starts lighting
                // dots.
                initDots();
                view_page
                        .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                            @Override
                            public void onPageSelected(int position) {
                                for (int i = 0; i < ivList.size(); i++) {
                                    // The position is reduced modulo the dot count: with three
                                    // dots, page 1 lights dot 1 and page 4 would also light dot 1.
                                    if (i == position % ivList.size()) {
                                        ivList.get(i).setImageResource(R.drawable.dots_focus);
                                    } else {
                                        ivList.get(i).setImageResource(R.drawable.dots_normal);
                                    }
                                }
                            }

                            @Override
                            public void onPageScrolled(int arg0, float arg1, int arg2) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int arg0) {

                            }
                        });
            }
        } else if(result.getCode() == 1) {
            // Codes 1 and 2 show a toast, while any other non-zero code shows nothing and leaves
            // the screen empty.
            toast(getString(R.string.login_please_select_failed));
        } else if(result.getCode() == 2) {
            toast(getString(R.string.change_account_operation_error));
        }
    }

    @Override
    public void addAccessSuccess(Result result) {
        // Codes 0 and 2 are silent, code 1 reports a failed visit, and every other code shows the
        // generic error.
        if(result.getCode() == 0) {

        } else if(result.getCode() == 1) {
            toast(getString(R.string.login_please_add_visitor_failed));
        } else if(result.getCode() != 2) {
            toast(getString(R.string.change_account_operation_error));
        }
    }

    @Override
    public void findBlackNameSuccess(BlackNameResult result) {

    }

    @Override
    public void removeBlackNameSuccess(BlackNameResult result) {
        // menuPopupWindow is non-null here because removeBlackName is sent from only one place,
        // the menu handler, and that handler runs after the popup is created.
        stopProgressDialog();
        if(result.getCode() == 0) {
            toast(R.string.login_please_cancel_shielded);
            menuPopupWindow.btn_pull_back.setText(R.string.information_detail_shield);
            blackLists = 0;
        } else if(result.getCode() == 1) {
            toast(R.string.login_please_cancel_shield_failed);
        } else {
            toast(getString(R.string.change_account_operation_error));
        }
    }

    @Override
    public void addBlackNameSuccess(BlackNameResult result) {
        stopProgressDialog();
        if(result.getCode() == 0) {
            toast(R.string.information_detail_shielded);
            // Setting blackLists to 1 makes the next tap on btn_pull_back send removeBlackName.
            blackLists = 1;
            menuPopupWindow.btn_pull_back.setText(R.string.information_detail_shielded);
        } else if(result.getCode() == 1) {
            toast(R.string.operation_error);
        } else if(result.getCode() == 2) {
                // Codes other than 0, 1 and 2 close the dialog without a toast.
                toast(getString(R.string.change_account_operation_error));
        }
    }

    @Override
    public void addClickSuccess(Result result) {
        if(result.getCode() == 0) {
            // A success sets isZan; the other codes leave it unchanged.
            isZan = true;
        } else if(result.getCode() == 1) {

        } else if(result.getCode() == 2) {

        }
    }

    @Override
    public void removeClickSuccess(Result result) {
        if(result.getCode() == 0) {
            isZan = false;
        } else if(result.getCode() == 1) {

        }
    }

    @Override
    public void addCollectSuccess(Result result) {
        // Only adding shows a toast on success; removeCollectSuccess just clears the flag and the
        // selected state.
        if(result.getCode() == 0) {
            toast(R.string.gas_refueling_collect_success);
            isCollection = true;
            ivCollection.setSelected(isCollection);
        } else if(result.getCode() == 1) {

        } else if(result.getCode() == 2) {
            toast(getString(R.string.change_account_operation_error));

        }
    }

    @Override
    public void removeCollectSuccess(Result result) {
        if(result.getCode() == 0) {
            isCollection = false;
            ivCollection.setSelected(isCollection);
        } else if(result.getCode() == 1) {

        } else if(result.getCode() == 2) {
            toast(getString(R.string.change_account_operation_error));

        }
    }

    @Override
    public void requestForAgencySuccess(Result result) {
        // On code 0 the label switches to the cancel text, so the next tap on btnPostSkill takes
        // the removeAgency path. Other codes leave the label as it was.
        if(result.getCode() == 0) {
            toast(R.string.login_please_agent_success);
            btnPostSkill.setText(R.string.login_please_cancel_agent);
        } else if(result.getCode() == 1) {

        } else if(result.getCode() == 2) {
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        L.e("prince", failedMessage);
    }

    /**
     * Handles the two buttons of the menu popup, matched by view id; ids not listed do nothing.
     */
    private View.OnClickListener  MenuItemOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_report:
                    Intent intent = new Intent(InformationDetailsActivity.this, ReportActivity.class);
                    intent.putExtra("accessId", accessId);
                    startActivity(intent);
                    break;
                case R.id.btn_pull_back:
                    // The dialog opens here and closes in addBlackNameSuccess or
                    // removeBlackNameSuccess.
                    startProgressDialog();
                    if(blackLists == 0) {
                        menuPopupWindow.btn_pull_back.setText(getString(R.string.information_detail_shield));
                    } else {
                        menuPopupWindow.btn_pull_back.setText(getString(R.string.information_detail_shielded));
                    }
                    // blackLists 0 sends a block request and any other value sends an unblock
                    // request. The callbacks flip blackLists, so the same button toggles.
                    if(blackLists == 0) {
                        mBlackNamePresenter.addBlackName();
                    } else {
                        mBlackNamePresenter.removeBlackName();
                    }
                    break;
            }
        }
    };

    private AdapterView.OnItemClickListener
            DemandItemOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Every value is read from the popup adapter's item at the tapped position, so the
            // list must be in the same order as the rows shown.
            String type = demandPopupWindow.getAdapter().getDatas().get(position).getSkillname();
            String id1 = demandPopupWindow.getAdapter().getDatas().get(position).getSkillnameid() + "";
            String imageUrl = demandPopupWindow.getAdapter().getDatas().get(position)
                    .getSkillsurl();

            // Appending "" turns each value into text for the String extras, and a null object
            // becomes the text "null".
            String mCurrentPhoneMoney = demandPopupWindow.getAdapter().getDatas().get(position)
                    .getPhonemoney() + "";
            String mCurrentSkillMoney = demandPopupWindow.getAdapter().getDatas().get(position)
                    .getSkillmoney() + "";
            String mCurrentPhoneGenre = demandPopupWindow.getAdapter().getDatas().get(position)
                    .getPhonegenre() + "";
            String mCurrentSkillGenre = demandPopupWindow.getAdapter().getDatas().get(position)
                    .getSkillsgenre() + "";

            // "uid" is the viewed user's id as text, not the viewer's.
            String mid = accessId+"";
            Intent intent = new Intent(InformationDetailsActivity.this,
                    CreateDemandActivity.class);
            intent.putExtra("uid", mid);
            intent.putExtra("type", type+"");
            intent.putExtra("id", id1+"");
            intent.putExtra("imageUrl", imageUrl+"");
            intent.putExtra("phoneMoney", mCurrentPhoneMoney+"");
            intent.putExtra("skillMoney", mCurrentSkillMoney+"");
            intent.putExtra("phoneGenre", mCurrentPhoneGenre+"");
            intent.putExtra("skillsGenre", mCurrentSkillGenre+"");
            startActivity(intent);
        }
    };

    @Override
    public String getSUid() {
        // Reads preferences directly instead of the userId field, so it returns the stored id even
        // before initData sets that field.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getBUid() {
        // Returns the same text as getAccessId.
        return String.valueOf(accessId);
    }

    @Override
    public String getFId() {
        return null;
    }

    @Override
    public void onAddFriendsSuccess(Result result) {
        // Code 0 (added) and code 3 (already friends) both end with the friend image set and the
        // row unclickable. Any other code changes nothing and shows no toast.
        switch (result.getCode()) {
            case 0:
                toast(R.string.address_add_address_success);
                ivAddFriend.setImageResource(R.drawable.add_fri_2);
                llyAddFriend.setClickable(false);
                break;
            case 3:
                toast(R.string.add_friend_already_be_friend);
                ivAddFriend.setImageResource(R.drawable.add_fri_2);
                llyAddFriend.setClickable(false);
                break;

        }
    }

    @Override
    public void onFindFriendSuccess(FriendsResult result) {

    }

    @Override
    public void onDeleteFriendSuccess(Result result) {

    }
    /**
     * The target coordinates for onClickLocation stay 0 until userAccueilOtherSuccess sets them
     * from the profile.
     */
    private double arriveLng = 0d;
    private double arriveLat = 0d;
    @OnClick(R.id.rly_address)
    public void onClickLocation() {
        Intent intent = new Intent(this, FindNearBusinessActivity.class);
        intent.putExtra("arriveLng", arriveLng);
        intent.putExtra("arriveLat", arriveLat);
        startActivity(intent);
    }

    /**
     * 初始化滚动到的小圆点
     */
    private void initDots() {
        // The row is cleared first so a second profile load does not append three more dots.
        // Exactly three dots are made each time, with the first lit to match page 0. setMargins
        // takes pixels, so each dot gets 5 px on the left and right.
        ivList = new ArrayList<>();
        llt_dots.removeAllViews();
        for (int i = 0; i < 3; i++) {
            ImageView iv = new ImageView(this);
            if (i == 0) {
                iv.setImageResource(R.drawable.dots_focus);
            } else {
                iv.setImageResource(R.drawable.dots_normal);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            ivList.add(iv);
            llt_dots.addView(iv, params);
        }
    }

}
