/*
 * Receives WeChat responses and handles payment results itself, passing every other response to
 * Umeng's callback handling; each path ends by closing the activity.
 */
package cn.cy.mobilegames.discount.sy16169.wxapi;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.event.GiftPaySuccussEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp resp) {
        // Payment responses are picked out by type. errCode 0 means success, -2 means the user
        // cancelled, and any other code falls to the failure toast.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    ToastUtils.showToast(R.string.pay_success);
                    // Success posts a user refresh and a gift-paid true event. Cancel posts only
                    // the false event, and other failures post no event.
                    EventBus.getDefault().post(new RefreshUserEvent(false));
                    EventBus.getDefault().post(new GiftPaySuccussEvent(true));
                    finish();
                    break;
                case -2:
                    ToastUtils.showToast(R.string.payment_cancellation);
                    EventBus.getDefault().post(new GiftPaySuccussEvent(false));
                    finish();
                    break;
                default:
                    ToastUtils.showToast(R.string.payment_failed);
                    finish();
                    break;
            }
        } else {
            super.onResp(resp);
            finish();
        }
    }
}
