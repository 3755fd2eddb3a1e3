/*
 * Shows a dialog with a QR code of the session's share URL and a grid of share targets, and sends
 * a web link to the tapped platform through the Umeng share SDK. init builds the window, the QR
 * image and the grid, and the adapter reads iconRes and nameRes by position. A tap builds a UMWeb
 * from the session's URL and text, starts a ShareAction for the platform matched by the cell's
 * name resource, then dismisses. The SDK reports back to umShareListener, which posts a message to
 * mHandler, and mHandler shows a toast naming the platform and the outcome.
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.util.QRCodeUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAppDialog extends Dialog {
    /**
     * This context is also cast to Activity for ShareAction, so the dialog must be created with an
     * Activity context or a tap throws ClassCastException.
     */
    private Context mContext;
    /**
     * iconRes and nameRes are parallel, with entry i of each forming cell i. The adapter counts
     * iconRes and the click reads nameRes, so both need the same length and order, and a new name
     * needs a case in the click switch or a tap on it only dismisses.
     */
    private int[] iconRes = {R.drawable.icon_wechat_friends, R.drawable.icon_wechat,
            R.drawable.icon_wechat_collection, R.drawable.icon_qq, R.drawable.icon_qzone};
    private int[] nameRes = {R.string.wechat_circle_of_friends, R.string.wechat_friends, R.string.wechat_collection,
            R.string.mobile_phone_qq, R.string.qzone};
    private View view;
    private GridView shareGv;
    private Session mSession;
    private ImageView qrCodeIv;

    /**
     * Every constructor sets mContext before calling init, which uses it throughout.
     */
    public ShareAppDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    public void showDialog() {
        show();
    }

    public ShareAppDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    /**
     * Uses the Custom_Dialog theme; the other constructors take the theme or the cancel settings
     * from the caller.
     */
    public ShareAppDialog(Context context) {
        super(context, R.style.Custom_Dialog);
        mContext = context;
        init();
    }

    private void init() {
        mSession = Session.get(mContext);
        // Gets the UMShareAPI instance for this context; the returned object is not kept.
        UMShareAPI.get(mContext);
        Window window = getWindow();
        // Window features have to be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        view = View.inflate(mContext, R.layout.layout_share_app, null);
        setContentView(view);
        // Fixes the dialog width to a dimension resource and lets the height wrap the content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mContext.getResources().getDimensionPixelSize(R.dimen.kaka_240_dip);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        qrCodeIv = (ImageView) view.findViewById(R.id.qr_code_iv);
        // The QR code holds the share URL as read at construction, at 250 dp square converted to
        // pixels; if the result is null, the image view keeps what the layout gives it.
        Bitmap bitmap = QRCodeUtil.createQRImage(mSession.getShareUrl(), Utils.dip2px(mContext, 250), Utils.dip2px(mContext, 250), null, "");
        if (bitmap != null) {
            qrCodeIv.setImageBitmap(bitmap);
        }
        shareGv = (GridView) view.findViewById(R.id.share_gv);
        shareGv.setAdapter(new MyAdapter());

        shareGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The URL and description are read from the session at each tap, so later session
                // changes reach shares while the QR code keeps the earlier URL.
                UMWeb web = new UMWeb(mSession.getShareUrl());
                web.setTitle(mContext.getResources().getString(R.string.app_name));//标题
                web.setDescription(mSession.getShareContent());
                web.setThumb(new UMImage(mContext, R.drawable.share_logo));  //缩略图
                // Dispatch uses the name resource, not the position, so reordering both arrays
                // together keeps each cell's platform.
                switch (nameRes[position]) {
                    case R.string.wechat_circle_of_friends:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener).withMedia(web).share();
                        break;
                    case R.string.wechat_friends:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(umShareListener).withMedia(web).share();
                        break;
                    case R.string.wechat_collection:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                                .setCallback(umShareListener).withMedia(web).share();
                        break;
                    case R.string.sina_blog:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.SINA)
                                .setCallback(umShareListener).withMedia(web).share();
                        break;
                    case R.string.mobile_phone_qq:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.QQ)
                                .setCallback(umShareListener).withMedia(web).share();
                        break;
                    case R.string.qzone:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.QZONE)
                                .setCallback(umShareListener).withMedia(web).share();
                        break;
                }
                // The dialog closes right after share() is called, and also when no case matched;
                // outcomes arrive later through umShareListener and mHandler, whose toasts use
                // mContext rather than the dialog.
                dismiss();
            }
        });
    }

    /**
     * Serves the five-cell grid from iconRes and nameRes; getItem yields the icon resource id.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return iconRes.length;
        }

        @Override
        public Object getItem(int position) {
            return iconRes[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new cell on every call instead of reusing convertView.
            View view = View.inflate(mContext, R.layout.item_share_app, null);
            ImageView iconIv = (ImageView) view.findViewById(R.id.icon_iv);
            TextView nameTv = (TextView) view.findViewById(R.id.name_tv);
            iconIv.setImageResource(iconRes[position]);
            nameTv.setText(nameRes[position]);
            return view;
        }
    }

    /**
     * Each outcome becomes a Message with the platform in obj and a code in what: 0 for success, 1
     * for error, 2 for cancel. Routing through mHandler shows the toast on the Handler's thread,
     * whatever thread the SDK calls back on.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Message message = Message.obtain();
            message.obj = platform;
            message.what = 0;
            mHandler.sendMessage(message);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Message message = Message.obtain();
            message.obj = platform;
            message.what = 1;
            mHandler.sendMessage(message);

            // The error toast is queued in any case; the throwable's message is logged only when
            // one is passed.
            if (t != null) {
                Utils.E("throw:" + t.getMessage());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Message message = Message.obtain();
            message.obj = platform;
            message.what = 2;
            mHandler.sendMessage(message);
        }
    };

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the dialog, and that thread needs one. Unknown codes are ignored.
     */
    private
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The toast text is the platform name from Utils.umSharepPlatform, a space,
                    // then the localized outcome string.
                    Toast.makeText(mContext, Utils.umSharepPlatform((SHARE_MEDIA) msg.obj) + " " +
                            mContext.getResources().getString(R.string.shared_successfully), Toast
                            .LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(mContext, Utils.umSharepPlatform((SHARE_MEDIA) msg.obj) + " " +
                            mContext.getResources().getString(R.string.share_failed), Toast
                            .LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(mContext, Utils.umSharepPlatform((SHARE_MEDIA) msg.obj) + " " +
                            mContext.getResources().getString(R.string.share_cancelled), Toast
                            .LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }

        }
    };
}
