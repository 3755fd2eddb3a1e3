package com.fb.im.common.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fb.im.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Draws one kind of message row: the row is inflated from getLayoutId() once, then each bound
 * message is put in message and shown by refreshContent().
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getLayoutId();

    protected abstract void findViews();

    protected abstract void refreshContent();

    /**
     * A row without a bubble drops the background its layout gives it.
     */
    protected boolean shouldShowBubble() {
        return true;
    }

    public View create(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        if (!shouldShowBubble()) {
            view.setBackground(null);
        }
        findViews();
        return view;
    }

    public void bind(IMMessage message) {
        this.message = message;
        refreshContent();
    }
}
