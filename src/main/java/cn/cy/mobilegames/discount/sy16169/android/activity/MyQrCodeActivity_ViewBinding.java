/*
 * Binds the QR-code screen's views into a MyQrCodeActivity and wires its share button, then undoes
 * both on unbind. The one-argument constructor looks views up in the window's decor view and
 * delegates to the two-argument one. That constructor resolves each required id and fails at once
 * if a view is missing or has the wrong type. It also keeps the share button view so that unbind
 * can detach its click listener.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 我的二维码
 */
public class MyQrCodeActivity_ViewBinding implements Unbinder {
    private MyQrCodeActivity target;

    /**
     * Kept apart from target.btnShare because unbind nulls the activity's fields first and still
     * needs this view to clear its listener.
     */
    private View btnShareView;

    @UiThread
    public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
        this.target = target;

        View view;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", QMUIRadiusImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", QMUIRoundButton.class);
        btnShareView = view;
        // ButterKnife's debouncing listener filters rapid repeat taps, so a double tap triggers
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyQrCodeActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding may be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.ivCode = null;
        target.btnShare = null;
        target.mTitleBar = null;

        // Removing the listener drops the anonymous class's reference to the activity, which it
        // captured as target.
        btnShareView.setOnClickListener(null);
        btnShareView = null;
    }
}
