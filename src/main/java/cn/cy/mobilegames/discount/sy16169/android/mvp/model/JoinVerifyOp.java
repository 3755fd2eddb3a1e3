/*
 * Wraps a single int verify value, which stays 0 until setVerify is called.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

public class JoinVerifyOp {

    private int verify;

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
