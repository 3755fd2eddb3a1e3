/*
 * Lists the user's experience record as one mixed list, where each element's runtime class picks
 * the row kind. An Integer gives the header with the session's experience count and avatar, a
 * Float gives the section title, and an IntegralInfo gives a dated entry. On first use getView
 * inflates a layout and tags it with a holder subclass for that kind, then binds it from the
 * session or the entry. The header and title rows take no data from their list elements, only
 * their type.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.model.IntegralInfo;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;

import java.util.List;

/**
 * @Title: MyExperienceAdapter
 * @Package cn.cy.mobilegames.discount.sy16169.adapter
 * @ClassName: MyExperienceAdapter
 */
public class MyExperienceAdapter extends BaseAdapter {

    private Context mContext;
    private List<Object> dataList;
    private ImageLoaderUtil imageLoaderUtil;
    private Session mSession;

    /**
     * These values double as view type ids, so they must stay in the range 0 to getViewTypeCount()
     * minus one.
     */
    private final int TYPE_HEAD = 0;
    private final int TYPE_TITLE = 1;
    private final int TYPE_ITEM = 2;

    /**
     * Neither the list nor the session may be null: the session is used here and the list is read
     * without a null check.
     */
    public MyExperienceAdapter(Context context, List<Object> list, Session session) {
        mContext = context;
        dataList = list;
        mSession = session;
        imageLoaderUtil = session.getImageLoaderUtil();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Elements of any other class fall through to BaseAdapter's default type 0 and are shown
        // as a header.
        if (dataList.get(position) instanceof Integer) {
            return TYPE_HEAD;
        } else if (dataList.get(position) instanceof Float) {
            return TYPE_TITLE;
        } else if (dataList.get(position) instanceof IntegralInfo) {
            return TYPE_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of type constants, since ListView keeps a separate recycle pool
        // for each type id.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        int type = getItemViewType(position);
        BaseHolder holder = null;

        // ListView only hands back a convertView of the same type, so the holder taken from the
        // tag matches this row's kind.
        if (convertView == null) {
            switch (type) {
                case TYPE_HEAD:
                    holder = new HeadHolder();
                    convertView = View.inflate(mContext, R.layout.head_user_consume_info, null);
                    ((HeadHolder) holder).headImage = (ImageView) convertView.findViewById(R.id.head_iv);
                    ((HeadHolder) holder).countText = (TextView) convertView.findViewById(R.id.count_tv);
                    ((HeadHolder) holder).typeText = (TextView) convertView.findViewById(R.id.type_tv);
                    break;
                case TYPE_TITLE:
                    holder = new TitleHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.consume_details_title, null);
                    ((TitleHolder) holder).titleText = (TextView) convertView.findViewById(R.id.title_tv);
                    break;
                case TYPE_ITEM:
                    holder = new ItemHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_consume_details, null);
                    ((ItemHolder) holder).typeText = (TextView) convertView.findViewById(R.id.type_tv);
                    ((ItemHolder) holder).timeText = (TextView) convertView.findViewById(R.id.time_tv);
                    ((ItemHolder) holder).amountText = (TextView) convertView.findViewById(R.id.amount_tv);
                    break;
            }

            // The holder is stored on the view so later binds skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (BaseHolder) convertView.getTag();
        }

        switch (type) {
            case TYPE_HEAD:
                // The instanceof checks skip binding if the tagged holder is of another kind.
                if (holder instanceof HeadHolder) {
                    ((HeadHolder) holder).countText.setText(mSession.getCount_experience());
                    ((HeadHolder) holder).typeText.setText(mContext.getResources().getString(R.string.experience_value));
                    // The avatar is loaded from the session's user logo, with the default head
                    // image as placeholder.
                    imageLoaderUtil.setImageNetResourceCors(((HeadHolder) holder).headImage,
                            mSession.getUserLogo(),
                            R.drawable.admin_page_default_head);
                }
                break;
            case TYPE_TITLE:
                if (holder instanceof TitleHolder) {
                    ((TitleHolder) holder).titleText.setText(mContext.getResources().getString(R.string.balance_of_payments));
                }
                break;
            case TYPE_ITEM:
                if (holder instanceof ItemHolder) {
                    IntegralInfo integralInfo = (IntegralInfo) dataList.get(position);
                    ((ItemHolder) holder).timeText.setText(integralInfo.getDateline());
                    ((ItemHolder) holder).typeText.setText(integralInfo.getTitle());
                    ((ItemHolder) holder).amountText.setText(integralInfo.getOperation() + " " + integralInfo.getAmount());
                }
                break;
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {

        // Positions 0 and 1 are disabled whatever they hold, so those rows are not clickable. All
        // later rows use BaseAdapter's default, which enables them.
        if (position == 0 || position == 1) {
            return false;
        }
        return super.isEnabled(position);
    }

    /**
     * Empty base type, so one variable can hold any of the three holders between inflating and
     * binding.
     */
    private class BaseHolder {

    }

    private class HeadHolder extends BaseHolder {
        ImageView headImage;
        TextView countText;
        TextView typeText;
    }

    private class TitleHolder extends BaseHolder {
        TextView titleText;
    }

    private class ItemHolder extends BaseHolder {
        TextView typeText;
        TextView timeText;
        TextView amountText;
    }


}
