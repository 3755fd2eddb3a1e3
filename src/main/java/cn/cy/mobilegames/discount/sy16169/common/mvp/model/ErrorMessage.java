/*
 * Carries a failure's status and message for FailedCallback.onDataFailure; both are set at
 * construction and can be changed later.
 */
package cn.cy.mobilegames.discount.sy16169.common.mvp.model;

public class ErrorMessage {
    protected int status;
    protected String msg;
    protected int code;

    public ErrorMessage(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
