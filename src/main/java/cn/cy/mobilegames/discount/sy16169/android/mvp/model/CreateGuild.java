/*
 * Holds the id string of a newly created guild, read-only.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 创建公会结果
 */
public class CreateGuild {

    private String id;

    public String getId() {
        return id;
    }
}
