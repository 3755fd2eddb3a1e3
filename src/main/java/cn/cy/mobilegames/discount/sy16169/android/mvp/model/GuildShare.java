/*
 * Groups five share values (content, logo, title and two URL strings) in a bean whose setters
 * store, and whose getters return, each value unchanged.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

/**
 * Extends BaseModel with its own type. All five fields start null, so a caller building share
 * output must handle any that were never set.
 */
public class GuildShare extends BaseModel<GuildShare> {

    private String sharecontent;
    private String sharelogo;
    private String shareouturl;
    private String sharetitle;
    private String shareurl;

    public String getSharecontent() {
        return sharecontent;
    }

    public String getSharelogo() {
        return sharelogo;
    }

    public String getShareouturl() {
        return shareouturl;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }

    public void setSharelogo(String sharelogo) {
        this.sharelogo = sharelogo;
    }

    public void setShareouturl(String shareouturl) {
        this.shareouturl = shareouturl;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }
}
