/*
 * Shows one web page given by the "title" and "url" extras. checkIntentExtras stores both values,
 * initViews puts the title in the title bar and turns on JavaScript and DOM storage, and initData
 * loads the URL. Back walks the page history before closing, and onDestroy destroys the WebView.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/**
 * 网页：banner 上的网页链接，标题栏显示 banner 的文字
 */
public class WebViewActivity extends BasePlatformActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.webView)
    WebView webView;

    private String title;
    private String url;

    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        // initViews reads title and initData reads url, so both rely on these fields being set
        // here first.
        title = extras.getString("title");
        url = extras.getString("url");
        return super.checkIntentExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // No presenter; the page comes straight from the URL.
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        mTitleBar.setTitle(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open in this page instead of the browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        super.initData();
        // This runs after initViews, so the settings and WebViewClient above already apply to this
        // first load.
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the pages opened inside the view before leaving; only an empty history
        // closes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the WebView is released before the activity finishes
        // tearing down.
        webView.destroy();
        super.onDestroy();
    }
}
