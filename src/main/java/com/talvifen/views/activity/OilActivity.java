/*
 * Shows a form for binding or changing a fuel card and the monthly return plan for a purchase
 * total. initViews fills the form from saved preferences, and initData creates the presenter and
 * splits the "totalPrice" extra into twelve return amounts. A province and city picker built from
 * an asset sets the city text. onConfirmBind checks the card number, ID card and city, then calls
 * the presenter, which receives the form values through the IBindGasCardView getters.
 * onBindGasCardSuccess and onFailure finish the request; only a success with code 0 saves the card
 * and closes the screen.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.avoscloud.leanchatlib.utils.PrefUtils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvifen.R;
import com.talvifen.bean.GasAddressBean;
import com.talvifen.bean.ProvinceBean;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IBindGasCardView;
import com.talvifen.presenter.BindGasCardPresneter;
import com.talvifen.utils.JsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OilActivity extends BaseAppCompatActivity implements IBindGasCardView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.tv_card)
    TextView tvCard;
    @Bind(R.id.et_card_num)
    EditText etCardNum;
    @Bind(R.id.tv_oil_card_city)
    TextView tvOilCardCity;
    @Bind(R.id.lly_card_city)
    LinearLayout llyCardCity;
    @Bind(R.id.rb_china_oil)
    RadioButton rbChinaOil;
    @Bind(R.id.rb_china_sinopec)
    RadioButton rbChinaSinopec;
    @Bind(R.id.rg_oil_company)
    RadioGroup rgOilCompany;
    @Bind(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @Bind(R.id.address_text2)
    TextView addressText2;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.address_rel3)
    RelativeLayout addressRel3;
    @Bind(R.id.address_lin)
    LinearLayout addressLin;
    @Bind(R.id.rb_gas_priority)
    CheckBox rbGasPriority;
    @Bind(R.id.address_rel)
    RelativeLayout addressRel;
    @Bind(R.id.rl_confirm_bind)
    RelativeLayout rlConfirmBind;
    @Bind(R.id.vMasker)
    View vMasker;
    @Bind(R.id.tv_money_eleven)
    TextView tvMoneyEleven;
    @Bind(R.id.tv_money_last_month)
    TextView tvMoneyLastMonth;
    @Bind(R.id.tv_id_card)
    TextView tvIdCard;
    @Bind(R.id.et_id_card)
    EditText etIdCard;

    /**
     * Rebuilt from the asset each time the city row is tapped.
     */
    OptionsPickerView pvOptions;
    // 省份列表
    private ArrayList<ProvinceBean> provinceItems = new ArrayList<>();
    // 该省份下所有城市列表
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    /**
     * Number of return terms, used as the divisor in initData and reported by getReturnTerm.
     */
    private int returnTermEleven = 12;
    /**
     * Amount for each regular month; stays 0 when no total price was passed in.
     */
    private int returnMount;

    private BindGasCardPresneter mPresenter;
    /**
     * Card number saved before this screen opened, read once in initViews. Empty means no card
     * yet, which selects bind over modify and picks the toast texts.
     */
    private String gasCardNum;
    private String gasIdCard;
    /**
     * Kept in step with the radio group by initData and the listener set in initListeners;
     * getCompany returns it.
     */
    private String gasCompany;
    /**
     * Holds -1 when the intent carries no "totalPrice".
     */
    private int totalPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.oil_card_title);
        llyMessage.setVisibility(View.GONE);

        // Missing keys come back as empty strings, so a first visit shows empty fields.
        gasCardNum = PrefUtils.getString(this, "gasCardNum", "");
        gasIdCard = PrefUtils.getString(this, "gasIdCard", "");
        etCardNum.setText(gasCardNum);
        etIdCard.setText(gasIdCard);

        String gasCardCompany = PrefUtils.getString(this, "gasCardCompany", "");
        // Any saved company other than the shiyou string, including no saved value, checks the
        // sinopec button.
        if (TextUtils.equals(getString(R.string.oil_card_card_company_shiyou), gasCardCompany)) {
            rgOilCompany.check(R.id.rb_china_oil);
        } else {
            rgOilCompany.check(R.id.rb_china_sinopec);
        }

        String gasCardCity = PrefUtils.getString(this, "gasCardCity", "");
        tvOilCardCity.setText(gasCardCity);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        // Updates the company on later taps; a checked id matching neither button leaves it
        // unchanged.
        rgOilCompany.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_china_oil) {
                    gasCompany = getString(R.string.oil_card_card_company_shiyou);
                } else if (checkedId == R.id.rb_china_sinopec) {
                    gasCompany = getString(R.string.oil_card_card_company_shihua);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter = new BindGasCardPresneter(this);
        mPresenter.attachView(this);

        // The company follows the button that initViews checked from the saved company.
        gasCompany = getString(rgOilCompany.getCheckedRadioButtonId() == R.id.rb_china_oil
                ? R.string.oil_card_card_company_shiyou : R.string.oil_card_card_company_shihua);

        // The double extra is truncated, so 2599.9 becomes 2599. An extra equal to -1 is treated
        // the same as a missing one.
        totalPrice = (int) getIntent().getDoubleExtra("totalPrice", -1);
        if (totalPrice != -1) {
            tvTotalMoney.setText(totalPrice + getString(R.string.yuan));

            // Only the multiple of 1200 is split evenly, and the remainder goes to the last month.
            // For 2600: 2600 % 1200 = 200, (2600 - 200) / 12 = 200 per month, and the last month
            // is 400. Eleven months of 200 plus 400 gives back 2600 exactly.
            returnMount = (totalPrice - totalPrice % 1200) / returnTermEleven;
            tvMoneyEleven.setText(String.valueOf(returnMount));
            tvMoneyLastMonth.setText(String.valueOf(returnMount + totalPrice % 1200));
        }
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.lly_card_city)
    public void onSelectCardCity() {
        // The picker must be built before show, because pvOptions is null until the first call.
        initAddressPicker();
        pvOptions.show();
    }

    @OnClick(R.id.rl_confirm_bind)
    public void onConfirmBind() {
        // The empty check must come before substring(0, 1) below, which would throw on an empty
        // string.
        String cardNum = getCardNum();
        if (TextUtils.isEmpty(cardNum)) {
            toast(R.string.oil_card_text6);
            return;
        }

        String gasIdCard = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(gasIdCard)) {
            toast(R.string.oil_card_text7);
            return;
        }

        // 卡号以1开头为19位，以9开头为16位
        String startCardNum = cardNum.substring(0, 1);
        // A first character other than 1 or 9, such as a letter, gets the same message as a wrong
        // length.
        if (TextUtils.equals("1", startCardNum)) {
            if (cardNum.length() != 19) {
                toast(R.string.oil_card_text8);
                return;
            }
        } else if (TextUtils.equals(startCardNum, "9")) {
            if (cardNum.length() != 16) {
                toast(R.string.oil_card_text8);
                return;
            }
        } else {
            toast(R.string.oil_card_text8);
            return;
        }

        String city = getCity();
        // A city text equal to the oil_card_text9 string is refused, and that same string is the
        // message shown.
        if (TextUtils.equals(getString(R.string.oil_card_text9), city)) {
            toast(R.string.oil_card_text9);
            return;
        }

        // Disabling the button blocks a second confirm while the request runs. onFailure and a
        // refused bind enable it again; onBindGasCardSuccess saves the card and closes the screen.
        rlConfirmBind.setEnabled(false);
        // Saved before the request, so the ID card is kept even if the bind fails.
        PrefUtils.setString(this, "gasIdCard", etIdCard.getText().toString().trim());
        startProgressDialog();
        // A card number saved before this screen opened means a card is bound already.
        if (TextUtils.isEmpty(gasCardNum)) {
            mPresenter.bindGasCard();
        } else {
            mPresenter.modifyGasCard();
        }
    }

    /**
     * Fills two parallel lists from the Address.txt asset, in which cityItems.get(i) holds the
     * city names of provinceItems.get(i). Both lists are cleared first so that repeated taps do
     * not append duplicates.
     */
    private void initAddressPicker() {
        String JsonData = getJson("Address.txt");
        Gson gson = new Gson();
        TypeToken<List<GasAddressBean>> listType = new TypeToken<List<GasAddressBean>>() {
        };
        List<GasAddressBean> addressList = JsonUtils.jsonToObject(JsonData, listType);

        pvOptions = new OptionsPickerView<ProvinceBean>(this);

        provinceItems.clear();
        cityItems.clear();
        int i = 0;
        for (GasAddressBean address : addressList) {
            String name = address.name;
            // i += 1 is evaluated before use, so the first province gets id 1.
            provinceItems.add(new ProvinceBean(i += 1, name, "", ""));

            List<GasAddressBean.CityBean> city = address.city;

            ArrayList<String> options2Items_01 = new ArrayList<>();
            for (GasAddressBean.CityBean cityName : city) {
                options2Items_01.add(cityName.name);
            }
            cityItems.add(options2Items_01);
        }

        pvOptions.setPicker(provinceItems, cityItems, true);
        pvOptions.setLabels("", "");
        pvOptions.setTitle(getString(R.string.oil_card_text10));
        pvOptions.setCyclic(false);

        // Opens on the first province and its first city.
        pvOptions.setSelectOptions(0, 0);

        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3) {
                String tx;
                String provinceName = provinceItems.get(option1).getName();
                // For these four names only the first column counts, so "北京" yields "北京市". Any
                // other name X with city Y yields "X省Y市".
                if (provinceName.equals("北京") || provinceName.equals("上海")
                        || provinceName.equals("天津") || provinceName.equals("重庆")) {
                    tx = provinceItems.get(option1).getName()
                            + "市";
                } else {
                    tx = provinceItems.get(option1).getName()
                            + "省"
                            + cityItems.get(option1).get(option2)
                            + "市";
                }
                tvOilCardCity.setText(tx);
                // Hidden once a choice is made.
                vMasker.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads an asset into one string with the line breaks dropped, which still parses as JSON.
     * After an IOException it returns whatever was read before the error, possibly an empty
     * string.
     */
    public String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream jsonInput = getAssets().open(fileName);
            BufferedReader bf = new BufferedReader(new InputStreamReader(jsonInput));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Trimmed, so a number typed with spaces around it still passes the length checks.
     */
    @Override
    public String getCardNum() {
        return etCardNum.getText().toString().trim();
    }

    @Override
    public String getCity() {
        return tvOilCardCity.getText().toString().trim();
    }

    @Override
    public String getCompany() {
        return gasCompany;
    }

    /**
     * The per-month amount, not the last month's larger one; it is "0" when no total was passed
     * in.
     */
    @Override
    public String getReturnMount() {
        return String.valueOf(returnMount);
    }

    @Override
    public String getReturnTerm() {
        return String.valueOf(returnTermEleven);
    }

    /**
     * Empty when no user id is saved.
     */
    @Override
    public String getUserId_2() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public void onBindGasCardSuccess(Result result) {
        if (result.getCode() == 0) {
            stopProgressDialog();
            if (TextUtils.isEmpty(gasCardNum)) {
                toast(R.string.oil_card_text11);
            } else {
                toast(R.string.oil_card_text12);
            }
            // Saving these lets the next visit fill the form and choose modify instead of bind.
            PrefUtils.setString(this, "gasCardNum", getCardNum());
            PrefUtils.setString(this, "gasCardCompany", getCompany());
            PrefUtils.setString(this, "gasCardCity", getCity());
            setResult(0, new Intent());
            finish();
        } else {
            stopProgressDialog();
            rlConfirmBind.setEnabled(true);
            if (TextUtils.isEmpty(gasCardNum)) {
                toast(R.string.oil_card_text13);
            } else {
                toast(R.string.oil_card_text14);
            }
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
        rlConfirmBind.setEnabled(true);
    }
}
