package com.talvifen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.avoscloud.leanchatlib.controller.ChatManager;
import com.avoscloud.leanchatlib.model.Room;
import com.talvifen.utils.Md5Utils;
import com.talvifen.views.activity.HomeActivity;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.MessageActivity;
import com.talvifen.views.fragment.HomeFragment;
import com.talvifen.views.fragment.MineFragment;
import com.talvifen.views.fragment.SameWayFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Messages, my deliveries, shares and comments, gallery and media, driven through the screens. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    private static int next = 1000;

    @Before
    public void setUp() {
        Stand.backend();
    }

    /** Posts a form to the backend stand-in and answers the JSON. */
    static JSONObject post(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        try {
            String url = System.getProperty("talvifen.server") + "/courier-app/" + path;
            okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute();
            return new JSONObject(r.body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A new user with a complete profile, password "123456"; answers {phone, id}. */
    static synchronized String[] newUser(String name) {
        String phone = "1371010" + (next++);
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
