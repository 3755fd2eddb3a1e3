/*
 * Sets the dialog library's global DialogSettings once: iOS style, light themes, a blurred
 * background, modal dialogs that do not close on taps outside them, and button text colors. The
 * context supplies the default cancel-button text and is used for the RenderScript check.
 * DialogSettings.init() comes last, after every field is set and the RenderScript check has run.
 */
package cn.cy.mobilegames.discount.sy16169.android.config;

import android.content.Context;
import android.graphics.Color;

import cn.cy.mobilegames.discount.sy16169.R;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

public class CommDialogConfig {
    public static void init(Context context) {
        DialogSettings.isUseBlur = true; //模糊特效是否开启
        DialogSettings.modalDialog = true;
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.tipTheme = DialogSettings.THEME.LIGHT;//可指定提示的主题
        // Color.parseColor throws IllegalArgumentException on a malformed color string.
        DialogSettings.buttonTextInfo = new TextInfo().setFontColor(Color.parseColor("#333333"));//普通按钮文本样式
        DialogSettings.buttonPositiveTextInfo = new TextInfo().setFontColor(Color.parseColor("#23CAB2"));//肯定按钮文本样式


        DialogSettings.cancelable = false; //点击空白处是否可关闭
        DialogSettings.cancelableTipDialog = false; //点击空白处是否可关闭提示DialogTip


        DialogSettings.DEBUGMODE = false; //是否调试模式

        DialogSettings.blurAlpha = 255; //模糊阴影部分透明度
        DialogSettings.dialogLifeCycleListener = null;
        DialogSettings.defaultCancelButtonText = context.getResources().getString(R.string.cancel);//默认的取消按钮文本
        DialogSettings.autoShowInputKeyboard = true;

        DialogSettings.checkRenderscriptSupport(context);//检测RenderScript支持
        DialogSettings.init();
    }
}
