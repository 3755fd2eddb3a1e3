/*
 * Generic base for decoded server responses: each payload slot (content, data, list, info,
 * recomapps, newapps) holds the same type T, alongside status, code, msg, count and totalpage.
 * Subclasses decide what success means through isSuccess, since the base class reads none of these
 * fields itself.
 */
package cn.cy.mobilegames.discount.sy16169.common.mvp.model;

public abstract class BaseResult<T> {
    /**
     * Like the other T slots, content stays null unless a setter or a decoder fills it.
     */
    protected T content;
    protected int status;
    protected String msg;

    protected T recomapps;
    protected T newapps;
    /**
     * count is kept as a string, unlike the int totalpage.
     */
    protected String count;
    protected T data;
    protected T list;
    protected int totalpage;
    protected T info;
    protected int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getNewapps() {
        return newapps;
    }

    public void setNewapps(T newapps) {
        this.newapps = newapps;
    }

    public T getRecomapps() {
        return recomapps;
    }

    public void setRecomapps(T recomapps) {
        this.recomapps = recomapps;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    /**
     * Implemented by each subclass; the base class gives no rule for which of status or code marks
     * success.
     */
    public abstract boolean isSuccess();

}
