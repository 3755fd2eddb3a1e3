/*
 * Builds a Context whose resources use the language the user stored, to be used wherever a base
 * context is wrapped. wrap reads the stored code and turns it into a Locale, falling back to
 * LanguageUtil.getSystemLanguage when the code means follow-system. It then applies that Locale in
 * the way each Android version supports and wraps the result.
 */
package cn.cy.mobilegames.discount.sy16169.android.language;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class MyContextWrapper extends ContextWrapper {

    private static PreferencesHelper mHelper;

    public MyContextWrapper(Context base) {
        super(base);
    }

    public static MyContextWrapper wrap(Context context) {
        if (mHelper == null) {
            mHelper = new PreferencesHelper(context);
        }

        // When no value is stored, the follow-system branch is taken.
        int language = mHelper.getInt(Constant.USER_LANGUAGE, Constant.USER_LANGUAGE_SYSTEM);
        Locale mLocal = null;

        if (language == Constant.USER_LANGUAGE_ZH) {
            mLocal = Locale.SIMPLIFIED_CHINESE;
        } else if (language == Constant.USER_LANGUAGE_ZH_HANT) {
            mLocal = Locale.TRADITIONAL_CHINESE;
        } else if (language == Constant.USER_LANGUAGE_EN) {
            mLocal = Locale.ENGLISH;
        } else if (language == Constant.USER_LANGUAGE_SYSTEM) {
            // The system result is only ever English or simplified Chinese, so following the
            // system never selects traditional Chinese.
            int languageDefault = LanguageUtil.getSystemLanguage();
            if (languageDefault == Constant.USER_LANGUAGE_EN) {
                mLocal = Locale.ENGLISH;
            } else {
                mLocal = Locale.SIMPLIFIED_CHINESE;
            }
        }

        Resources resources = context.getResources();
        //更新配置
        Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(mLocal);
            LocaleList localeList = new LocaleList(mLocal);
            // Setting the process-wide default list here changes what
            // LocaleList.getAdjustedDefault returns afterwards. LanguageUtil.getSystemLanguage
            // reads sLocaleList ahead of it, so a list captured earlier or handed in through
            // setSystemLocaleList still decides the system language.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //Android4.2和7.0之间
            configuration.setLocale(mLocal);
            context = context.createConfigurationContext(configuration);
        } else {
            configuration.locale = mLocal;
            // Before Android 4.2 the shared Resources are updated in place, and the original
            // context is wrapped unchanged.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return new MyContextWrapper(context);
    }

}
