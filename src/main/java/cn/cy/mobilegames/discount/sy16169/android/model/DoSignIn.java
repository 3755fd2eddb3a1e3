/*
 * Sign-in result holding two read-only strings. No setter or constructor sets them.
 */
package cn.cy.mobilegames.discount.sy16169.android.model;

/**
 * 签到结果
 */
public class DoSignIn {

    private String name;
    private String p_combat;

    public String getName() {
        return name;
    }

    public String getP_combat() {
        return p_combat;
    }
}
