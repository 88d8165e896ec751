/*
 * Shows a screen with no title bar and two buttons: btn_recharge passes the string yes under key
 * isNewTask to PrefUtils.setString and finishes, while btn_return only finishes.
 */
package com.talvifen.baidu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.talvifen.R;
import com.talvifen.utils.PrefUtils;

public class AlertActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_alert);

        Button lookTask = (Button) findViewById(R.id.btn_recharge);
        lookTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value is the literal string yes, not a boolean, so anything reading
                // this key gets text back.
                PrefUtils.setString(AlertActivity.this,"isNewTask","yes");
                finish();
            }
        });

        Button cancel = (Button) findViewById(R.id.btn_return);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
