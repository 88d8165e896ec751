/*
 * Lets the user write a reply to a shared post, with optional emoji taken from a paged grid, and
 * submits it through SharePresenter. On success it hands the text back to the calling screen.
 * onCreate binds the views, attaches the presenter, builds the emoji pager and reads the caller's
 * extras. The IShareView getters supply the reply text, the share id and the user ids. Submission
 * shows a progress dialog, and both addServiceSuccess and onFailure dismiss it. Most of the other
 * IShareView callbacks have empty bodies on this screen.
 */
package com.talvifen.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avoscloud.leanchatlib.adapter.ChatEmotionGridAdapter;
import com.avoscloud.leanchatlib.adapter.ChatEmotionPagerAdapter;
import com.avoscloud.leanchatlib.controller.EmotionHelper;
import com.avoscloud.leanchatlib.utils.SoftInputUtils;
import com.avoscloud.leanchatlib.view.CircleIndicator;
import com.avoscloud.leanchatlib.view.EmotionEditText;
import com.talvifen.R;
import com.talvifen.bean.AddPastBean;
import com.talvifen.bean.DetailBean;
import com.talvifen.bean.Result;
import com.talvifen.bean.SerchBean;
import com.talvifen.bean.SerchServiceBean;
import com.talvifen.bean.ServiceBean;
import com.talvifen.bean.ShareBanner;
import com.talvifen.bean.ShareBean;
import com.talvifen.bean.ShareCollect;
import com.talvifen.bean.ShareInfoBean;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.IShareView;
import com.talvifen.presenter.SharePresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class ShareReplyActivity extends Activity implements IShareView {


    @Bind(R.id.et_evaluate_comment)
    EmotionEditText contentEditText;

    @Bind(R.id.iv_evaluate_commit)
    TextView ivEvaluateCommit;

    @Bind(R.id.lly_expression)
    LinearLayout llyExpression;

    @Bind(R.id.input_bar_viewpager_emotin)
    ViewPager emotionPager;

    @Bind(R.id.ci_banner)
    CircleIndicator ciBanner;

    @Bind(R.id.input_bar_layout_emotion)
    RelativeLayout emotionLayout;

    @Bind(R.id.rl_exist)
    RelativeLayout rlExist;
    private SharePresenter mPresenter;
    /**
     * Optional entry passed by the caller; when it is present, its user id and id take precedence
     * over the stored user id and the Shareid extra.
     */
    private ShareBean.DataBean.UserImgBean userImgBean;
    /**
     * Share id from the Shareid extra; it is used only when userImgBean is null.
     */
    private String mShare;
    /**
     * Created on first use by startProgressDialog and set back to null by stopProgressDialog, so
     * the next submission builds a new dialog.
     */
    private CustomProgressDialog customProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_reply);
        // Binding has to come after setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        SkinManager.getInstance().register(this);//皮肤注册
        mPresenter = new SharePresenter(this);
        mPresenter.attachView(this);
        initView();
        initData();
        // Focus goes to the reply field so the user can start typing at once.
        contentEditText.requestFocus();

    }

    private void initData() {
        // getSerializableExtra returns null when the caller passed no such extra, which sends the
        // getters to their fallbacks.
        userImgBean = (ShareBean.DataBean.UserImgBean) getIntent().getSerializableExtra("userImgBean");
        mShare = (String) getIntent().getSerializableExtra("Shareid");
    }

    private void initView() {
        initEmotionPager();
        // Tapping the text field hides the emoji panel, so the panel and the keyboard are not both
        // open.
        contentEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.i("ShareReply","focus");
                emotionLayout.setVisibility(View.GONE);
            }
        });
    }


    @OnClick(R.id.rl_exist)
    public void onExist() {
        // The soft keyboard is hidden before finishing so it does not stay up over the previous
        // screen.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(contentEditText.getWindowToken(), 0);
        finish();
    }


    /**
     * 评论提交
     */
    @OnClick(R.id.iv_evaluate_commit)
    public void onEvaluateCommit() {
        // The text is trimmed, so a reply of only spaces counts as empty and gets a toast instead
        // of a request.
        if (TextUtils.isEmpty(getAppraise())) {
            Toast.makeText(ShareReplyActivity.this, R.string.share_reply_input_evaluate, Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is shown before the request; addServiceSuccess or onFailure dismisses it.
            startProgressDialog();
            mPresenter.addShareEvaluate();
        }
    }

    /**
     * 表情选择
     */
    @OnClick(R.id.lly_expression)
    public void onOpenExpression() {
        L.i("Expression","open");
        // Toggle: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE. The keyboard is
        // hidden in both cases.
        boolean showEmotionView = View.GONE == emotionLayout.getVisibility() ? true : false;
        emotionLayout.setVisibility(showEmotionView ? View.VISIBLE : View.GONE);
        SoftInputUtils.hideSoftInput(getApplicationContext(), contentEditText);
    }

    /**
     * 初始化表情pager
     */
    private void initEmotionPager() {
        List<View> views = new ArrayList<View>();
        // Builds one grid page per emoji group, so the page count equals
        // EmotionHelper.emojiGroups.size().
        for (int i = 0; i < EmotionHelper.emojiGroups.size(); i++) {
            views.add(getEmotionGridView(i));
        }
        ChatEmotionPagerAdapter pagerAdapter = new ChatEmotionPagerAdapter(views);
        // Keeps up to four pages on each side of the current one alive, so the grids are not
        // rebuilt while the user swipes.
        emotionPager.setOffscreenPageLimit(4);
        emotionPager.setAdapter(pagerAdapter);
        // The indicator is attached only after the adapter is set, so it can read the page count.
        ciBanner.setViewPager(emotionPager);
    }

    /**
     * 得到表情布局
     */
    private View getEmotionGridView(int pos) {
        // The layout is inflated without a parent, and its inner GridView becomes the page view.
        GridView gridView = (GridView) LayoutInflater.from(this).inflate(R.layout.chat_emotion_gridview, null, false)
                .findViewById(R.id.gridview);
        ChatEmotionGridAdapter chatEmotionGridAdapter = new ChatEmotionGridAdapter(this);
        List<String> pageEmotions = EmotionHelper.emojiGroups.get(pos);
        chatEmotionGridAdapter.setDatas(pageEmotions);
        gridView.setAdapter(chatEmotionGridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String emotionText = (String) parent.getAdapter().getItem(position);
                // min and max normalise a selection made backwards. For example, start 3 and end 1
                // become 1..3.
                int start = Math.min(contentEditText.getSelectionStart(), contentEditText.getSelectionEnd());
                int end = Math.max(contentEditText.getSelectionStart(), contentEditText.getSelectionEnd());
                // Worked example: text "abc" with "b" selected (1..2) and an emoji string of
                // length 2. The replace gives a string of length 4, and the cursor goes to 1+2=3,
                // just after the emoji.
                StringBuffer sb = new StringBuffer(contentEditText.getText());
                sb.replace(start,
                        end, emotionText);
                // setText replaces the whole content and loses the cursor position, which is why
                // the selection is set again below.
                contentEditText.setText(sb.toString());
                CharSequence info = contentEditText.getText();
                if (info instanceof Spannable) {
                    Spannable spanText = (Spannable) info;
                    Selection.setSelection(spanText, start + emotionText.length());
                }
            }
        });
        return gridView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen at once and consumes the event; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getiUserId() {
        // Uses the passed entry's user id if there is one, otherwise the stored user_id
        // preference.
        return userImgBean == null ? PrefUtils.getString(this, "user_id", "") : String.valueOf(userImgBean.getUserid());
    }

    @Override
    public String getiPageIndex() {
        return null;
    }

    @Override
    public String getiPageCount() {
        return null;
    }

    @Override
    public void shareSuccess(ShareBean result) {

    }

    @Override
    public void shareBanerSuccess(ShareBanner result) {

    }

    @Override
    public void ShareInfoSuccess(ShareInfoBean shareInfoBean) {

    }

    @Override
    public String getUsername() {
        return null;
    }

    @Override
    public void searchSuccess(SerchBean result) {

    }

    @Override
    public String getSkillnameid() {
        return null;
    }

    @Override
    public void detailSuccess(DetailBean result) {

    }

    @Override
    public String getUserid() {
        // getUserid and getParentid both return the stored user_id of the current user.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getShareeid() {
        return null;
    }

    @Override
    public String getShareid() {
        // Uses the passed entry's id if there is one, otherwise the Shareid extra.
        return userImgBean == null ? mShare : String.valueOf(userImgBean.getId());
    }

    @Override
    public String getParentid() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getAppraise() {
        // The same trimmed text is used for the empty check, the request and the returned extra.
        return contentEditText.getText().toString().trim();
    }

    @Override
    public void serchServiceSuccess(SerchServiceBean result) {

    }

    @Override
    public void addServiceSuccess(ServiceBean result) {
        stopProgressDialog();
        // Code 0 returns the reply text under "evaluateComment" with result code 0. Any other code
        // closes the screen without setting a result.
        if (result.getCode() == 0) {
            Intent dataIntent = new Intent();
            dataIntent.putExtra("evaluateComment", getAppraise());
            setResult(0, dataIntent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void addclickzanSuccess(Result result) {

    }

    @Override
    public void onRemoveClickZanSuccess(Result result) {

    }

    @Override
    public String getParentuserid() {
        return null;
    }

    @Override
    public void shareColectSuccess(ShareCollect result) {

    }

    @Override
    public void addPastSuccess(AddPastBean result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // On failure the screen stays open with the text kept, so the user can submit again.
        L.i(failedMessage);
        stopProgressDialog();
    }

    //提交显示加载进度
    public void startProgressDialog() {
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }
        customProgressDialog.show();
    }

    //提交取消加载进度
    public void stopProgressDialog() {
        // The null check makes a second stop call do nothing.
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            customProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from SkinManager, matching the register call in onCreate.
        SkinManager.getInstance().unregister(this);//皮肤注销
    }
}
