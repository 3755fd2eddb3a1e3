/*
 * Shows a confirm dialog with a title, a message and two labelled buttons, where the type value
 * picks which button runs the callback. With type 0 both buttons show, and the button with the
 * cancel id calls the listener. With type 1 that button is hidden and the confirm button calls the
 * listener. For any other type the cancel button is hidden, and the confirm button and the delete
 * view only dismiss. The callback always runs through sure, which then dismisses the dialog.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.util.DisplayUtils;

public class GroupChatBtnDialog extends Dialog implements View.OnClickListener {
    private TextView mBtnConfirm;
    private TextView mBtncance;
    private TextView mTitle;
    private TextView mContent;
    private TextView mTvdel;
    private Context mContext;
    private String title;
    private String content;
    private String sure;
    private String cance;
    /**
     * 0 or 1 selects which button confirms; any other value makes both buttons only dismiss.
     */
    private int type;
    private int position;
    private ConfirmButtonListener mConfirmButtonListener;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cance:
                if(type == 0)sure();
                else dismiss();
                break;
            case R.id.btn_confirm:
                if (type == 1)sure();
                else dismiss();
                break;
            // The delete view always dismisses without calling the listener, whatever the type.
            case R.id.tv_del:
                dismiss();
                break;
        }
    }
    public GroupChatBtnDialog(@NonNull Context context, String title, String content, String sure, String cance,int type, @NonNull ConfirmButtonListener listener) {
        super(context, R.style.downloadDialog);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.sure = sure;
        this.cance = cance;
        this.type = type;
        mConfirmButtonListener = listener;
    }
   /**
    * Same as the first constructor, but it also stores a position value.
    */
   public GroupChatBtnDialog(@NonNull Context context, String title, String content, String sure, String cance, int type, int position, @NonNull ConfirmButtonListener listener) {
        super(context, R.style.downloadDialog);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.sure = sure;
        this.cance = cance;
        this.type = type;
        this. position = position;
        mConfirmButtonListener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_chat_single_dialog);
        // Integer division runs first, so a 1080-pixel-wide screen gives 1080 / 3 = 360, times 2 =
        // 720 pixels.
        getWindow().setLayout(DisplayUtils.getScreenSize(mContext, DisplayUtils.ScreenEnum.WIDTH) / 3*2, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBtncance = (TextView) this.findViewById(R.id.btn_cance);
        mBtncance.setText(cance);
        mBtncance.setOnClickListener(this);
        mBtnConfirm = (TextView) this.findViewById(R.id.btn_confirm);
        mBtnConfirm.setText(sure);
        mBtnConfirm.setOnClickListener(this);
        mTitle = this.findViewById(R.id.tv_title);
        mContent = this.findViewById(R.id.tv_content);
        mTitle.setVisibility(View.VISIBLE);
        mTvdel = this.findViewById(R.id.tv_del);
        mTvdel.setOnClickListener(this);
        mTitle.setText(title);
        mContent.setText(content);
        // Only type 0 shows the cancel button; type 1 and any other value hide it.
        int visibility = type != 0 ? View.GONE : View.VISIBLE;
        mBtncance.setVisibility(visibility);
    }



    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing, and a
     * null listener would throw here.
     */
    public void sure() {
        mConfirmButtonListener.onConfirmButton();
        dismiss();
    }

    public interface ConfirmButtonListener {
        void onConfirmButton();
    }

}
