package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 分享记录（UnionApi.getShareList 的返回类型，字段未被读取）
 */
public class ShareList {
}
