/*
 * Abstract TextWatcher whose subclasses must still implement afterTextChanged.
 */
package cn.cy.mobilegames.discount.sy16169.android.listener;

import android.text.TextWatcher;

/**
 * 只需要 afterTextChanged 的输入监听，另外两个回调留空。
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    /**
     * Ignores start, count and after, so only the final text matters.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
