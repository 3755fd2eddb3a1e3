/*
 * Wraps a status code together with a list of record entries. Each entry holds a uid, a reward
 * amount, a status, two timestamps, a count and an id. Only accessors are defined, and nothing
 * links the outer status to the entries' own status fields.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

public class GetUz {

    private int status;
    /**
     * Null until setList is called, so a caller iterating the entries must check for null before
     * looping.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ListBean {

        private String uid;
        /**
         * The reward amount is text while countforce and id are ints, so sums over entries need
         * parsing; created_at and updated_at are also plain strings with no date handling here.
         */
        private String reward_amount;
        private int status;
        private String created_at;
        private String updated_at;
        private int countforce;
        private int id;

        public int getCountforce() {
            return countforce;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getReward_amount() {
            return reward_amount;
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCountforce(int countforce) {
            this.countforce = countforce;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReward_amount(String reward_amount) {
            this.reward_amount = reward_amount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
