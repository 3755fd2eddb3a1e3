/*
 * Checkbox for a download row that remembers its download id and reports each user toggle, with
 * the new checked state, to a DownloadSelectListener.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 下载列表行里的勾选框：记着所属的下载 id，勾选变化时告诉列表页。
 */
public class MyCheckBox extends AppCompatCheckBox {

    private long mDownloadId;
    private DownloadSelectListener mSelectListener;

    public MyCheckBox(Context context) {
        this(context, null);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDownloadId(long downloadId) {
        mDownloadId = downloadId;
    }

    public void setSelectListener(DownloadSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Hooking toggle, which a click calls, rather than listening to checked changes means
     * setChecked calls, such as when a reused row is bound, do not reach the listener.
     */
    @Override
    public void toggle() {
        super.toggle();
        if (mSelectListener != null) {
            mSelectListener.onDownloadSelectionChanged(mDownloadId, isChecked());
        }
    }
}
