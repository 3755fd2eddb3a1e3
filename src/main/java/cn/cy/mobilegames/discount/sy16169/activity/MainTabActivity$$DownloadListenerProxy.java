/*
 * Forwards Aria download-task callbacks, one to one, to the matching onDownload methods of a
 * MainTabActivity. setListener stores that activity and has to run before any task callback
 * arrives, because each forwarder dereferences it.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 任务监听器，您无需关注此文件的代码
 */
public final class MainTabActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  /**
   * Receives every forwarded call; it stays null until setListener runs.
   */
  private MainTabActivity activity;

  @Override public void setListener(Object obj) {
    activity = (MainTabActivity) obj;
  }
  @Override public void onWait(DownloadTask task) {
    activity.onDownloadWait(task);
  }
  @Override public void onPre(DownloadTask task) {
    activity.onDownloadPre(task);
  }
  @Override public void onTaskStart(DownloadTask task) {
    activity.onDownloadStart(task);
  }
  @Override public void onTaskRunning(DownloadTask task) {
    activity.onDownloadRunning(task);
  }
  @Override public void onTaskResume(DownloadTask task) {
    activity.onDownloadResume(task);
  }
  @Override public void onTaskStop(DownloadTask task) {
    activity.onDownloadStop(task);
  }
  @Override public void onTaskCancel(DownloadTask task) {
    activity.onDownloadCancel(task);
  }
  /**
   * Only the task is forwarded; the exception argument is not passed on to onDownloadFail.
   */
  @Override public void onTaskFail(DownloadTask task, Exception ex) {
    activity.onDownloadFail(task);
  }
  @Override public void onTaskComplete(DownloadTask task) {
    activity.onDownloadComplete(task);
  }
}
