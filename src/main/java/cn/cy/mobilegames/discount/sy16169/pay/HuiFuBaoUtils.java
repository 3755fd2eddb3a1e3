package cn.cy.mobilegames.discount.sy16169.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * 汇付宝支付。
 * <p>
 * The HeePay SDK is not part of this build (the registry does not serve it) and there is no merchant
 * key, so this class cannot start a payment: pay() ends unpaid and tells the listener onFailure,
 * posted to the main thread so a listener set right after pay() still hears it. dealPayResult gives
 * the state of the last attempt (the caller treats 50 as paid and 53 as processing): PAY_FAIL after
 * pay(), PAY_NONE before.
 */
public class HuiFuBaoUtils {

    public static final int PAY_NONE = 0;
    public static final int PAY_FAIL = 51;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PayListener mPayListener;
    private int mPayState = PAY_NONE;

    public HuiFuBaoUtils(Activity activity) {
    }

    public void setPayListener(PayListener listener) {
        mPayListener = listener;
    }

    /**
     * @param tokenInfo the order token the server issued for HeePay
     */
    public void pay(String tokenInfo) {
        mPayState = PAY_FAIL;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPayListener != null) {
                    mPayListener.onFailure();
                }
            }
        });
    }

    /**
     * Called from onActivityResult with whatever result arrived.
     */
    public int dealPayResult(int requestCode, int resultCode, Intent data) {
        return mPayState;
    }

    public interface PayListener {
        void onSuccess();

        void onFailure();

        void onCanle();
    }
}
