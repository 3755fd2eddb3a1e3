/*
 * Two-state selection flag: Checked or UnCheck.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

/**
 * description: 选择状态
 */
public enum CheckType {
    Checked,
    UnCheck
}
