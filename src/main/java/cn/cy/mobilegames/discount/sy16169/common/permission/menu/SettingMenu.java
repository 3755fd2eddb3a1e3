/*
 * Supplies the Intent that opens a permission settings screen for a given Context.
 */
package cn.cy.mobilegames.discount.sy16169.common.permission.menu;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * 类描述：定义获取权限设置界面
 */
public interface SettingMenu {
    @NonNull
    Intent getSettingIntent(@NonNull Context context);
}
