/*
 * WeChat callback screen that leaves all response handling to Umeng's WXCallbackActivity.
 */
package cn.cy.mobilegames.discount.sy16169.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信分享回调页面，交由友盟 WXCallbackActivity 处理
 */
public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
    }
}
