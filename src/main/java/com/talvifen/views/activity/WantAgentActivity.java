/*
 * Fills a ListView through a WantAgentAdapter. initData builds a list of strings and hands it,
 * together with the iitem_want_agent row layout, to an adapter that is then set on the bound list
 * view.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.WantAgentAdapter;
import com.talvifen.core.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class WantAgentActivity extends BaseAppCompatActivity {



    @Bind(R.id.want_agent_listview)
    ListView want_agent_listview;
    List<String> wantagent_list;
    WantAgentAdapter wantAgentAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_want_agent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        settingSystemBarColor();

        wantagent_list=new ArrayList<>();
        // Produces ten entries, the strings "0" through "9", by turning each index into text.
        for (int i=0;i<10;i++) {

            wantagent_list.add(i + "");
        }
        wantAgentAdapter=new WantAgentAdapter(WantAgentActivity.this,wantagent_list,R.layout.iitem_want_agent);
        want_agent_listview.setAdapter(wantAgentAdapter);
    }
}
