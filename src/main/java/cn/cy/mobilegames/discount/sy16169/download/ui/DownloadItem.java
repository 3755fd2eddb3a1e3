/*
 * A selectable row in the download list: a tap anywhere toggles the row's check box and copies the
 * new checked state into the view's activated state. setDownloadId restores that state from the
 * DownloadSelectListener each time the row is bound, so a reused row shows its own download's
 * selection.
 */
package cn.cy.mobilegames.discount.sy16169.download.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.DownloadSelectListener;

/**
 * 下载列表的一行（item_down_manage 的根布局）。点击整行即勾选/取消勾选这一条；
 * 已选中的行处于 activated 状态，背景可据此高亮。
 */
public class DownloadItem extends RelativeLayout {

    private long mDownloadId;
    private DownloadSelectListener mSelectListener;
    private CompoundButton mCheckBox;

    public DownloadItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up once after inflation; the click handler below needs the layout to contain this
        // id, or toggle() throws.
        mCheckBox = findViewById(R.id.download_checkbox);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check box (MyCheckBox) tells the listener itself.
                mCheckBox.toggle();
                // Read after toggle(), so the highlight matches the choice just made.
                setActivated(mCheckBox.isChecked());
            }
        });
    }

    /**
     * Called on every bind, after setSelectListener; the row takes the selection the listener holds.
     */
    public void setDownloadId(long downloadId) {
        mDownloadId = downloadId;
        setActivated(mSelectListener != null && mSelectListener.isDownloadSelected(downloadId));
    }

    public void setSelectListener(DownloadSelectListener listener) {
        mSelectListener = listener;
    }
}
