package cn.cy.mobilegames.discount.sy16169.android.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 多个输入框都填了内容时才让按钮可用。textChangeListener 监听输入，结果（是否全部填写）
 * 交给 setChangeListener 设置的监听；监听只有一个，后设置的页面生效。
 */
public class EditTextMoreCheckUtil {

    private static OnChangeListener sChangeListener;

    public static void setChangeListener(OnChangeListener listener) {
        sChangeListener = listener;
    }

    public interface OnChangeListener {
        void onChange(boolean isAllFilled);
    }

    public static class textChangeListener {

        private final TextView button;
        private EditText[] editTexts;

        public textChangeListener(TextView button) {
            this.button = button;
        }

        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    check();
                }
            };
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(watcher);
            }
            return this;
        }

        private void check() {
            boolean allFilled = true;
            for (EditText editText : editTexts) {
                if (editText.getText().toString().trim().length() == 0) {
                    allFilled = false;
                    break;
                }
            }
            button.setEnabled(allFilled);
            if (sChangeListener != null) {
                sChangeListener.onChange(allFilled);
            }
        }
    }
}
