/*
 * Shows the app's about-us screen. initView fills the title, the back arrow and the version label
 * from the session. onCreate then asks MarketAPI for the about-us text. The reply arrives in
 * onSuccess or onError, keyed by action, and only the summary view changes after that.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class AboutUsActivity extends BaseActivity {

    private ImageView pLogo;
    private TextView pVersion, pSummary;
    private TextView title;
    private ImageView ivBack;
    private AboutUsActivity activity;
    /**
     * A single listener for the screen; any clicked view other than iv_back is ignored.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_back) {
                Utils.finish(activity);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The anonymous click listener reads this field, so it must be set before the back arrow
        // can be tapped.
        activity = this;
        setContentView(R.layout.activity_about_us);
        initView();
        // Both arguments are this activity; onSuccess and onError below react only to
        // ACTION_GET_ABOUT_US.
        MarketAPI.getAboutUs(activity, this);
    }

    private void initView() {
        title = (TextView) findViewById(R.id.tv_title_center);
        pVersion = (TextView) findViewById(R.id.product_version);
        pSummary = (TextView) findViewById(R.id.product_summary);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        title.setText(Constants.ABOUT_US);
        // The session version gets a "V" prefix, so a version of 2.1 is shown as "V2.1".
        pVersion.setText("V" + mSession.getversion());
        ivBack.setOnClickListener(onClick);
    }

    @Override
    public void onSuccess(int action, Object obj) {
        // 45: about-us request
        if (action == MarketAPI.ACTION_GET_ABOUT_US
                && obj != null && obj instanceof InfoAndContent) {
            InfoAndContent ic = (InfoAndContent) obj;
            // Status 1 carries the text. Any other status shows the server's msg as a toast and
            // leaves the summary as it was.
            if (ic.status == 1) {
                // The content is parsed as HTML, so tags are rendered rather than shown literally.
                pSummary.setText(Html.fromHtml(ic.getContent()));
            } else {
                ToastUtil.showLongToast(this, ic.getMsg());
            }
        }
    }

    @Override
    public void onError(int action, int errorCode) {
        if (action == MarketAPI.ACTION_GET_ABOUT_US) {
            // On failure the summary is set to a single space.
            pSummary.setText(" ");
        }
    }
}
