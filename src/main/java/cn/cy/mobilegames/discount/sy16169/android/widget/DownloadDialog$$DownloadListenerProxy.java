/*
 * Forwards Aria download task events to a DownloadDialog: setListener stores the target, and each
 * of the five callbacks passes the task straight to the matching dialog method, with completion
 * going to taskComplete.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadDialog$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private DownloadDialog obj;

  @Override
  public void setListener(Object obj) {
    // The cast throws if the object is not a DownloadDialog, and until this runs every callback
    // would reach a null target.
    this.obj = (DownloadDialog) obj;
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.onTaskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskPre(DownloadTask task) {
    obj.onTaskPre(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.onTaskStop(task);
  }
}
