/*
 * Serializable holder for an int status, a message and five list fields (commentlist, list,
 * newslist, packlist, lovelist), each kept as a raw String rather than a parsed collection, so
 * callers must parse them. Getters and setters only read and write the public fields, so callers
 * can use either route.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class AppBrief implements Serializable {

    private static final long serialVersionUID = 4597030729893811369L;

    /**
     * Defaults to 0 when never set, and the class does no check on the value.
     */
    public int status;
    public String msg;
    public String commentlist;
    public String list;
    public String newslist;
    public String packlist;
    public String lovelist;

    public String getCommentlist() {
        return commentlist;
    }

    public String getList() {
        return list;
    }

    public String getLovelist() {
        return lovelist;
    }

    public String getMsg() {
        return msg;
    }

    public String getNewslist() {
        return newslist;
    }

    public String getPacklist() {
        return packlist;
    }

    public int getStatus() {
        return status;
    }

    public void setCommentlist(String commentlist) {
        this.commentlist = commentlist;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setLovelist(String lovelist) {
        this.lovelist = lovelist;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewslist(String newslist) {
        this.newslist = newslist;
    }

    public void setPacklist(String packlist) {
        this.packlist = packlist;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
