/*
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served). Payment is billing and this build
 * has no Alipay and no merchant key, so every payment ends unpaid: payV2 answers resultStatus
 * "4000" (payment failed) without contacting anyone, and the app shows its own failure path.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Called off the main thread by AliPayUtil; the real SDK blocks here until the user is done.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付宝不可用，未支付");
        result.put("result", "");
        return result;
    }
}
