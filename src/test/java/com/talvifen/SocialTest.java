package com.talvifen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avoscloud.leanchatlib.controller.ChatManager;
import com.avoscloud.leanchatlib.model.Room;
import com.talvifen.utils.Md5Utils;
import com.talvifen.views.activity.HomeActivity;
import com.talvifen.views.activity.InformationDetailsActivity;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.MessageActivity;
import com.talvifen.views.fragment.HomeFragment;
import com.talvifen.views.fragment.MineFragment;
import com.talvifen.views.fragment.SameWayFragment;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.talvifen.adapter.HomeAdapter;
import com.talvifen.bean.ShareBean;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.ChatTransferAccountsActivity;
import com.talvifen.views.activity.ChatTransferAccountsActivitys;
import com.talvifen.views.activity.CommentDetailActivity;
import com.talvifen.views.activity.OtherMonyActivity;
import com.talvifen.views.activity.PlayTourActivty;
import com.talvifen.views.activity.MediaPlayActivity;
import com.talvifen.views.activity.MediaPreviewActivity;
import com.talvifen.views.activity.MediaRecorderActivity;
import com.talvifen.views.activity.MineGalleryActivity;
import com.talvifen.views.activity.ShareLikeActivity;
import com.talvifen.views.activity.ShareMessageActivity;
import com.talvifen.views.activity.SharePhotoActivity;
import com.talvifen.views.activity.ShareReplyActivity;
import com.talvifen.views.activity.PhotoViewActivity;
import com.talvifen.views.activity.UploadImageActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, my deliveries, shares and comments, gallery and media, driven through the screens. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    @Before
    public void setUp() {
        Stand.backend();
    }

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    /** Posts a form to the backend stand-in and answers the JSON. */
    static JSONObject post(String path, String... kv) {
        try {
            return new JSONObject(Stand.post("/courier-app/" + path, kv));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** A new user with a complete profile, password "123456"; answers {phone, id}. */
    static synchronized String[] newUser(String name) {
        String phone = Stand.newPhone();
        post("phoneVerify/mobileCode", "phone", phone);
        String id = post("user/adduser", "phone", phone, "userpassword", Md5Utils.md5("123456"),
                "captcha", Stand.backend().lastSmsCode(phone)).optJSONObject("data").optString("id");
        post("user/modifycompleteUser", "id", id, "username", name, "sex", "1", "age1", "1990-01-01");
        return new String[]{phone, id};
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.addAll(Stand.texts(row));
        }
        return out;
    }

    @Test
    public void messagesListOpenAndDeleteConversations() {
        String[] me = newUser("发件人");
        String[] other = newUser("小李");
        MainActivity main = Stand.signIn(me[0], "123456");
        Stand.waitFor(() -> ChatManager.getInstance().getRoomsTable() != null);

        MessageActivity chat = Stand.open(new Intent(main, MessageActivity.class).putExtra("otherId", other[1]).putExtra("userName", "小李"));
        ListView list = chat.findViewById(R.id.listView);
        Stand.waitFor(() -> rows(list).contains("小李"));
        boolean opened = false;
        for (Room room : ChatManager.getInstance().getRoomsTable().selectRooms()) {
            opened |= room.getConversationId().equals(other[1]);
        }
        assertTrue(opened);

        MessageActivity messages = Stand.open(new Intent(main, MessageActivity.class));
        ListView again = messages.findViewById(R.id.listView);
        Stand.waitFor(() -> again.getAdapter().getCount() == 1);
        assertEquals("小李", ((TextView) again.getAdapter().getView(0, null, again).findViewById(R.id.tv_user_name)).getText().toString());
        again.getAdapter().getView(0, null, again).findViewById(R.id.btn_delete).performClick();
        Stand.waitFor(() -> again.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.lly_no_data).getVisibility());
        assertEquals(0, post("news/findMyNewsIds.do", "userid", me[1]).optJSONArray("data").length());
    }

    @Test
    public void myDeliveriesOpensHomeWithItsTabs() {
        String[] me = newUser("送货人");
        String[] other = newUser("寄件人");
        AVIMMessage hello = new AVIMMessage();
        hello.setConversationId(other[1]);
        hello.setFrom(other[1]);
        hello.setContent("你好");
        AVIMClient.getInstance(me[1]).receive(hello);
        MainActivity main = Stand.signIn(me[0], "123456");
        main.findViewById(R.id.rly_share).performClick();
        Intent home = Stand.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = Stand.open(home);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fl_home_content) instanceof HomeFragment);
        activity.findViewById(R.id.rb_same_way).performClick();
        Stand.waitFor(() -> visible(activity, SameWayFragment.class));
        activity.findViewById(R.id.rb_mine).performClick();
        Stand.waitFor(() -> visible(activity, MineFragment.class));
        Stand.waitFor(() -> Stand.texts(activity.getWindow().getDecorView()).contains("送货人"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_message_circle).getVisibility());
        // every tab again, in another order
        activity.findViewById(R.id.rb_home).performClick();
        Stand.waitFor(() -> visible(activity, HomeFragment.class) && !visible(activity, MineFragment.class));
        activity.findViewById(R.id.rb_same_way).performClick();
        Stand.waitFor(() -> visible(activity, SameWayFragment.class) && !visible(activity, HomeFragment.class));
        activity.findViewById(R.id.rb_mine).performClick();
        Stand.waitFor(() -> visible(activity, MineFragment.class) && !visible(activity, SameWayFragment.class));
    }

    @Test
    public void galleryUploadsPhotosAndShowsThem() throws Exception {
        String[] me = newUser("相册主人");
        MainActivity main = Stand.signIn(me[0], "123456");
        main.findViewById(R.id.rly_my_album).performClick();
        ActivityController<MineGalleryActivity> back = Robolectric.buildActivity(MineGalleryActivity.class, Stand.nextStarted()).setup();
        MineGalleryActivity gallery = back.get();
        Stand.waitFor(() -> gallery.findViewById(R.id.lly_no_data).getVisibility() == View.VISIBLE);

        gallery.findViewById(R.id.tv_second).performClick();
        UploadImageActivity upload = Stand.open(Stand.nextStarted());
        ((EditText) upload.findViewById(R.id.et_describle)).setText("今天的风景");
        pickPhotos(upload, photo("a"), photo("b"));
        upload.findViewById(R.id.tv_second).performClick();
        Stand.waitFor(upload::isFinishing);
        assertEquals(upload.getString(R.string.upload_image_success), ShadowToast.getTextOfLatestToast());

        back.pause().resume();
        RecyclerView list = gallery.findViewById(R.id.recyclerView);
        Stand.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = bind(list, 0);
        assertTrue(Stand.texts(row).contains("今天的风景"));
        String url = post("photo/getImageUrlList.do", "iUserId", me[1], "iPageIndex", "1", "iPageCount", "10")
                .getJSONArray("data").getJSONObject(0).getJSONArray("imgs").getJSONObject(0).getString("imageurl");
        assertEquals(2, url.split(",").length);
        assertEquals(Files.size(new File(photo("a")).toPath()), fetch(url.split(",")[0]).length);

        row.findViewById(R.id.rlly_item_two).performClick();
        PhotoViewActivity view = Stand.open(Stand.nextStarted());
        assertTrue(Stand.texts(view.getWindow().getDecorView()).contains("今天的风景"));
        view.findViewById(R.id.iv_first).performClick();
        Stand.waitFor(() -> Stand.texts(view.getWindow().getDecorView()).contains("1/1"));
        assertEquals(url.split(",")[1], post("photo/getImageUrlList.do", "iUserId", me[1], "iPageIndex", "1", "iPageCount", "10")
                .getJSONArray("data").getJSONObject(0).getJSONArray("imgs").getJSONObject(0).getString("imageurl"));
    }

    @Test
    public void sharesArePostedCommentedLikedAndMessaged() throws Exception {
        String[] owner = newUser("分享者");
        String[] friend = newUser("评论者");
        MainActivity main = Stand.signIn(owner[0], "123456");
        SharePhotoActivity share = Stand.open(new Intent(main, SharePhotoActivity.class));
        ((EditText) share.findViewById(R.id.share_et)).setText("路上的晚霞");
        RecyclerView photos = share.findViewById(R.id.share_recyclerView);
        bind(photos, photos.getAdapter().getItemCount() - 1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_photo_option).performClick();
        Intent picker = Stand.nextStarted();
        shadowOf(share).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new ArrayList<>(java.util.Arrays.asList(photo("s1"), photo("s2"), photo("s3")))));
        share.findViewById(R.id.tv_second).performClick();
        Stand.waitFor(share::isFinishing);
        assertEquals(share.getString(R.string.gas_refueling_share_success), ShadowToast.getTextOfLatestToast());

        // the feed
        String feed = post("photo/findShare.do", "iUserId", friend[1], "iPageIndex", "1", "iPageCount", "10").toString();
        ShareBean bean = new com.google.gson.Gson().fromJson(feed, ShareBean.class);
        ShareBean.DataBean mine = bean.getData().get(0);
        assertEquals("分享者", mine.getUser().getUsername());
        String shareId = String.valueOf(mine.getUserImg().getId());
        ListView list = new ListView(main);
        HomeAdapter feedAdapter = new HomeAdapter(main, bean.getData());
        list.setAdapter(feedAdapter);
        View row = feedAdapter.getView(0, null, list);
        assertTrue(Stand.texts(row).contains("路上的晚霞"));
        assertEquals(3, ((com.lzy.ninegrid.NineGridView) row.findViewById(R.id.nineGrid)).getChildCount());

        // another user opens it, likes it and comments with an emotion
        Stand.signIn(friend[0], "123456");
        CommentDetailActivity detail = Stand.open(new Intent(main, CommentDetailActivity.class).putExtra("Shareid", shareId));
        Stand.waitFor(() -> detail.findViewById(R.id.sv_total).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.iv_zan).performClick();
        Stand.waitFor(() -> post("photo/findShare.do", "iUserId", friend[1], "iPageIndex", "1", "iPageCount", "10")
                .toString().contains("\"clickUsers\":[{\"id\":" + friend[1]));
        ShareBean liked = new com.google.gson.Gson().fromJson(post("photo/findShare.do", "iUserId", friend[1], "iPageIndex", "1",
                "iPageCount", "10").toString(), ShareBean.class);
        ShareLikeActivity likes = Stand.open(new Intent(main, ShareLikeActivity.class)
                .putExtra("clickUsersBeen", new ArrayList<>(liked.getData().get(0).getClickUsers())).putExtra("userImg", Integer.parseInt(shareId)));
        ListView likers = likes.findViewById(R.id.sharelike_listview);
        Stand.waitFor(() -> likers.getAdapter() != null);
        assertEquals("[评论者]", rows(likers).subList(0, 1).toString());
        detail.findViewById(R.id.rl_exist).performClick();
        ShareReplyActivity reply = Stand.open(Stand.nextStarted());
        ((EditText) reply.findViewById(R.id.et_evaluate_comment)).setText("真美");
        reply.findViewById(R.id.lly_expression).performClick();
        android.support.v4.view.ViewPager pager = reply.findViewById(R.id.input_bar_viewpager_emotin);
        android.widget.GridView grid = (android.widget.GridView) pager.getChildAt(0);
        String emotion = (String) grid.getAdapter().getItem(0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        reply.findViewById(R.id.iv_evaluate_commit).performClick();
        Stand.waitFor(reply::isFinishing);
        assertTrue(post("shareEvaluate/findShareEvaluateeuserId", "shareid", shareId).toString().contains(emotion));

        // the owner sees the like and the comment in the share messages and opens the share from there
        Stand.signIn(owner[0], "123456");
        ShareMessageActivity messages = Stand.open(new Intent(main, ShareMessageActivity.class));
        ListView msgList = messages.findViewById(R.id.share_msg_list);
        Stand.waitFor(() -> msgList.getAdapter() != null && msgList.getAdapter().getCount() == 2);
        assertTrue(rows(msgList).toString().contains("真美"));
        msgList.performItemClick(msgList.getAdapter().getView(0, null, msgList), 0, 0);
        CommentDetailActivity opened = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> Stand.texts(opened.getWindow().getDecorView()).toString().contains("真美"));
    }

    @Test
    public void videoIsRecordedSharedAndPlayed() throws Exception {
        String[] me = newUser("拍视频的人");
        MainActivity main = Stand.signIn(me[0], "123456");
        SharePhotoActivity share = Stand.open(new Intent(main, SharePhotoActivity.class));
        RecyclerView photos = share.findViewById(R.id.share_recyclerView);
        bind(photos, photos.getAdapter().getItemCount() - 1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_video_option).performClick();
        MediaRecorderActivity recorder = Stand.open(Stand.nextStarted());
        File video = new File(main.getCacheDir(), "rec.mp4");
        byte[] bytes = new byte[3000];
        new java.util.Random(7).nextBytes(bytes);
        Files.write(video.toPath(), bytes);
        ((EditText) recorder.findViewById(R.id.et_video_path)).setText(video.getPath());
        recorder.findViewById(R.id.btn_record_finish).performClick();
        MediaPreviewActivity preview = Stand.open(Stand.nextStarted());
        ((EditText) preview.findViewById(R.id.say_edt)).setText("一段路");
        preview.findViewById(R.id.iv_first).performClick();
        Stand.waitFor(preview::isFinishing);
        assertEquals(preview.getString(R.string.upload_image_success), ShadowToast.getTextOfLatestToast());

        JSONObject img = post("photo/findShare.do", "iUserId", me[1], "iPageIndex", "1", "iPageCount", "10")
                .getJSONArray("data").getJSONObject(0).getJSONObject("userImg");
        assertEquals("一段路", img.getString("imagestalkcontent"));
        assertEquals(1, img.getInt("type"));
        CommentDetailActivity detail = Stand.open(new Intent(main, CommentDetailActivity.class).putExtra("Shareid", img.getString("id")));
        Stand.waitFor(() -> detail.findViewById(R.id.placeholder).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.placeholder).performClick();
        Intent play = Stand.nextStarted();
        assertEquals(img.getString("imageurl"), play.getStringExtra("path"));
        MediaPlayActivity player = Stand.open(play);
        String url = img.getString("imageurl");
        File local = new File(player.getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
        Stand.waitFor(() -> player.findViewById(R.id.layout_load).getVisibility() == View.GONE);
        assertTrue(java.util.Arrays.equals(bytes, Files.readAllBytes(local.toPath())));

        // a video that cannot be fetched ends the waiting too
        MediaPlayActivity unreachable = Stand.open(new Intent(main, MediaPlayActivity.class).putExtra("path", "http://127.0.0.1:1/v/gone.mp4"));
        Stand.waitFor(() -> unreachable.findViewById(R.id.layout_load).getVisibility() == View.GONE);
    }

    @Test
    public void galleryOfAnotherUserFromTheirPageIsReadOnly() throws Exception {
        String[] owner = newUser("摄影师");
        String[] me = newUser("访客");
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file0", "image0.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), new File(photo("o"))))
                .build();
        String url = new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("talvifen.server") + "/app/moreUpload").post(body).build()).execute().body().string()).getString("data");
        post("photo/addUserImg.do", "userid", owner[1], "imageurl", url, "Imagestalkcontent", "山顶", "isshare", "0");

        MainActivity main = Stand.signIn(me[0], "123456");
        InformationDetailsActivity page = Stand.open(new Intent(main, InformationDetailsActivity.class).putExtra("id", Integer.parseInt(owner[1])));
        Stand.waitFor(() -> Stand.texts(page.getWindow().getDecorView()).contains("摄影师"));
        page.findViewById(R.id.rl_personal_photo).performClick();
        MineGalleryActivity gallery = Stand.open(Stand.nextStarted());
        RecyclerView list = gallery.findViewById(R.id.recyclerView);
        Stand.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Stand.texts(bind(list, 0)).contains("山顶"));
        assertEquals(View.GONE, gallery.findViewById(R.id.tv_second).getVisibility());
    }

    /** Nothing in the program opens the chat transfer (its chat room is missing); opened here as a chat room would. */
    @Test
    public void chatTransferPaysFromTheBalanceAndRefusesWrongPassword() throws Exception {
        String[] receiver = newUser("收款人");
        MainActivity main = Stand.signIn("13900000001", "123456");
        ChatTransferAccountsActivity pay = Stand.open(new Intent(main, ChatTransferAccountsActivity.class).putExtra("receiveUId", receiver[1]));
        String payer = PrefUtils.getString(pay, "user_id", "");
        double payerBefore = post("user/findUser", "id", payer).getJSONObject("data").getDouble("money");
        ((EditText) pay.findViewById(R.id.et_payment_amount)).setText("12.5");
        ((android.widget.RadioButton) pay.findViewById(R.id.rb_wallet_payment)).setChecked(true);

        pay.findViewById(R.id.btn_complete_payment).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.gpv_password)).setText("654321");
        popup.findViewById(R.id.btn_determine).performClick();
        Stand.waitFor(() -> pay.getString(R.string.demand_detail_wrong_paypwd).equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        pay.findViewById(R.id.btn_complete_payment).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.gpv_password)).setText("123456");
        popup.findViewById(R.id.btn_determine).performClick();
        Stand.waitFor(pay::isFinishing);
        assertEquals("12.5", shadowOf(pay).getResultIntent().getStringExtra("transferMoney"));
        assertEquals(12.5, post("user/findUser", "id", receiver[1]).getJSONObject("data").getDouble("money"), 0.001);
        assertEquals(payerBefore - 12.5, post("user/findUser", "id", payer).getJSONObject("data").getDouble("money"), 0.001);
    }

    /** The tip screens: nothing in the program opens ChatTransferAccountsActivitys either; opened as its chat room would. */
    @Test
    public void tipOfOwnAmountIsPaidFromTheBalance() throws Exception {
        String[] receiver = newUser("导游");
        MainActivity main = Stand.signIn("13900000001", "123456");
        ChatTransferAccountsActivitys tip = Stand.open(new Intent(main, ChatTransferAccountsActivitys.class)
                .putExtra("receiveUId", receiver[1]).putExtra("username", "导游"));
        tip.findViewById(R.id.other_pay).performClick();
        OtherMonyActivity other = Stand.open(Stand.nextStarted());
        ((EditText) other.findViewById(R.id.other_mony_edt)).setText("250");
        other.findViewById(R.id.other_mony_btn).performClick();
        assertEquals(other.getString(R.string.other_money_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) other.findViewById(R.id.other_mony_edt)).setText("8");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        other.findViewById(R.id.other_mony_btn).performClick();
        Intent next = Stand.nextStarted();
        assertEquals("8", next.getStringExtra("mony"));
        PlayTourActivty pay = Stand.open(next);
        pay.findViewById(R.id.pay_sure).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.gpv_password)).setText("123456");
        popup.findViewById(R.id.btn_determine).performClick();
        Stand.waitFor(pay::isFinishing);
        assertEquals(8.0, post("user/findUser", "id", receiver[1]).getJSONObject("data").getDouble("money"), 0.001);
    }

    @Test
    public void emptyInputsAndUnknownUsersAreRefused() {
        String[] me = newUser("空手");
        MainActivity main = Stand.signIn(me[0], "123456");
        UploadImageActivity upload = Stand.open(new Intent(main, UploadImageActivity.class));
        upload.findViewById(R.id.tv_second).performClick();
        assertEquals(upload.getString(R.string.share_photo_hint3), ShadowToast.getTextOfLatestToast());

        MediaRecorderActivity recorder = Stand.open(new Intent(main, MediaRecorderActivity.class));
        recorder.findViewById(R.id.btn_record_finish).performClick();
        assertEquals(recorder.getString(R.string.please_add_video), ShadowToast.getTextOfLatestToast());

        ShareReplyActivity reply = Stand.open(new Intent(main, ShareReplyActivity.class).putExtra("Shareid", "1"));
        ((EditText) reply.findViewById(R.id.et_evaluate_comment)).setText("   ");
        reply.findViewById(R.id.iv_evaluate_commit).performClick();
        assertEquals(reply.getString(R.string.share_reply_input_evaluate), ShadowToast.getTextOfLatestToast());
        assertTrue(!reply.isFinishing());

        OtherMonyActivity other = Stand.open(new Intent(main, OtherMonyActivity.class).putExtra("receiveUId", me[1]));
        other.findViewById(R.id.other_mony_btn).performClick();
        assertEquals(other.getString(R.string.other_money_hint2), ShadowToast.getTextOfLatestToast());

        MessageActivity chat = Stand.open(new Intent(main, MessageActivity.class).putExtra("otherId", "999999"));
        Stand.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        Stand.waitFor(() -> chat.findViewById(R.id.lly_no_data).getVisibility() == View.VISIBLE);
    }

    /** A small picture file on the device. */
    static String photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    static byte[] fetch(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** Taps the add button of a photo list and answers the picker with these files. */
    static void pickPhotos(Activity activity, String... paths) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        bind(list, list.getAdapter().getItemCount() - 1).performClick();
        Intent picker = Stand.nextStarted();
        ArrayList<String> picked = new ArrayList<>(java.util.Arrays.asList(paths));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
    }

    /** The item view a RecyclerView shows at a position. */
    @SuppressWarnings("unchecked")
    static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    private static boolean visible(Activity activity, Class<?> type) {
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
