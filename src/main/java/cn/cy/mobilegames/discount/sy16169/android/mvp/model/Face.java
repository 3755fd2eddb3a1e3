/*
 * Holds one read-only token string. No setter or constructor sets it.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 人脸认证令牌
 */
public class Face {

    private String token;

    public String getToken() {
        return token;
    }
}
