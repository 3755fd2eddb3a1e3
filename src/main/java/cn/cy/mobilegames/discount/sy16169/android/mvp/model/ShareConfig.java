package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

/**
 * 分享配置（UnionApi.getShareConfig 的返回类型，字段未被读取）
 */
public class ShareConfig {
}
