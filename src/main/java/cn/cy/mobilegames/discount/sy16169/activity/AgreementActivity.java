/*
 * Displays the user agreement inside a WebView. initView sets up the nav bar and the WebView, then
 * asks UserManager for the agreement and loads the returned content as a URL when it is non-empty.
 * onSuccess and onError handle the MarketAPI agreement action: they either load the content as a
 * URL or show a toast. onDestroy tears the WebView down. Both the nav back button and the hardware
 * back key close the screen.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.manager.UserManager;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    private TextView navTitle;
    private ImageView backBtn;
    private ImageView navRightBtn;
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_activity);
        initView();
    }

    private void initView() {
        navTitle = (TextView) findViewById(R.id.title);
        navTitle.setText(Constants.USER_AGREEMENT);
        mWebView = (WebView) findViewById(R.id.webView);

        backBtn = (ImageView) findViewById(R.id.nav_left_btn);
        backBtn.setVisibility(View.VISIBLE);
        navRightBtn = (ImageView) findViewById(R.id.nav_right_btn);
        navRightBtn.setVisibility(View.GONE);
        // setTextZoom takes a percentage, so the agreement text renders at 280% of the default
        // size.
        mWebView.getSettings().setTextZoom(280);
        backBtn.setOnClickListener(this);
        // The URL is loaded in the same view and true is returned, so tapped links open inside
        // this WebView instead of being passed elsewhere.
        mWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(
                    WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        UserManager.instance().getUserAgreement(new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult superResult) {
                // The content is cast to String and used as a URL. When it is null or empty,
                // nothing is loaded and the WebView stays blank.
                if(!TextUtils.isEmpty((String) superResult.getContent())) {
                    mWebView.loadUrl((String) superResult.getContent());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loading stops, and the page is replaced with empty HTML, before destroy() releases the
        // view.
        mWebView.stopLoading();
        mWebView.loadData("", "text/html", "utf-8");
        mWebView.destroy();
    }

    private void setWebView(String str) {
        mWebView.loadUrl(str);
    }

    @Override
    public void onSuccess(int action, Object obj) {
        // 68: user agreement request
        if (action == MarketAPI.ACTION_GET_USER_AGREEMENT) {
            // A null result or one of the wrong type shows the generic error toast and stops here.
            if (obj == null || !(obj instanceof InfoAndContent)) {
                ToastUtil.showLongToast(activity, Constants.ERROR_RETURN_DATA);
                return;
            }
            InfoAndContent ic = (InfoAndContent) obj;
            // Status 1 means the content is a URL to load. Any other status shows the info text as
            // a toast.
            if (ic.status == 1) {
                setWebView(ic.getContent());
            } else {
                ToastUtil.showLongToast(activity, ic.getInfo());
            }

        }

    }

    @Override
    public void onError(int action, int message) {
        if (action == MarketAPI.ACTION_GET_USER_AGREEMENT) {
            // Every error for this action shows the same no-data toast; the error code is not
            // read.
            ToastUtil.showLongToast(activity, Constants.NO_DATA);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.nav_left_btn:
                Utils.finish(this);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 监听返回键
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        // For the back key, finish() has already run and true is returned, so super.onKeyDown is
        // skipped by the short-circuit. Every other key goes to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

}
