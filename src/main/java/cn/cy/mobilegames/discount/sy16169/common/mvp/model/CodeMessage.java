/*
 * Holds an error code and a display message, plus an originalMessage slot. All three start as 0 or
 * empty strings, so the getters return null only if a setter was passed null.
 */
package cn.cy.mobilegames.discount.sy16169.common.mvp.model;

/**
 * 封装的错误信息
 */
public class CodeMessage{

    private int code = 0;
    private String message = "";
    private String originalMessage = "";

    public CodeMessage() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOriginalMessage() {
        return originalMessage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOriginalMessage(String originalMessage) {
        this.originalMessage = originalMessage;
    }

    @Override
    public String toString() {
        // Shows code and message only; originalMessage is left out.
        return "CodeMessage{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }


    /**
     * Leaves originalMessage at its empty default.
     */
    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
