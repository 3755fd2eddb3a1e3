package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 新人福利（UnionApi.getNewcomer 的返回类型，字段未被读取）
 */
public class NewComer {
}
