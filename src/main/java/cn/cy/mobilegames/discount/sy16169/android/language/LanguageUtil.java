/*
 * Maps the device locale to one of two language codes and reads or stores the user's language code
 * through a PreferencesHelper created on first use. getSystemLanguage looks at the first locale of
 * the device list and prefers a list held in sLocaleList over the current default list.
 */
package cn.cy.mobilegames.discount.sy16169.android.language;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LanguageUtil {

    private static PreferencesHelper mHelp;

    /**
     * Static fields initialize in textual order, so this runs before sLocaleList is assigned. On
     * Android 7.0 and later it therefore reads LocaleList.getAdjustedDefault() directly.
     */
    public static final int LANGUAGE_DEFAULT = getSystemLanguage();

    private static LocaleList sLocaleList = null;
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sLocaleList = LocaleList.getAdjustedDefault();
        }
    }

    public static int getSystemLanguage() {
        Locale language;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = LocaleList.getAdjustedDefault().get(0);
            //若sLocaleList不为空则优先使用其中的语言
            if (sLocaleList != null && sLocaleList.size() > 0) {
                language = sLocaleList.get(0);
            }
        } else {
            language = Locale.getDefault();
        }

        // Only a primary language of "en" yields the English code; any other language, for example
        // "fr" or a traditional Chinese locale, yields USER_LANGUAGE_ZH.
        if (!language.getLanguage().equals("zh") && language.getLanguage().equals("en")) {
            return Constant.USER_LANGUAGE_EN;
        }

        return Constant.USER_LANGUAGE_ZH;
    }

    public static int getLanguage(Context context) {
        // The helper is built from the first context passed in and reused on every later call.
        if (mHelp == null) {
            mHelp = new PreferencesHelper(context);
        }
        return mHelp.getInt(Constant.USER_LANGUAGE, LanguageUtil.LANGUAGE_DEFAULT);
    }

    public static void setLanguage(Context context, int language) {
        if (mHelp == null) {
            mHelp = new PreferencesHelper(context);
        }
        mHelp.put(Constant.USER_LANGUAGE, language);
    }

    public static void setSystemLocaleList(LocaleList localeList) {
        sLocaleList = localeList;
    }

}
