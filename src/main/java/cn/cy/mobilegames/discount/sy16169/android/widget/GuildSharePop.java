/*
 * Shows a bottom popup grid of share targets and shares a web link built from a GuildShare through
 * the UMeng share library. show inflates and dims the popup and wires up the grid. A grid click
 * builds the link, picks the platform from the name resource at that position, starts the share
 * and closes the popup. Results arrive at umShareListener, which hands them to mHandler as
 * messages coded 0 for success, 1 for error and 2 for cancel; the handler shows a toast and, on
 * success, posts a sticky ShareFriendEvent. iconRes and nameRes are parallel arrays shared by the
 * adapter and the click handler.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.event.ShareFriendEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildShare;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public class GuildSharePop {

    private PopupWindow popupWindow;
    private Context mContext;


private GridView shareGv;
    /**
     * Each index here pairs with the same index in nameRes, and the grid shows iconRes.length
     * items, so nameRes must be at least that long.
     */
    private int[] iconRes = {R.drawable.icon_wechat_friends, R.drawable.icon_wechat,
            R.drawable.icon_wechat_collection, R.drawable.icon_qq, R.drawable.icon_qzone};
    /**
     * Click handling switches on these ids, not on the position, so the order may change as long
     * as both arrays change together.
     */
    private int[] nameRes = {R.string.wechat_circle_of_friends, R.string.wechat_friends, R.string.wechat_collection
            ,  R.string.mobile_phone_qq,R.string.qzone};
    private GuildShare mGuildShare;
    private Transaction list;

    private void initView(View view) {
        shareGv = (GridView) view.findViewById(R.id.share_gv);

        MyAdapter adapter = new MyAdapter();
        shareGv.setAdapter(adapter);

        shareGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The link is built from mGuildShare at click time, so it reflects the GuildShare
                // passed to the latest show call.
                UMWeb web = new UMWeb(mGuildShare.getShareouturl());
                web.setTitle(mGuildShare.getSharetitle());
                web.setDescription(mGuildShare.getSharecontent());
                web.setThumb(new UMImage( mContext, mGuildShare.getSharelogo()));
                // For example, with the default arrays position 3 holds mobile_phone_qq, so the QQ
                // branch runs.
                switch (nameRes[position]) {
                    // This id is not in the default arrays, so this branch runs only when
                    // setSharePlatform supplies it.
                    case R.string.sina_blog:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.SINA)
                                .setCallback(umShareListener).withMedia(web).share();
                        break;
                    case R.string.wechat_circle_of_friends:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener).withMedia(web).share();
                        break;
                    case R.string.wechat_friends:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(umShareListener).withMedia(web).share();
                        break;
                    case R.string.mobile_phone_qq:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.QQ)
                                .setCallback(umShareListener).withMedia(web).share();
                        // For QQ and Qzone the sticky event is also posted at click time, before
                        // any result, so on success the handler posts a second one.
                        EventBus.getDefault().postSticky(new ShareFriendEvent(SHARE_MEDIA.QQ));
                        break;
                    case R.string.qzone:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.QZONE)
                                .setCallback(umShareListener).withMedia(web).share();
                        EventBus.getDefault().postSticky(new ShareFriendEvent(SHARE_MEDIA.QZONE));
                        break;
                    case R.string.wechat_collection:
                        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                                .setCallback(umShareListener).withMedia(web).share();
                        break;
                }
                // The popup closes right after the share starts, whatever platform was chosen; an
                // id that matches no case just closes it.
                dismiss();
            }
        });
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Results are passed on as messages so the toast and event work runs on mHandler's
            // thread, with the platform in obj and the outcome in what.
            Message msg = Message.obtain();
            msg.obj = platform;
            msg.what = 0;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Message msg = Message.obtain();
            msg.obj = platform;
            msg.what = 1;
            mHandler.sendMessage(msg);
            // The error is logged only when a throwable is given, but the failure message is sent
            // either way.
            if (t != null) LogUtils.e("throw:" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Message msg = Message.obtain();
            msg.obj = platform;
            msg.what = 2;
            mHandler.sendMessage(msg);
        }
    };
    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates this
     * object, so GuildSharePop needs to be built on a thread with a Looper, such as the main
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The codes match umShareListener: 0 success, 1 error, 2 cancel; any other code is
            // ignored.
            final SHARE_MEDIA platfrom = (SHARE_MEDIA) msg.obj;
            switch (msg.what) {
                case 0:
                    // Among the results, only success posts the event here, and because it is
                    // sticky it stays available to subscribers that register later.
                    EventBus.getDefault().postSticky(new ShareFriendEvent(platfrom));
                    ToastUtils.showToast(Utils.umSharepPlatform((SHARE_MEDIA) msg.obj)
                            + " "
                            + mContext.getResources().getString(
                            R.string.shared_successfully));
                    break;
                case 1:
                    ToastUtils.showToast(Utils.umSharepPlatform((SHARE_MEDIA) msg.obj)
                            + " "
                            + mContext.getResources().getString(
                            R.string.share_failed));
                    break;
                case 2:
                    ToastUtils.showToast(Utils.umSharepPlatform((SHARE_MEDIA) msg.obj)
                            + " "
                            + mContext.getResources().getString(
                            R.string.share_cancelled));
                    break;
            }
        }
    };


    /**
     * popupWindow is set only in show, so calling this before show throws a NullPointerException.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * The adapter reads these arrays each time it builds a cell, so call this before show and keep
     * both arrays aligned index by index.
     */
    public void setSharePlatform(int[] nameRes, int[] iconRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public void show(Context context, View rootView, GuildShare guildShare) {
        // Context and share data are stored before the early return, so a second call while the
        // popup is open only swaps the data that the next click uses.
        this.mContext =  context;
        mGuildShare = guildShare;
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.guild_share_pop, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        // 设置背景色变暗
        View parent = (View) popupWindow.getContentView().getParent();
        // The content view's parent is the popup's window view, which exists only after
        // showAtLocation, so dimming must follow it. Adding FLAG_DIM_BEHIND with dimAmount 0.5 and
        // pushing the params through updateViewLayout dims what lies behind the popup.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) parent.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        windowManager.updateViewLayout(parent, params);

        // The grid is filled after the popup is on screen; by then mContext is set, which the
        // adapter needs to inflate cells.
        initView(contentView);
    }

    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count comes from iconRes alone; for example, the five default icons give five
            // cells.
            return iconRes.length;
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the drawable id, not the name id.
            return iconRes[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(mContext, R.layout.item_share_app, null);
            ImageView iconIv = view.findViewById(R.id.icon_iv);
            TextView nameTv = view.findViewById(R.id.name_tv);
            // Icon and name share the position index, so both arrays need an entry for it.
            iconIv.setImageResource(iconRes[position]);
            nameTv.setText(nameRes[position]);
            return view;
        }
    }
}
