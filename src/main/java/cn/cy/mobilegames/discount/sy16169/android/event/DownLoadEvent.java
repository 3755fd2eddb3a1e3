/*
 * Wraps one Aria DownloadEntity in a single object. The constructor stores the reference as given,
 * and the setter can replace it.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

import com.arialyy.aria.core.download.DownloadEntity;

/**
 * 异步下载
 */
public class DownLoadEvent {
    private DownloadEntity downloadEntity;

    public DownLoadEvent(DownloadEntity downloadEntity) {
        this.downloadEntity = downloadEntity;
    }

    public DownloadEntity getDownloadEntity() {
        return downloadEntity;
    }

    public void setDownloadEntity(DownloadEntity downloadEntity) {
        this.downloadEntity = downloadEntity;
    }
}
