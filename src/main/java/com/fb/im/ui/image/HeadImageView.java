package com.fb.im.ui.image;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fb.im.R;
import com.fb.im.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Round avatar: the view clips itself to a circle, so the picture and the default avatar both
 * show round.
 */
public class HeadImageView extends ImageView {

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    /**
     * Shows the avatar of an IM account; the default avatar while it loads and when the account
     * has none.
     */
    public void loadBuddyAvatar(String account) {
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        String url = user == null ? null : user.getAvatar();
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.nim_avatar_default)
                        .error(R.mipmap.nim_avatar_default))
                .into(this);
    }
}
