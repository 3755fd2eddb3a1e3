/*
 * Rows report each toggle through the first method and ask the second when they are bound.
 */
package cn.cy.mobilegames.discount.sy16169.util;

/**
 * 下载列表的多选状态，由列表页实现。
 */
public interface DownloadSelectListener {

    void onDownloadSelectionChanged(long downloadId, boolean isSelected);

    boolean isDownloadSelected(long downloadId);
}
