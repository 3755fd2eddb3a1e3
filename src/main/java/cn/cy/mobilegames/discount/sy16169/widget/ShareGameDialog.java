/*
 * Bottom-sheet dialog that shows a grid of share targets. When a tile is tapped, it hands the
 * stored web page and listener to a Umeng ShareAction for that tile's platform, then closes.
 * Construction inflates the layout, removes the title and padding, and pins the window full width
 * to the bottom. share() must be called before a tile is tapped so that the action carries the
 * media and the callback. The inner adapter reads mUmWeb and mUmShareListener from the dialog, and
 * both the cancel button and each tile end in dismissPop().
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareGameDialog extends Dialog implements View.OnClickListener {
    /**
     * Web page to share; it stays null until share() is called.
     */
    private UMWeb mUmWeb;
    private UMShareListener mUmShareListener;
    private GridView shareGv;
    private Button cancleBtn;
    private View view;
    /**
     * Used for inflation and, through the adapter, cast to Activity for ShareAction, so it must be
     * an Activity for a tile tap to work.
     */
    private Context mContext;

    public ShareGameDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ShareGameDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        init();
    }

    public ShareGameDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    /**
     * All three constructors call this. requestFeature must run before setContentView, because
     * Android rejects feature requests once content is set. The decor padding is then cleared so
     * the sheet can reach the screen edges.
     */
    private void init() {
        view = View.inflate(mContext, R.layout.dialog_share_game, null);
        shareGv = view.findViewById(R.id.share_gv);
        cancleBtn = view.findViewById(R.id.cancle_btn);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity place the dialog as a sheet
        // along the bottom edge, only as tall as its content.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        shareGv.setAdapter(new MyAdapter(mContext));
        cancleBtn.setOnClickListener(this);
    }


    public void dismissPop() {
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_btn:
                dismissPop();
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the two values; nothing is shared until a tile is clicked, so call this before
     * showPop(). A later call replaces both values for later taps.
     */
    public void share(UMWeb umWeb, UMShareListener shareListener) {
        mUmWeb = umWeb;
        mUmShareListener = shareListener;
    }

    public void showPop() {
        show();
    }


    /**
     * Fills the grid from two parallel arrays. Entry i of nameArr labels the tile and entry i of
     * iconArr is its image, so both arrays must keep the same length and order; five entries give
     * five tiles.
     */
    private class MyAdapter extends BaseAdapter {


        private int[] nameArr = {R.string.umeng_socialize_text_wenxin_fav, R.string.umeng_socialize_text_weixin_key
                , R.string.umeng_socialize_text_weixin_circle_key, R.string.umeng_socialize_text_qq_key
                , R.string.umeng_socialize_text_qq_zone_key};
        private int[] iconArr = {R.drawable.sheet_share_wechat_collection, R.drawable.sheet_share_wechat
                , R.drawable.sheet_share_circle, R.drawable.sheet_share_qq, R.drawable.sheet_share_qq_zone
        };
        private Context mContext;

        public MyAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return nameArr.length;
        }

        @Override
        public Object getItem(int i) {
            // Returns the string resource id, the same value the click handler uses to choose the
            // platform.
            return nameArr[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Inflates a fresh item on every call and ignores the recycled view, so each tile gets
            // its own listener bound to its position.
            View popItemView = View.inflate(mContext, R.layout.item_socialize_share_menu, null);

            LinearLayout shareLl = popItemView.findViewById(R.id.share_ll);
            TextView name = popItemView.findViewById(R.id.socialize_text_view);
            ImageView icon = popItemView.findViewById(R.id.socialize_image_view);

            icon.setImageResource(iconArr[position]);
            name.setText(nameArr[position]);

            shareLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label's resource id chooses the platform. For example, position 2 holds
                    // weixin_circle_key and so shares to WEIXIN_CIRCLE. If nameArr is reordered,
                    // iconArr must be reordered to match, or icons will sit beside the wrong
                    // labels.
                    switch (nameArr[position]) {
                        case R.string.umeng_socialize_text_weixin_key:
                            // The cast requires mContext to be an Activity; any other context
                            // throws ClassCastException when the tile is tapped.
                            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                                    .setCallback(mUmShareListener)//回调监听器
                                    .withMedia(mUmWeb)
                                    .share();
                            break;
                        case R.string.umeng_socialize_text_weixin_circle_key:
                            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                    .setCallback(mUmShareListener)//回调监听器
                                    .withMedia(mUmWeb)
                                    .share();
                            break;
                        case R.string.umeng_socialize_text_wenxin_fav:
                            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)//传入平台
                                    .setCallback(mUmShareListener)//回调监听器
                                    .withMedia(mUmWeb)
                                    .share();
                            break;
                        case R.string.umeng_socialize_text_sina_key:
                            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.SINA)//传入平台
                                    .setCallback(mUmShareListener)//回调监听器
                                    .withMedia(mUmWeb)
                                    .share();
                            break;
                        case R.string.umeng_socialize_text_qq_zone_key:
                            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.QZONE)//传入平台
                                    .setCallback(mUmShareListener)//回调监听器
                                    .withMedia(mUmWeb)
                                    .share();
                            break;
                        case R.string.umeng_socialize_text_qq_key:
                            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.QQ)//传入平台
                                    .setCallback(mUmShareListener)//回调监听器
                                    .withMedia(mUmWeb)
                                    .share();
                            break;
                    }
                    // Runs for whichever tile was tapped, after the share request has been issued,
                    // so the sheet always closes on a tile tap.
                    dismissPop();
                }
            });

            return popItemView;
        }
    }
}
