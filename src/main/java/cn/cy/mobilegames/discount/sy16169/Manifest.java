/*
 * Holds the app's custom permission names as string constants in a nested permission class. Code
 * can refer to them by name without retyping the strings; three sit under the app's download
 * package.
 */
package cn.cy.mobilegames.discount.sy16169;

public final class Manifest
{

  public static final class permission
  {

    public static final String ACCESS_DOWNLOAD_MANAGER = "cn.cy.mobilegames.discount.sy16169.download.permission.ACCESS_DOWNLOAD_MANAGER";
    public static final String ACCESS_DOWNLOAD_MANAGER_ADVANCED = "cn.cy.mobilegames.discount.sy16169.download.permission.ACCESS_DOWNLOAD_MANAGER_ADVANCED";
    public static final String RECEIVE_MSG = "com.fb.im.permission.RECEIVE_MSG";
    public static final String SEND_DOWNLOAD_COMPLETED_INTENTS = "cn.cy.mobilegames.discount.sy16169.download.permission.SEND_DOWNLOAD_COMPLETED_INTENTS";
  }
}
