/*
 * Forwards the download library's task events to one GameDetailsActivity instance. setListener
 * stores that activity, and each callback passes the DownloadTask to the activity's method of the
 * same name. setListener must therefore run before any event arrives.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class GameDetailsActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask>
{
  /**
   * The activity that receives the events. It stays null until setListener casts and stores it.
   */
  private GameDetailsActivity obj;

  public GameDetailsActivity$$DownloadListenerProxy()
  {
  }

  public void setListener(Object paramObject)
  {
    obj = ((GameDetailsActivity)paramObject);
  }

  public void onPre(DownloadTask paramDownloadTask)
  {
    obj.onPre(paramDownloadTask);
  }

  public void onTaskCancel(DownloadTask paramDownloadTask)
  {
    obj.onTaskCancel(paramDownloadTask);
  }

  public void onTaskComplete(DownloadTask paramDownloadTask)
  {
    obj.onTaskComplete(paramDownloadTask);
  }

  /**
   * Only the task is passed on, because the activity's onTaskFail accepts just the task.
   */
  public void onTaskFail(DownloadTask paramDownloadTask, Exception paramException)
  {
    obj.onTaskFail(paramDownloadTask);
  }

  public void onTaskResume(DownloadTask paramDownloadTask)
  {
    obj.onTaskResume(paramDownloadTask);
  }

  public void onTaskRunning(DownloadTask paramDownloadTask)
  {
    obj.onTaskRunning(paramDownloadTask);
  }

  public void onTaskStart(DownloadTask paramDownloadTask)
  {
    obj.onTaskStart(paramDownloadTask);
  }

  public void onTaskStop(DownloadTask paramDownloadTask)
  {
    obj.onTaskStop(paramDownloadTask);
  }

  public void onWait(DownloadTask paramDownloadTask)
  {
    obj.onWait(paramDownloadTask);
  }
}
