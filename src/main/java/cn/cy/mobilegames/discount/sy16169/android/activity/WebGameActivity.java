/*
 * Takes a game id from the "gameId" extra in checkIntentExtras and keeps it for initData. initData
 * builds the play URL from the API base and the session's user id and token, then loads it in the
 * BridgeWebView. Back steps through the page history before leaving the screen, and onDestroy
 * destroys the web view before the activity goes.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * H5 游戏：整屏的网页，打开游戏的地址
 * <p>
 * The lists pass only the game's id, so the page is the backend's play address for that id and
 * the logged-in user (guildapi.php ac=h5list op=play), which leads on to the game itself.
 */
public class WebGameActivity extends BasePlatformActivity {

    @BindView(R.id.bdWebView)
    BridgeWebView mBdWebView;

    private String gameId;

    public static void startActivity(Context context, String gameId) {
        Intent intent = new Intent(context, WebGameActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        // initData builds the URL from this field, so it relies on this method running first.
        gameId = extras.getString("gameId");
        // The base class still decides whether the extras are accepted; this override only copies
        // the id out first.
        return super.checkIntentExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_game;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // DOM storage is switched on so pages that use web storage can keep data while the game
        // runs.
        mBdWebView.getSettings().setDomStorageEnabled(true);
        // The game and the pages it leads to stay in this view.
        mBdWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        super.initData();
        Session session = Session.get(this);
        // appendQueryParameter encodes each value, so a token with reserved characters arrives
        // intact; for game id 12 the query reads ac=h5list&op=play&id=12&uid=…&token=….
        String url = Uri.parse(Constants.URL_BASE_API_PHP).buildUpon()
                .appendQueryParameter("ac", "h5list")
                .appendQueryParameter("op", "play")
                .appendQueryParameter("id", gameId)
                .appendQueryParameter("uid", session.getUserId())
                .appendQueryParameter("token", session.getToken())
                .build().toString();
        mBdWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first goes back inside the game's pages; the activity closes only when the view has
        // no history left.
        if (mBdWebView.canGoBack()) {
            mBdWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy so it is released while the activity is
        // still being torn down.
        mBdWebView.destroy();
        super.onDestroy();
    }
}
