/*
 * A loading dialog that shows a loading image and a text message. The constructors set the layout
 * and find the text view, so setMessage can be called right after construction and chained, since
 * it returns the dialog.
 */
package cn.cy.mobilegames.discount.sy16169.common.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import cn.cy.mobilegames.discount.sy16169.common.R;
import cn.cy.mobilegames.discount.sy16169.common.helper.ImageLoaderHelper;

/**
 * 类描述：自定义加载进度
 */
public class LoadingDialog extends AppCompatDialog {

    private TextView mTextView;

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.dialog_common);
    }

    public LoadingDialog setMessage(String msg) {
        mTextView.setText(msg);
        return this;
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_loading_dialog_common);
        mTextView = findViewById(R.id.tv_text);
        ImageView imageView = findViewById(R.id.im_gif);
        ImageLoaderHelper.loadImage(context, R.drawable.image_load_common, imageView);
        // Touches outside the dialog don't close it; the back key is left as the dialog's default.
        setCanceledOnTouchOutside(false);
    }

}
