/*
 * Dialog that shows a given title and message, sized to four fifths of the screen width. A click
 * on either the delete icon or the close button dismisses it. The texts only reach the views in
 * onCreate, which runs when the dialog is first shown.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.util.DisplayUtils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SignDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView mTitle;
    private TextView mContent;
    private String title;
    private String content;

    public SignDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.downloadDialog);
        this.mContext = context;

        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // Both close controls share one branch; clicks with any other id are ignored.
        switch (v.getId()) {
            case R.id.iv_del:
            case R.id.btnClose:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_dialog);
        Window window = getWindow();
        // Integer division runs first. A width of 1080 px gives 1080/5 = 216, then 216 × 4 = 864
        // px, and any remainder of the division is dropped.
        window.setLayout(DisplayUtils.getScreenSize(mContext, DisplayUtils.ScreenEnum.WIDTH) / 5 * 4, WindowManager.LayoutParams.WRAP_CONTENT);

        mTitle = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.tv_content);

        mTitle.setText(title);
        mContent.setText(content);

        ImageView ivDel = findViewById(R.id.iv_del);
        QMUIRoundButton button = findViewById(R.id.btnClose);
        // Makes the button change its alpha while pressed, as touch feedback.
        button.setChangeAlphaWhenPress(true);

        ivDel.setOnClickListener(this);
        button.setOnClickListener(this);
    }


    public interface ConfirmButtonListener {
        /**
         * 确定按钮点击事件
         */
        void onConfirmButton();
    }

}
