package cn.cy.mobilegames.discount.sy16169.pay;

import android.app.Activity;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端返回的预支付参数交给微信。支付结果由微信回到 wxapi.WXPayEntryActivity。
 * When WeChat is missing or refuses the request, no payment starts and the failure toast shows.
 */
public class WeixinPayUtil {

    public static void pay(Activity activity, WXPay wxPay) {
        // Built and registered with the app id carried in the order, so each payment uses whatever
        // app id the server returned.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wxPay.getAppid());
        api.registerApp(wxPay.getAppid());
        // Checked before the request is built, so a missing app stops here with only the toast.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(R.string.payment_failed);
            return;
        }
        PayReq req = new PayReq();
        req.appId = wxPay.getAppid();
        req.partnerId = wxPay.getPartnerid();
        req.prepayId = wxPay.getPrepayid();
        req.packageValue = wxPay.getPackageValue();
        req.nonceStr = wxPay.getNoncestr();
        req.timeStamp = wxPay.getTimestamp();
        req.sign = wxPay.getSign();
        // false means the request never reached WeChat; true only means it was handed over, not
        // that the payment went through.
        if (!api.sendReq(req)) {
            ToastUtils.showToast(R.string.payment_failed);
        }
    }
}
