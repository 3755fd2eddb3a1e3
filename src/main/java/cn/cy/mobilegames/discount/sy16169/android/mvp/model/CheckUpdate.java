/*
 * Wraps one UpgradeBean whose fields are ids, a platform, old and update version numbers, a
 * version string, a description, a download_url, an is_force_update value, a status and two
 * timestamp strings. The outer object only holds the bean; getUpgrade returns null until
 * setUpgrade runs, so callers must check it before reading any field.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

public class CheckUpdate {
    private UpgradeBean upgrade;

    public UpgradeBean getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(UpgradeBean upgrade) {
        this.upgrade = upgrade;
    }

    /**
     * A static nested class, so it can be built without a CheckUpdate instance.
     */
    public static class UpgradeBean {

        private int id;
        private int appid;
        private int platform;
        /**
         * old_version and update_version are ints while version is a String. Nothing compares
         * them, so an update_version lower than old_version, such as 3 against 5, is stored
         * without complaint.
         */
        private int old_version;
        private int update_version;
        private String version;
        private String description;
        private String download_url;
        /**
         * is_force_update and status are plain ints with no range check; an unset value reads 0,
         * the same as an explicit 0.
         */
        private int is_force_update;
        private int status;
        /**
         * created_at and updated_at are raw Strings that are never parsed, so their format is
         * whatever the setter received.
         */
        private String created_at;
        private String updated_at;

        public int getId() {
            return id;
        }

        public int getAppid() {
            return appid;
        }

        public int getPlatform() {
            return platform;
        }

        public int getOld_version() {
            return old_version;
        }

        public int getUpdate_version() {
            return update_version;
        }

        public String getVersion() {
            return version;
        }

        public String getDescription() {
            return description;
        }

        public String getDownload_url() {
            return download_url;
        }

        public int getIs_force_update() {
            return is_force_update;
        }

        public int getStatus() {
            return status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setOld_version(int old_version) {
            this.old_version = old_version;
        }

        public void setUpdate_version(int update_version) {
            this.update_version = update_version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setIs_force_update(int is_force_update) {
            this.is_force_update = is_force_update;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
