/*
 * Defines the preference key and the integer codes for the chosen interface language: English,
 * simplified Chinese, traditional Chinese, or following the system.
 */
package cn.cy.mobilegames.discount.sy16169.android.language;

public class Constant {

    public static final String USER_LANGUAGE = "mLanguage";

    public static final int USER_LANGUAGE_EN = 0;   //英语
    public static final int USER_LANGUAGE_ZH = 1;   //简体
    public static final int USER_LANGUAGE_ZH_HANT = 2;   //繁体
    public static final int USER_LANGUAGE_SYSTEM = 3;   //系统
}
