package cn.cy.mobilegames.discount.sy16169.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：用服务端签好的订单串调起支付，结果在主线程回调
 * "success"（9000）、"cancel"（6001）或 "fail"（其他）。
 */
public class AliPayUtil {

    private static final String STATUS_SUCCESS = "9000";
    private static final String STATUS_CANCEL = "6001";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PayResultListener mListener;

    /**
     * PayTask blocks until the payment ends, so it runs on its own thread. The listener is read
     * when the result arrives, so it may be set after pay().
     */
    public void pay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                String status = result.get("resultStatus");
                final String answer = STATUS_SUCCESS.equals(status) ? "success"
                        : STATUS_CANCEL.equals(status) ? "cancel" : "fail";
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.payResult(answer);
                        }
                    }
                });
            }
        }, "alipay").start();
    }

    public void setPayResult(PayResultListener listener) {
        mListener = listener;
    }

    public interface PayResultListener {
        void payResult(String result);
    }
}
