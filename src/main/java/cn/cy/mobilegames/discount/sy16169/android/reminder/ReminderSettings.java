/*
 * Caps the displayed unread count at 99: 150 shows as 99, 5 stays 5, and negatives pass through.
 */
package cn.cy.mobilegames.discount.sy16169.android.reminder;

public class ReminderSettings {

    public static final int MAX_UNREAD_SHOW_NUMBER = 99;

    public static int unreadMessageShowRule(int num) {
        return Math.min(MAX_UNREAD_SHOW_NUMBER, num);
    }
}
