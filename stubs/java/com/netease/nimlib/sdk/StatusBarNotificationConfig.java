/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * the status-bar notification settings. The stand-in shows no notifications, so the app only passes it along.
 */
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
