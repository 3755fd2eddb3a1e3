package com.kongzue.dialog.util;

import android.content.Context;

/**
 * Stand-in for kongzue DialogV3's DialogSettings (not served): the defaults CommDialogConfig sets.
 * The dialogs read theme, tipTheme, cancelable, cancelableTipDialog and the two button TextInfos;
 * the rest are kept, as this stand-in draws plain Android dialogs without blur or styles.
 */
public class DialogSettings {
    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT, DARK
    }

    public static THEME theme = THEME.LIGHT;
    public static THEME tipTheme = THEME.LIGHT;
    public static TextInfo buttonTextInfo;
    public static TextInfo buttonPositiveTextInfo;
    public static boolean cancelable;
    public static boolean cancelableTipDialog;

    public static boolean isUseBlur;
    public static boolean modalDialog;
    public static STYLE style = STYLE.STYLE_IOS;
    public static boolean DEBUGMODE;
    public static int blurAlpha;
    public static Object dialogLifeCycleListener;
    public static String defaultCancelButtonText;
    public static boolean autoShowInputKeyboard;

    /** Blur is not drawn here, so RenderScript is never needed. */
    public static boolean checkRenderscriptSupport(Context context) {
        return false;
    }

    /** The settings are read when each dialog is shown; nothing to prepare. */
    public static void init() {
    }
}
