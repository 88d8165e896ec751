package com.talvifen;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.AddSearchFriendActivity;
import com.talvifen.views.activity.CreateDemandActivity;
import com.talvifen.views.activity.MineCollectionActivity;
import com.talvifen.views.activity.ReportActivity;
import com.talvifen.views.activity.FindNearBusinessActivity;
import com.talvifen.views.activity.InformationDetailsActivity;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.MyAgencyActivity;
import com.talvifen.views.activity.OtherAgencyActivity;
import com.talvifen.views.activity.PersonalHomepageActivity;
import com.talvifen.views.activity.NicknameChangeActivity;
import com.talvifen.views.activity.PersonalInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile and people jobs, from the drawer of MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        Stand.backend();
    }

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    // ------------------------------------------------------------ helpers

    /** Posts a form to the backend stand-in and returns the answer's envelope. */
    static JsonObject post(String path, String... kv) {
        return JsonParser.parseString(Stand.post(path, kv)).getAsJsonObject();
    }

    /** Registers a user with a completed profile (password "123456") through the stand-in; returns its phone. */
    static synchronized String newUser(String name) {
        String phone = Stand.newPhone();
        post("/phoneVerify/mobileCode", "phone", phone);
        JsonObject u = post("/user/adduser", "phone", phone, "userpassword", Md5Utils.md5("123456"),
                "captcha", Stand.backend().lastSmsCode(phone));
        post("/user/modifycompleteUser", "id", u.getAsJsonObject("data").get("id").getAsString(), "username", name,
                "sex", "1", "age1", "1990-01-01");
        return phone;
    }

    static Db.Row user(String phone) {
        return Stand.backend().db.t("user").first(u -> phone.equals(u.s("phone")));
    }

    static MainActivity signIn(String name) {
        return Stand.signIn(newUser(name), "123456");
    }

    /** Taps a view and opens the screen it starts. */
    static <T extends Activity> T openFrom(Activity activity, int id) {
        tap(activity, id);
        return Stand.open(Stand.nextStarted());
    }

    static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void waitForToast(String text) {
        Stand.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // ------------------------------------------------------------ personal info

    @Test
    public void personalInfoChangesReachTheStandInAndShowAgain() throws Exception {
        MainActivity main = signIn("资料甲");
        String phone = PrefUtils.getString(main, "user_phone", "");
        PersonalInformationActivity info = openFrom(main, R.id.circleView);
        Stand.waitFor(() -> text(info, R.id.tv_user_nickname).equals("资料甲"));

        // nickname
        tap(info, R.id.rl_personal_nickname);
        Intent toNick = Stand.nextStarted();
        NicknameChangeActivity nick = Stand.open(toNick);
        assertEquals("资料甲", ((EditText) nick.findViewById(R.id.et_nickname)).getText().toString());
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("资料乙");
        tap(nick, R.id.tv_second);
        Stand.waitFor(nick::isFinishing);
        shadowOf(info).receiveResult(toNick, Activity.RESULT_OK, shadowOf(nick).getResultIntent());
        assertEquals("资料乙", text(info, R.id.tv_user_nickname));

        // gender
        tap(info, R.id.rl_personal_gender);
        popup().getContentView().findViewById(R.id.btn_women).performClick();
        Stand.waitFor(() -> user(phone).i("sex") == 0);
        Stand.waitFor(() -> text(info, R.id.tv_personal_gender).equals(str(R.string.contact_female)));

        // birthday
        tap(info, R.id.rl_personal_age);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) ((NumberPicker) findFirst(picker.getWindow().getDecorView(), NumberPicker.class)).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(1985);
        ((NumberPicker) wheels.getChildAt(1)).setValue(3);
        ((NumberPicker) wheels.getChildAt(2)).setValue(9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stand.waitFor(() -> "1985-03-09".equals(user(phone).s("age")));
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1985;
        Stand.waitFor(() -> text(info, R.id.tv_personal_age).equals(age + ""));

        // avatar: the photo picker hands back a picture, which is uploaded and stored
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(info, R.id.rl_personal_head);
        pickPhoto(info, Stand.nextStarted());
        waitForToast(str(R.string.upload_image_success));
        String head = user(phone).s("avataraddress");
        assertTrue(head, head != null && head.startsWith("http"));

        // reopened from the drawer, the screen shows what the stand-in now holds
        PersonalInformationActivity again = openFrom(main, R.id.circleView);
        Stand.waitFor(() -> text(again, R.id.tv_user_nickname).equals("资料乙"));
        assertEquals(str(R.string.contact_female), text(again, R.id.tv_personal_gender));
        assertEquals(age + "", text(again, R.id.tv_personal_age));
        assertEquals(head, PrefUtils.getString(main, "user_head", ""));
    }


    @Test
    public void nicknameInUseIsRefusedAndTheScreenStays() {
        newUser("重名子");
        MainActivity main = signIn("原名丑");
        String phone = PrefUtils.getString(main, "user_phone", "");
        PersonalInformationActivity info = openFrom(main, R.id.circleView);
        Stand.waitFor(() -> text(info, R.id.tv_user_nickname).equals("原名丑"));
        NicknameChangeActivity nick = openFrom(info, R.id.rl_personal_nickname);
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("重名子");
        tap(nick, R.id.tv_second);
        Stand.waitFor(() -> nick.findViewById(R.id.tv_nickname_occupied).getVisibility() == View.VISIBLE);
        assertFalse(nick.isFinishing());
        assertEquals("原名丑", user(phone).s("username"));
    }

    static String id(String phone) {
        return String.valueOf(user(phone).id());
    }

    /** The first child of a list or recycler view, as laid out on screen. */
    static View row(Activity activity, int listId) {
        ViewGroup list = (ViewGroup) activity.findViewById(listId);
        Stand.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    // ------------------------------------------------------------ own homepage

    @Test
    public void ownHomepageShowsProfileVisitorsAndAgents() {
        String visitor = newUser("访客乙");
        MainActivity main = signIn("主页甲");
        String me = PrefUtils.getString(main, "user_id", "");
        post("/access/addAccess.do", "userid", id(visitor), "parentid", me);
        post("/recom/addRecom.do", "userid", id(visitor), "parentuserid", me);

        PersonalHomepageActivity home = openFrom(main, R.id.rly_personal_page);
        Stand.waitFor(() -> text(home, R.id.tv_personal_name).equals("主页甲"));
        assertEquals(me, text(home, R.id.tv_id));
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 1990) + "岁", text(home, R.id.tv_age));
        assertEquals("1人", text(home, R.id.tv_accessusersum));

        row(home, R.id.recyclerView_visitor).performClick();
        Intent details = Stand.nextStarted();
        assertEquals(InformationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(id(visitor), String.valueOf(details.getIntExtra("id", -1)));

        MyAgencyActivity agency = openFrom(home, R.id.tv_more);
        View agent = row(agency, R.id.lv_my_agency);
        assertTrue(Stand.texts(agent).contains("访客乙"));
        agent.findViewById(R.id.agency_cancle_bt).performClick();
        Stand.waitFor(() -> Stand.backend().db.t("recom").all().stream().noneMatch(x -> x.is("parentuserid", me)));
    }

    // ------------------------------------------------------------ another user

    @Test
    public void anotherUserCanBeFollowedInvitedAndBlocked() {
        String other = newUser("邻居丙");
        post("/releaseSkills/addSkills", "parentuserid", id(other), "skillname", "修电脑", "skillnameid", "3",
                "skillmoney", "50", "phonemoney", "5");
        post("/user/modifyUserAddress", "id", id(other), "longitude", "116.4", "latitude", "39.9", "myaddress", "北京市东城区");
        MainActivity main = signIn("看客丁");
        String me = PrefUtils.getString(main, "user_id", "");
        post("/access/addAccess.do", "userid", id(other), "parentid", me);
        PersonalHomepageActivity home = openFrom(main, R.id.rly_personal_page);
        row(home, R.id.recyclerView_visitor).performClick();
        InformationDetailsActivity page = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> text(page, R.id.tv_personal_name).equals("邻居丙"));
        assertEquals("北京市东城区", text(page, R.id.tv_address));
        assertEquals(1, Stand.backend().db.t("access").where(x -> x.is("userid", Integer.valueOf(me)) && x.is("parentid", user(other).id())).size());

        // follow: add as friend
        tap(page, R.id.lly_add_friend);
        waitForToast(str(R.string.address_add_address_success));
        assertTrue(Stand.backend().db.t("friend").first(x -> x.is("sid", Integer.valueOf(me)) && x.is("bid", user(other).id())) != null);
        // collect
        tap(page, R.id.iv_collection);
        Stand.waitFor(() -> page.findViewById(R.id.iv_collection).isSelected());
        // invite as agent, then cancel
        assertEquals(str(R.string.information_detail_agent), text(page, R.id.btn_post_skill));
        tap(page, R.id.btn_post_skill);
        Stand.waitFor(() -> text(page, R.id.btn_post_skill).equals(str(R.string.login_please_cancel_agent)));
        OtherAgencyActivity agents = openFrom(page, R.id.tv_more);
        assertTrue(Stand.texts(row(agents, R.id.lv_other_agency)).contains("看客丁"));
        tap(page, R.id.btn_post_skill);
        waitForToast(str(R.string.login_please_cancel_agent_success));
        assertTrue(Stand.backend().db.t("recom").first(x -> x.is("parentuserid", user(other).id())) == null);

        // block through the menu, then lift it
        page.findViewById(R.id.bar_right_image).performClick();
        popup().getContentView().findViewById(R.id.btn_pull_back).performClick();
        waitForToast(str(R.string.information_detail_shielded));
        assertTrue(Stand.backend().db.t("blacklist").first(x -> x.is("parentid", Integer.valueOf(me))) != null);
        page.findViewById(R.id.bar_right_image).performClick();
        popup().getContentView().findViewById(R.id.btn_pull_back).performClick();
        waitForToast(str(R.string.login_please_cancel_shielded));
        assertTrue(Stand.backend().db.t("blacklist").first(x -> x.is("parentid", Integer.valueOf(me))) == null);

        // invite to a demand for one of the user's skills
        tap(page, R.id.btn_post_demand);
        ListView skills = (ListView) popup().getContentView().findViewById(R.id.list_item);
        skills.performItemClick(null, 0, 0);
        Intent demand = Stand.nextStarted();
        assertEquals(CreateDemandActivity.class.getName(), demand.getComponent().getClassName());
        assertEquals(id(other), demand.getStringExtra("uid"));
        assertEquals("修电脑", demand.getStringExtra("type"));

        // the address opens the businesses near the user
        tap(page, R.id.rly_address);
        Intent near = Stand.nextStarted();
        assertEquals(FindNearBusinessActivity.class.getName(), near.getComponent().getClassName());
        assertEquals(39.9, near.getDoubleExtra("arriveLat", 0), 1e-9);
        assertEquals(116.4, near.getDoubleExtra("arriveLng", 0), 1e-9);
        // AMap's POI service cannot be reached here: the search ends and the screen shows its empty state
        FindNearBusinessActivity nearby = Stand.open(near);
        Stand.waitFor(() -> nearby.findViewById(R.id.lly_no_data).getVisibility() == View.VISIBLE);
    }


    /** Hands a fresh picture back from the photo picker that the screen started. */
    static void pickPhoto(Activity activity, Intent picker) throws Exception {
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
    }

    // ------------------------------------------------------------ report

    @Test
    public void reportAUserWithAPhoto() throws Exception {
        String other = newUser("被举报戊");
        MainActivity main = signIn("举报人己");
        String me = PrefUtils.getString(main, "user_id", "");
        post("/access/addAccess.do", "userid", id(other), "parentid", me);
        PersonalHomepageActivity home = openFrom(main, R.id.rly_personal_page);
        row(home, R.id.recyclerView_visitor).performClick();
        InformationDetailsActivity page = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> text(page, R.id.tv_personal_name).equals("被举报戊"));
        page.findViewById(R.id.bar_right_image).performClick();
        popup().getContentView().findViewById(R.id.btn_report).performClick();
        ReportActivity report = Stand.open(Stand.nextStarted());

        tap(report, R.id.btn_report);
        assertEquals(str(R.string.report_text3), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(report, R.id.iv_report_photo);
        pickPhoto(report, Stand.nextStarted());
        Stand.waitFor(() -> !report.getComplaintImage().isEmpty());
        ((EditText) report.findViewById(R.id.et_report)).setText("发布虚假信息");
        tap(report, R.id.btn_report);
        waitForToast(str(R.string.only_report_success));
        Db.Row filed = Stand.backend().db.t("report").first(x -> me.equals(x.s("complaintid")));
        assertEquals(id(other), filed.s("becomplainedid"));
        assertEquals("发布虚假信息", filed.s("complaintdescription"));
        assertTrue(filed.s("complaintimage").startsWith("http"));
    }

    // ------------------------------------------------------------ friends

    @Test
    public void friendFoundByPhoneIsAddedListedAndRemoved() {
        String friend = newUser("好友庚");
        MainActivity main = signIn("我辛");
        MineCollectionActivity friends = openFrom(main, R.id.rly_my_friend);
        AddSearchFriendActivity search = openFrom(friends, R.id.iv_ontheway);
        ((EditText) search.findViewById(R.id.et_add_friend)).setText(friend);
        tap(search, R.id.tv_add_search);
        View found = row(search, R.id.lv_friends_list);
        assertTrue(Stand.texts(found).contains("好友庚"));
        found.findViewById(R.id.iv_add).performClick();
        waitForToast(str(R.string.address_add_address_success));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll).performClick();
        assertTrue(search.isFinishing());

        MineCollectionActivity again = openFrom(main, R.id.rly_my_friend);
        View listed = row(again, R.id.lv_friends_list);
        assertTrue(Stand.texts(listed).contains("好友庚"));
        listed.findViewById(R.id.btn_cancel_friend).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Stand.waitFor(() -> ((ListView) again.findViewById(R.id.lv_friends_list)).getAdapter().getCount() == 0);
        assertTrue(Stand.backend().db.t("friend").first(x -> x.is("bid", user(friend).id())) == null);
    }

    @Test
    public void friendSearchRefusesEmptyInputAndFindsNoUnknownPhone() {
        MainActivity main = signIn("我壬");
        MineCollectionActivity friends = openFrom(main, R.id.rly_my_friend);
        AddSearchFriendActivity search = openFrom(friends, R.id.iv_ontheway);
        tap(search, R.id.tv_add_search);
        assertEquals(str(R.string.add_friend_input_name_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_add_friend)).setText("13699999999");
        tap(search, R.id.tv_add_search);
        Stand.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((ListView) search.findViewById(R.id.lv_friends_list)).getAdapter().getCount());
    }

    static View findFirst(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
