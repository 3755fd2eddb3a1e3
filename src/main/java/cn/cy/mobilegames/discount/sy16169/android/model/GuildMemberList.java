/*
 * Read-only page of guild members. It holds two page numbers plus a ListBean that keeps one
 * guild_user entry apart from the users list.
 */
package cn.cy.mobilegames.discount.sy16169.android.model;

import java.util.List;

/**
 * 公会成员列表（分页）
 */
public class GuildMemberList {

    /**
     * Plain ints, so unset page numbers read as 0.
     */
    private int current_page;
    private int last_page;
    private ListBean list;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        /**
         * 会长
         */
        private GuildUserBean guild_user;
        /**
         * Reads null if never filled, so check it before iterating.
         */
        private List<UsersBean> users;

        public GuildUserBean getGuild_user() {
            return guild_user;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        /**
         * Same uid, nickname and logo shape as UsersBean, but without note_nickname.
         */
        public static class GuildUserBean {

            private String uid;
            private String nickname;
            private String logo;

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getLogo() {
                return logo;
            }
        }

        /**
         * One member row. All ids are strings, not numbers.
         */
        public static class UsersBean {

            private String uid;
            private String nickname;
            private String note_nickname;
            private String logo;

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getNote_nickname() {
                return note_nickname;
            }

            /**
             * The only setter in this file. It lets note_nickname change on the object while
             * nickname stays as received.
             */
            public void setNote_nickname(String note_nickname) {
                this.note_nickname = note_nickname;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
