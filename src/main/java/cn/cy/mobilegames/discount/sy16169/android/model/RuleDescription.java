/*
 * One rule entry: an int type code and a url string, both read-only.
 */
package cn.cy.mobilegames.discount.sy16169.android.model;

/**
 * 规则说明：type 1 图片，2 视频
 */
public class RuleDescription {

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
