/*
 * Shows a screen with a navigation bar and a list area, titled from the "appname" intent extra.
 * onCreate reads the extras before it inflates the layout. initView then wires the click handlers
 * and starts in the no-data state, and onStart switches to the loading state whenever the network
 * is unavailable. The Umeng analytics agent is told of each pause and resume.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.umeng.analytics.MobclickAgent;

public class RelateNewsActivity extends BaseActivity {

    private RelateNewsActivity activity;

    /**
     * The empty default leaves the layout's own title in place when no usable name arrives.
     */
    private String title = "";

    private ImageView menuBtn;
    private RelativeLayout backLayout;

    private TextView navTitle, noDataTv;

    private FrameLayout loadView;

    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // getExtras returns null when the intent carries no extras; title then stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("appid");
            title = bundle.getString("appname");
        }
        setContentView(R.layout.activity_view);
        initView();

    }

    private void initView() {
        navTitle = (TextView) findViewById(R.id.title);
        menuBtn = (ImageView) findViewById(R.id.nav_right_btn);
        backLayout = (RelativeLayout) findViewById(R.id.nav_left_view);
        noDataTv = (TextView) findViewById(R.id.no_data);
        loadView = (FrameLayout) findViewById(R.id.loading);
        listView = (ListView) findViewById(R.id.item_listview);
        // TextUtils.isEmpty also covers a null from getString, so a missing "appname" keeps the
        // layout's title.
        if (!TextUtils.isEmpty(title)) {
            navTitle.setText(title);
        }
        backLayout.setOnClickListener(onClick);
        menuBtn.setOnClickListener(onClick);
        noDataTv.setOnClickListener(onClick);
        setViewVisible(3);
    }

    /**
     * Status codes: 1 shows the list, 2 shows the loading frame, and 3 hides both. Any other value
     * does nothing.
     */
    private void setViewVisible(int status) {
        switch (status) {
            case 1:
                showData();
                break;
            case 2:
                showProgressDialog();
                break;
            case 3:
                showNoData();
                break;
            default:
                break;
        }
    }

    private void showData() {
        listView.setVisibility(View.VISIBLE);
        loadView.setVisibility(View.GONE);
    }

    /**
     * Hides both the list and the loading frame; noDataTv's visibility is not changed here.
     */
    private void showNoData() {
        listView.setVisibility(View.GONE);
        loadView.setVisibility(View.GONE);
    }

    private void showProgressDialog() {
        listView.setVisibility(View.GONE);
        loadView.setVisibility(View.VISIBLE);
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the back area and the right-hand button are handled; clicks on other views fall
            // to default and do nothing.
            switch (v.getId()) {
                case R.id.nav_left_view:
                    Utils.finish(activity);
                    break;
                case R.id.nav_right_btn:
                    SearchActivity.start(activity);
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreate and again each time the screen comes back into view. When
        // offline, it replaces the no-data state set in initView with the loading frame.
        if (!Utils.isNetworkAvailable(activity)) {
            setViewVisible(2);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume are reported as a pair so the analytics agent can measure time on
        // this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSuccess(int RequestCode, Object data) {

    }

    @Override
    public void onError(int RequestCode, int ErrorCode) {

    }

}
