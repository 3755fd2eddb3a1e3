/*
 * Screen that inflates activity_run_result, recolours its title bar, shows a back area that
 * finishes the activity and hides one nav icon while swapping another for a service icon. It has
 * no data loading; its request callbacks are empty.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.BaseActivity;

/**
 * Handles its own clicks; only the back area is registered.
 */
public class TurnResultActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout mtitleNormalView;
    private ImageView mNavTraHelp;
    private ImageView mNavtramy;
    private RelativeLayout mRlback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_result);
        initView();
    }

    /**
     * Request callbacks required by BaseActivity; neither does anything here.
     */
    @Override
    public void onSuccess(int requestId, Object t) {

    }

    @Override
    public void onError(int requestId, int retCode) {

    }

    private void initView() {
        mtitleNormalView = (LinearLayout) findViewById(R.id.title_normal_view);
        // Title background is set from a hex colour string parsed at runtime.
        mtitleNormalView.setBackgroundColor(Color.parseColor("#FFCF11"));
        mRlback = (RelativeLayout) findViewById(R.id.rl_back);
        mRlback.setVisibility(View.VISIBLE);
        mRlback.setOnClickListener(this);
        mNavtramy = (ImageView) findViewById(R.id.nav_tra_my);
        // Hides one nav icon and replaces the help icon's image with ic_service.
        mNavtramy.setVisibility(View.GONE);
        mNavTraHelp = (ImageView)findViewById(R.id.nav_tra_help);
        mNavTraHelp.setImageDrawable(getResources().getDrawable(R.mipmap.ic_service));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        }
    }
}
