/*
 * Holds an accid and a token as two Strings with plain getters and setters; both stay null until
 * they are set.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

public class ChatuserReg {

    /**
     * 账号
     */
    private String accid;
    /**
     * 密码
     */
    private String token;


    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
