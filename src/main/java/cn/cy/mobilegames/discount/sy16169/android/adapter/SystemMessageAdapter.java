/*
 * Extends TAdapter so that, after the base class builds or reuses a row, the row's
 * SystemMessageViewHolder receives the listener given at construction together with the row's
 * position.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.cy.mobilegames.discount.sy16169.android.activity.viewholder.SystemMessageViewHolder;

import com.fb.im.common.adapter.TAdapter;
import com.fb.im.common.adapter.TAdapterDelegate;

import java.util.List;

public class SystemMessageAdapter extends TAdapter
{

    private SystemMessageViewHolder.SystemMessageListener systemMessageListener;

    public SystemMessageAdapter(Context context, List<?> list, TAdapterDelegate delegate,
                                SystemMessageViewHolder.SystemMessageListener systemMessageListener)
    {
        super(context,list,delegate);
        this.systemMessageListener = systemMessageListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View  view = super.getView(position,convertView,parent);
        // With no listener the row is returned as the base class made it; with one, the view's tag
        // must be a SystemMessageViewHolder or the cast fails.
        if(systemMessageListener != null) {
            SystemMessageViewHolder messageViewHolder = (SystemMessageViewHolder) view.getTag();
            // The position is passed again on every call because a recycled row may now show a
            // different message.
            messageViewHolder.setListener(systemMessageListener,position);
        }
        return view;
    }
}
