package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 我的评论（Api.getMyComment 的返回类型，字段未被读取）
 */
public class MyCommentList {
}
