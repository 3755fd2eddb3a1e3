package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 文件上传结果：code 0 成功
 */
public class UploadFile {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String site;
        private String src;

        public String getSite() {
            return site;
        }

        public String getSrc() {
            return src;
        }
    }
}
