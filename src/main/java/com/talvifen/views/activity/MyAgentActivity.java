/*
 * Shows a list of placeholder items and, when the bottom layout is tapped, a dialog that closes
 * itself and the activity after one second. initData fills a string list, hands it to the adapter
 * and then sizes the ListView to the summed height of its rows. The click handler, the task and
 * the timer field work together: each tap shows a dialog, builds a task that cancels the timer and
 * finishes, and schedules it on a fresh Timer.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.MyWantAgentAdapter;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.CustomsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 我的代售页面
 */
public class MyAgentActivity extends BaseAppCompatActivity {
    @Bind(R.id.my_agent_listview)
    ListView my_agent_listview;

    @Bind(R.id.my_agent_rel)
    LinearLayout my_agent_rel;
    /**
     * Built in initData; setListViewHeightBasedOnChildren later reads it back through the list
     * view rather than through this field.
     */
    private MyWantAgentAdapter myWantAgentAdapter;
    /**
     * Holds the task from the latest click. It reads the timer field when it runs, so it cancels
     * whichever Timer is stored at that moment.
     */
    private TimerTask task;
    private Timer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_agent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        my_agent_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomsDialog.Builder builder = new CustomsDialog.Builder(MyAgentActivity.this);
                builder.setTitle(R.string.login_please_agent_success);
                final CustomsDialog dialog = builder.create();
                dialog.show();
                task = new TimerTask() {
                    @Override
                    public void run() {
                        //取消定时器
                        timer.cancel();
                        dialog.dismiss();
                        finish();
                    }
                };
                // Each click cancels the earlier Timer, then makes a new Timer and overwrites the
                // field, so only the latest timer is left running.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The delay is 1000 ms, and the task runs on the Timer's own background thread.
                timer.schedule(task, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        //设置listView操作
        myagentList = new ArrayList<>();
        // Five placeholder strings, "0" to "4".
        for (int i = 0; i < 5; i++) {
            myagentList.add(i + "");
        }
        myWantAgentAdapter = new MyWantAgentAdapter(MyAgentActivity.this, myagentList, R.layout.item_my_agent);
        my_agent_listview.setAdapter(myWantAgentAdapter);
        // Must come after setAdapter, because the helper reads the adapter back from the view and
        // returns early if none is set.
        setListViewHeightBasedOnChildren(my_agent_listview);
    }

    //得到数据
    List<String> myagentList;

    /**
     * Sums each row's measured height plus the dividers between rows and writes the total into the
     * list view's layout height. For example, five rows of 100 px with a 2 px divider give 500 + 2
     * × 4 = 508 px.
     */
    private void setListViewHeightBasedOnChildren(ListView my_agent_listview) {
        ListAdapter listAdapter = my_agent_listview.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, my_agent_listview);
            // measure(0, 0) passes unspecified specs, so each row reports its natural size.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = my_agent_listview.getLayoutParams();
        params.height = totalHeight + my_agent_listview.getDividerHeight() * (listAdapter.getCount() - 1);
        my_agent_listview.setLayoutParams(params);
    }
}
