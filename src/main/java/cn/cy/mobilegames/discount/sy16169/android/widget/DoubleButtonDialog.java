/*
 * Shows a two-button confirmation dialog whose title, message, button labels and text colors come
 * from the constructor. The values are only stored until onCreate, which inflates the layout,
 * sizes the window and applies them to the views. The confirm button runs ConfirmButtonListener
 * and then closes the dialog, while cancel and the close icon just close it.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.util.DisplayUtils;

public class DoubleButtonDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView mBtncance;
    private TextView mBtnConfirm;
    private ConfirmButtonListener mConfirmButtonListener;
    private String title;
    /**
     * Passed to setTextColor as a color value, not looked up as a resource.
     */
    private int resIdTitle;
    private int titleSize;
    private String content;
    private int resIdContent;
    private int contentSzie;
    private String canceText;
    private String confireText;
    private TextView mTitle;
    private TextView mContent;
    private ImageView ivCancel;

    /**
     * resIdTitle is an Integer unboxed into an int field, so passing null throws here.
     */
    public DoubleButtonDialog(@NonNull Context context, String title, Integer resIdTitle, int titleSize,
                              String content, int resIdContent, int contentSzie,
                              String canceText, String confireText,
                              @NonNull ConfirmButtonListener mConfirmButtonListener) {
        super(context, R.style.downloadDialog);
        this.mContext = context;
        this.title = title;
        this.resIdTitle = resIdTitle;
        this.titleSize = titleSize;
        this.content = content;
        this.resIdContent = resIdContent;
        this.contentSzie = contentSzie;
        this.canceText = canceText;
        this.confireText = confireText;
        this.mConfirmButtonListener = mConfirmButtonListener;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cance:
                dismiss();
                break;
            case R.id.btn_confirm:
                // The listener runs before dismiss, so it still sees the dialog open.
                this.mConfirmButtonListener.onConfirmButton();
                dismiss();
                break;
            case R.id.ivCancel:
                dismiss();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.double_button_dialog);
        // The width is four fifths of the screen width, for example 720 / 5 * 4 = 576 pixels; the
        // height follows the content.
        getWindow().setLayout(DisplayUtils.getScreenSize(mContext, DisplayUtils.ScreenEnum.WIDTH) / 5 * 4,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBtncance = findViewById(R.id.btn_cance);
        mBtncance.setOnClickListener(this);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mBtnConfirm.setOnClickListener(this);
        ivCancel = findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(this);
        mTitle = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.tv_content);

        // The title view is made visible whatever title holds, including null or empty text.
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
        mTitle.setTextColor(resIdTitle);
        mContent.setTextColor(resIdContent);
        mContent.setText(content);
        mBtncance.setText(canceText);
        mBtnConfirm.setText(confireText);
    }

    public interface ConfirmButtonListener {
        void onConfirmButton();
    }
}
