package com.talvifen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talvifen.utils.Md5Utils;
import com.talvifen.views.activity.CarInsuranceActivity;
import com.talvifen.views.activity.CarInsuranceAgreementActivity;
import com.talvifen.views.activity.CarInsuranceApplyActivity;
import com.talvifen.views.activity.CarInsuranceApplyWebActivity;
import com.talvifen.views.activity.CarOrderActivity;
import com.talvifen.views.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car insurance: apply with the licence photos, choose the cover, see the order. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    @Before
    public void setUp() {
        Stand.backend();
    }

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    /** POSTs a form to the backend stand-in and answers the body. */
    static String post(String path, String... kv) {
        return Stand.post(path, kv);
    }

    /** Registers a fresh user with a complete profile through HTTP; the password is "123456". */
    static synchronized String newUser(String name) {
        String phone;
        do {
            phone = Stand.newPhone();
        } while (!post("/user/findphone", "phone", phone).contains("\"code\":0"));
        post("/phoneVerify/mobileCode", "phone", phone);
        String body = post("/user/adduser", "phone", phone, "userpassword", Md5Utils.md5("123456"),
                "captcha", Stand.backend().lastSmsCode(phone), "devicetype", "1");
        String id = body.replaceAll("(?s).*\"id\":\"?(\\d+).*", "$1");
        post("/user/modifycompleteUser", "id", id, "username", name, "sex", "1", "age1", "1990-01-01");
        return phone;
    }

    static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks a picture through the photo picker the screen opens, and hands the result back. */
    @SuppressWarnings("unchecked")
    private static void pickPhoto(Activity screen, int tile, String picture) {
        tap(screen, tile);
        Intent pick = Stand.nextStarted();
        Activity picker = Stand.open(pick);
        GridView grid = findGrid(picker.getWindow().getDecorView());
        int at = ((android.widget.ArrayAdapter<String>) grid.getAdapter()).getPosition(picture);
        grid.performItemClick(null, at, at);
        ((LinearLayout) grid.getParent()).getChildAt(0).performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static GridView findGrid(android.view.View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                GridView g = findGrid(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) {
                    return g;
                }
            }
        }
        return null;
    }

    private static String picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    @Test
    public void applyWithPhotosChooseCoverAndSeeOrder() throws Exception {
        String phone = newUser("车主");
        MainActivity main = Stand.signIn(phone, "123456");
        tap(main, R.id.rly_personal_page);
        Activity homepage = Stand.open(Stand.nextStarted());
        tap(homepage, R.id.lly_car_insurance);
        CarInsuranceActivity list = Stand.open(Stand.nextStarted());
        ListView records = list.findViewById(R.id.lv_insurance_record);
        Stand.waitFor(() -> "0.0".equals(text(list, R.id.tv_insurance_money)));
        assertEquals(0, records.getAdapter().getCount());

        tap(list, R.id.btn_insure);
        CarInsuranceAgreementActivity agreement = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> agreement.findViewById(R.id.btn_i_agree).isEnabled());
        tap(agreement, R.id.btn_i_agree);
        CarInsuranceApplyActivity apply = Stand.open(Stand.nextStarted());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ((EditText) apply.findViewById(R.id.et_phone)).setText(phone);
        pickPhoto(apply, R.id.iv_run_card, picture("licence.png"));
        pickPhoto(apply, R.id.iv_positive_card, picture("card_a.png"));
        pickPhoto(apply, R.id.iv_opposite_card, picture("card_b.png"));
        tap(apply, R.id.btn_commit);
        Intent next = Stand.nextStarted();
        assertEquals(CarInsuranceApplyWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(apply.isFinishing());

        CarInsuranceApplyWebActivity form = Stand.open(next);
        ((EditText) form.findViewById(R.id.id_card)).setText("110101199001011234");
        ((EditText) form.findViewById(R.id.engine_number)).setText("EN123456");
        ((EditText) form.findViewById(R.id.car_prices)).setText("150000");
        form.findViewById(R.id.traffic_six_down).performClick();
        form.findViewById(R.id.thirdparty_check).performClick();
        form.findViewById(R.id.thirdparty_d).performClick();
        form.findViewById(R.id.steal_check).performClick();
        tap(form, R.id.submit_btn);
        Stand.waitFor(form::isFinishing);

        Stand.waitFor(() -> records.getAdapter().getCount() == 1);
        records.performItemClick(records.getChildAt(0), 0, 0);
        Intent orderIntent = Stand.nextStarted();
        CarOrderActivity order = Stand.open(orderIntent);
        Stand.waitFor(() -> text(order, R.id.tv_traffic_type).length() > 0);
        List<String> shown = Stand.texts(order.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("家用6座以下"));
        assertTrue(shown.toString(), shown.contains("30万"));
        assertTrue(shown.toString(), shown.contains("EN123456"));

        // the insurer's quote: the third-party cover shows in its own row, also once the screen is recreated
        backend.Db.Row car = Stand.backend().db.t("carInsurance").first(x -> x.is("phone", phone));
        car.set("quote", new backend.Db.Row().set("orderid", car.s("orderid")).set("sanfangzeren", "30万")
                .set("sanfangzerenmoney", 1200.0).set("ziranxian", "").set("totalprice", 1200.0));
        org.robolectric.android.controller.ActivityController<CarOrderActivity> quoted =
                org.robolectric.Robolectric.buildActivity(CarOrderActivity.class, orderIntent).setup();
        Stand.waitFor(() -> "1200.0".equals(thirdPartyMoney(quoted.get())));
        quoted.recreate();
        Stand.waitFor(() -> "1200.0".equals(thirdPartyMoney(quoted.get())));
    }

    /** The third-party amount on the actual-order page, once shown. */
    private static String thirdPartyMoney(Activity order) {
        for (android.app.Fragment f : Stand.fragments(order)) {
            View page = f.getView();
            if (page != null && page.findViewById(R.id.rly_total).getVisibility() == View.VISIBLE
                    && page.findViewById(R.id.rly_thirdparty).getVisibility() == View.VISIBLE) {
                return ((TextView) page.findViewById(R.id.tv_thirdparty_money)).getText().toString();
            }
        }
        return null;
    }

    private static void refused(Activity screen, int button, int message) {
        screen.findViewById(button).performClick();
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyAndCoverFormsRefuseWhatIsMissingOrWrong() throws Exception {
        CarInsuranceApplyActivity apply = org.robolectric.Robolectric.buildActivity(CarInsuranceApplyActivity.class).setup().get();
        refused(apply, R.id.btn_commit, R.string.car_insurance_apply_please_input_phone);
        ((EditText) apply.findViewById(R.id.et_phone)).setText("12345");
        refused(apply, R.id.btn_commit, R.string.car_insurance_apply_wrong_phone);
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13812345678");
        refused(apply, R.id.btn_commit, R.string.car_insurance_apply_please_add_driver_license);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        pickPhoto(apply, R.id.iv_run_card, picture("licence2.png"));
        refused(apply, R.id.btn_commit, R.string.car_insurance_apply_please_add_idcard_a);
        tap(apply, R.id.iv_run_card_delete);
        refused(apply, R.id.btn_commit, R.string.car_insurance_apply_please_add_driver_license);

        CarInsuranceApplyWebActivity form = org.robolectric.Robolectric.buildActivity(CarInsuranceApplyWebActivity.class).setup().get();
        refused(form, R.id.submit_btn, R.string.car_insurance_apply_web_please_input_card);
        ((EditText) form.findViewById(R.id.id_card)).setText("1234");
        refused(form, R.id.submit_btn, R.string.car_insurance_apply_web_wrong_idcard);
        ((EditText) form.findViewById(R.id.id_card)).setText("110101199001011234");
        ((EditText) form.findViewById(R.id.engine_number)).setText("EN1");
        ((EditText) form.findViewById(R.id.car_prices)).setText("90000");
        refused(form, R.id.submit_btn, R.string.car_insurance_apply_web_please_select_free);
        assertTrue(!form.findViewById(R.id.vehicle_tax_a).isEnabled());
        form.findViewById(R.id.vehicle_tax_check).performClick();
        assertTrue(form.findViewById(R.id.vehicle_tax_a).isEnabled());
    }
}
