/*
 * Modal dialog asking the user to accept or decline the service agreement and privacy policy, with
 * the policy title in its text turned into a link to AgreementActivity. onCreate sets the layout
 * and calls init(), which sizes the window, blocks every way of closing it except its two buttons,
 * and builds the linked text with generateSp. Either button cancels the dialog and passes the
 * pressed view to the listener set by setOnClickListener.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.AgreementActivity;
import cn.cy.mobilegames.discount.sy16169.android.util.DisplayUtils;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private OnClickListener onClickListener;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.downloadDialog);
        this.context=context;
    }

    /**
     * Searches from startIndex for each occurrence of targetString and covers it with a touchable
     * span. For example, a match at index 40 gets a span from 40 to 40 plus the target's length,
     * and the next search begins there, so every occurrence becomes a link. With no match the text
     * is returned with no spans.
     */
    private SpannableString generateSp(TextView tv, String string){
        SpannableString ss=new SpannableString(string);
        int startIndex=0;
        final String  targetString="《服务协议和隐私政策》";
        int proIndex = -1;
        while ((proIndex = string.indexOf(targetString, startIndex)) > -1) {
            startIndex = proIndex + targetString.length();
            ss.setSpan(
                    new QMUITouchableSpan(tv,
                            R.attr.app_skin_span_normal_text_color,
                            R.attr.app_skin_span_pressed_text_color,
                            R.attr.app_skin_span_normal_bg_color,
                            R.attr.app_skin_span_pressed_bg_color) {
                        @Override
                        public void onSpanClick(View widget) {
                            // The cast requires the dialog to have been built with an Activity
                            // context.
                            Activity activity=(Activity)context;
                            Utils.toOtherClass(activity,AgreementActivity.class);
                        }
                    }, proIndex, proIndex + targetString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }
    private void init(){
        int width= DisplayUtils.getScreenSize(context, DisplayUtils.ScreenEnum.WIDTH);
        // Integer division runs first, so a 1080-pixel-wide screen gives 216 * 4 = 864 pixels,
        // four fifths of the width.
        getWindow().setLayout(width/5*4, ViewGroup.LayoutParams.WRAP_CONTENT);

        setCancelable(false);

        // Swallow every key, so the dialog cannot be dismissed with back
        setOnKeyListener((dialog, keyCode, event) -> true);

        QMUIRoundButton btnAgree=findViewById(R.id.btnAgree);
        QMUIRoundButton btnExit=findViewById(R.id.btnExit);
        QMUISpanTouchFixTextView tvContent=findViewById(R.id.tvContent);
        btnAgree.setChangeAlphaWhenPress(true);
        btnExit.setChangeAlphaWhenPress(true);

        tvContent.setMovementMethodDefault();
        tvContent.setNeedForceEventToParent(true);
        // Only the second line has the title inside 《》 brackets; the first sentence quotes it with
        // different marks, so only one link is made.
        tvContent.setText(generateSp(tvContent,"请你务必审慎阅读、充分理解“服务协议和隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作曰志等个人信息 。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                "你可阅读《服务协议和隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。"));

        btnAgree.setOnClickListener(this);
        btnExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both buttons end here: the dialog closes first, then the listener receives the pressed
        // view. The listener must be set before either button can be tapped.
        cancel();
        onClickListener.onClick(view);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_dialog);
        init();

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClick(View view);
    }
}
