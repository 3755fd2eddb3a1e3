/*
 * Two banner lists, each made of BannerBean items. Every field is read-only except qr_url, which
 * has a setter so it can be filled in after loading.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

/**
 * 广告位：公会首页轮播图和邀请海报
 */
public class AdBanner {

    /**
     * Either list is null if never filled, so check it before iterating.
     */
    private List<BannerBean> guild_banner;
    private List<BannerBean> invite_poster;

    public List<BannerBean> getGuild_banner() {
        return guild_banner;
    }

    public List<BannerBean> getInvite_poster() {
        return invite_poster;
    }

    /**
     * type：1 公会，2 游戏，3 礼包，4 网页
     */
    public static class BannerBean {

        private String id;
        /**
         * An int code. An unset value reads 0, which matches none of the listed types.
         */
        private int type;
        private String pic;
        private String text;
        private String url;
        /**
         * 海报二维码地址，由客户端填入分享链接
         */
        private String qr_url;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public String getQr_url() {
            return qr_url;
        }

        /**
         * Overwrites any value already present; nothing else in the bean changes.
         */
        public void setQr_url(String qr_url) {
            this.qr_url = qr_url;
        }
    }
}
