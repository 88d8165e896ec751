/*
 * Lets the user enter an amount for a receiver, checks it and passes it on to PlayTourActivty.
 * username and receiveUId come from the launching Intent. A text watcher warns while typing when
 * the value exceeds 200, and otherSure rechecks the current text. When PlayTourActivty returns
 * result 100 for request 100, this screen hands result 100 to its own caller and closes.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;

public class OtherMonyActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.other_mony_edt)
    EditText other_mony_edt;
    @Bind(R.id.other_mony_btn)
    Button other_mony_btn;

    /**
     * The amount as text; it starts at "0" and is rewritten by the watcher and by otherSure.
     */
    private String mony = "0";
    private String receiveUId;
    private String username;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_mony;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        receiveUId = intent.getStringExtra("receiveUId");

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.other_money_btn);
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        other_mony_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Warns on each keystroke while the number is above 200. Typing "250"
                        // shows the warning at "250" but not at "2" or "25".
                        if ((Double.valueOf(s.toString().trim())) > 200) {
                            toast(R.string.other_money_hint);
                        }
                    } catch (NumberFormatException e) {
                        // Partial input such as "." or "-" is not a number yet.
                    }
                    // This is stored even when the text could not be parsed; otherSure rereads the
                    // field, so it does not depend on this value.
                    mony = s.toString().trim();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.other_mony_btn)
    public void otherSure() {

        // Rereads the field so that its current content decides the outcome, and treats a blank
        // field as "0".
        if (!TextUtils.isEmpty(other_mony_edt.getText().toString().trim())) {
            mony = other_mony_edt.getText().toString().trim();
        } else {
            mony = "0";
        }
        double value;
        try {
            // Text that is not a number, such as ".", counts as 0 and gets the second hint.
            value = Double.valueOf(mony);
        } catch (NumberFormatException e) {
            value = 0;
        }
        // The accepted range is above 0 and at most 200. "200" is sent, while "200.01" and "0" are
        // rejected.
        if (value > 200) {
            toast(R.string.other_money_hint);
        } else {
            if (value <= 0) {
                toast(R.string.other_money_hint2);
            } else {
                Intent intent = new Intent(this, PlayTourActivty.class);
                intent.putExtra("username", username);
                // Sends the trimmed text as typed, for example "12.50", not the parsed double.
                intent.putExtra("mony", mony);
                intent.putExtra("receiveUId", receiveUId);
                // Request code 100 is the one matched in onActivityResult.
                startActivityForResult(intent, 100);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of request 100 and result 100 closes this screen; any other result,
        // including a cancel, leaves it open for a new amount.
        if (requestCode == 100 && resultCode == 100) {

            setResult(100);
            finish();
        }
    }
}
