/*
 * Integer ids for reminder items, with -1 marking an invalid one.
 */
package cn.cy.mobilegames.discount.sy16169.android.reminder;

public class ReminderId {
    public static final int INVALID = -1;
    public static final int SESSION = 0;
    public static final int CONTACT = 1;
}
