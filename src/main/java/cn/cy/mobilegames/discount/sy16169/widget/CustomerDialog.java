/*
 * A Dialog that shows fixed contact texts from Constants and a QR-code image loaded through
 * ImageLoaderUtil. Each constructor stores the context and then calls init. init requests a window
 * feature, inflates the layout, sizes the window from a dimension resource and fills the views. An
 * instance is therefore ready to show as soon as it is built.
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;

import com.umeng.socialize.UMShareAPI;

/**
 * 自定义客服dialog
 */
public class CustomerDialog extends Dialog {
    private Context mContext;
    private View view;
    private ImageView qrCodeIv;
    private int[] iconRes = {R.drawable.ic_qq, R.drawable.ic_qq_group, R.drawable.ic_custom};
    private int[] nameRes = {R.string.wechat_circle_of_friends, R.string.wechat_friends,
            R.string.wechat_collection, R.string.sina_blog, R.string.mobile_phone_qq, R.string.qzone};
    private TextView tvQQ;
    private TextView tvQQGroup;
    private TextView tvCustomer;
    private Session mSession;

    public CustomerDialog(Context context) {
        super(context, R.style.Custom_Dialog);
        this.mContext = context;
        init();
    }

    public CustomerDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        init();
    }

    public CustomerDialog(Context context,
                          boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        init();
    }

    private void init() {
        mSession = Session.get(mContext);
        UMShareAPI.get(mContext);

        Window window = getWindow();
        // requestFeature must come before the setContentView call below; the platform rejects
        // feature requests once content has been set.
        window.requestFeature(1);
        this.view = View.inflate(mContext, R.layout.layout_dialog_customer, null);
        setContentView(view);

        WindowManager.LayoutParams layoutParams =
                window.getAttributes();
        // The width comes from a dimension resource; the changed attributes take effect through
        // the setAttributes call below.
        layoutParams.width = mContext.getResources().getDimensionPixelSize(R.dimen.kaka_240_dip);
        layoutParams.height = -2;
        window.setAttributes(layoutParams);

        qrCodeIv = (ImageView) view.findViewById(R.id.qr_code_iv);
        // These lookups go through the dialog and find views only because setContentView ran
        // above; the QR view is looked up on the inflated view directly.
        tvQQ = (TextView) findViewById(R.id.tv_qq_num);
        tvQQGroup = (TextView) findViewById(R.id.tv_qq_group_num);
        tvCustomer = (TextView) findViewById(R.id.iv_customer_tell);

        //初始化
        tvQQ.setText(Constants.QQ_NUM);
        tvQQGroup.setText(Constants.QQ_GROUP_NUM);
        tvCustomer.setText(Constants.CUSTOMER_CONTACT);

        //设置二维码
        ImageLoaderUtil.getInstance(mContext).setImageNetResource(qrCodeIv,
                Constants.WX_CODE, R.drawable.icon_default_rect);
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        // Same as show(); it adds no setup of its own.
        show();
    }

}
