/*
 * Builds its whole layout in code: a full-screen dimmed root with a white vertical menu of four
 * buttons at the bottom. Every button shares the caller's listener, which tells them apart by the
 * resource ids set here. The buttons do not dismiss the window themselves.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.cy.mobilegames.discount.sy16169.R;

/**
 * 选头像的底部菜单：默认头像、相册、拍照、取消。点击交给调用方的监听，按按钮 id 区分；
 * 点菜单外的半透明区域关闭菜单。
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        int pad = DensityUtil.dip2px(context, 10);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setPadding(pad, pad, pad, pad);
        menu.setBackgroundColor(Color.WHITE);
        menu.addView(button(context, R.id.btn_pick_photo_from_default, "选择默认头像", itemsOnClick));
        menu.addView(button(context, R.id.btn_pick_photo_from_album, "从相册选择", itemsOnClick));
        menu.addView(button(context, R.id.btn_take_photo, "拍照", itemsOnClick));
        menu.addView(button(context, R.id.btn_cancel_dialog, "取消", itemsOnClick));

        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.BOTTOM);
        // Semi-transparent black behind the menu; a click on it dismisses, while the buttons
        // consume their own clicks so these never reach the root.
        root.setBackgroundColor(0xb0000000);
        root.addView(menu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOnClickListener(v -> dismiss());

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Matching the parent in both directions lets the dimmed root cover the screen, which the
        // tap-to-close area relies on.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, with a background drawable set, so the window takes key events and the back
        // key closes it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static Button button(Activity context, int id, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
