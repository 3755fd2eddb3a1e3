/*
 * Backs an AdapterView list of guild members and tracks which of them are selected; each row shows
 * a round avatar and a checkbox labelled with the nickname. Two pieces of state work together:
 * typeList holds one Checked or UnCheck entry per row position, and selectedList holds the uids,
 * as strings, of the chosen members. initCheckState, allSel or allUnSel fill typeList, and getView
 * restores each checkbox from it. A tap updates typeList first and then selectedList. After each
 * selection change, the whole selectedList is handed to the registered OnCheckedListener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildVerifyList;
import cn.cy.mobilegames.discount.sy16169.android.util.CheckType;
import cn.cy.mobilegames.discount.sy16169.android.util.CircleTransform;
import cn.cy.mobilegames.discount.sy16169.common.Commons;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 公会群组成员选择
 */
public class GuildVerifyListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as the caller's own list object, and read on every count and bind, so changes to it
     * appear after notifyDataSetChanged.
     */
    private List<GuildVerifyList> verifyList;
    private OnCheckedListener onCheckedListener;
    /**
     * The same list object is passed to the listener each time, so a caller that keeps it sees
     * later changes.
     */
    private List<String> selectedList = new ArrayList<>();
    /**
     * Indexed by row position, so it needs one entry per row before any checkbox is tapped.
     */
    private List<CheckType> typeList = new ArrayList<>();

    public GuildVerifyListAdapter(Context context, List<GuildVerifyList> mDatas) {
        mContext = context;
        verifyList = mDatas;
    }


    /**
     * Rebuilds both lists from scratch, so repeated calls add no duplicates; with three members
     * the listener receives three uids and typeList holds three Checked entries.
     */
    public void allSel() {
        typeList.clear();
        selectedList.clear();
        if (verifyList != null && verifyList.size() > 0) {
            for (int m = 0; m < verifyList.size(); m++) {
                selectedList.add(String.valueOf(verifyList.get(m).getUid()));
                typeList.add(CheckType.Checked);
            }
        }
        // onCheckedListener must be set before this runs, since it is called without a null check.
        onCheckedListener.onChecked(selectedList);
        notifyDataSetChanged();
    }
    /**
     * Keeps typeList sized to the data so every row still has an entry to index, while the
     * listener receives an empty list.
     */
    public void allUnSel() {
        typeList.clear();
        selectedList.clear();
        if (verifyList != null && verifyList.size() > 0) {
            for (int m = 0; m < verifyList.size(); m++) {
                typeList.add(CheckType.UnCheck);
            }
        }
        onCheckedListener.onChecked(selectedList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (verifyList != null && verifyList.size() > 0) {
            return verifyList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return verifyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than members.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Rows are recycled: a layout is inflated only when convertView is null, and its holder
        // travels in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_verify_item, parent, false);
            mHolder = new GuildVerifyListAdapter.ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (GuildVerifyListAdapter.ViewHolder) convertView.getTag();
        }
        GuildVerifyList item = verifyList.get(position);
        // Loads the avatar cropped by CircleTransform, showing the default head image while
        // loading and on error.
        Glide.with(Commons.getContext()).load(item.getUserlogo()).apply(new RequestOptions()
                .placeholder(R.drawable.admin_page_default_head)
                .error(R.drawable.admin_page_default_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleTransform(mContext))
                .dontAnimate()).into(mHolder.ivLogo);
        mHolder.cb.setText(item.getNickname());
        // Set before the checked state is restored below, so restoring fires this listener and
        // writes back the value typeList already holds; it also replaces the listener a recycled
        // row carried from its old position.
        mHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    typeList.set(position, CheckType.Checked);
                } else {
                    typeList.set(position, CheckType.UnCheck);
                }
            }
        });
        // Skipped while typeList is empty; any entry other than Checked shows the box unchecked.
        if (typeList.size() > 0) {
            if (typeList.get(position) == CheckType.Checked) {
                mHolder.cb.setChecked(true);
            } else if (typeList.get(position) == CheckType.UnCheck) {
                mHolder.cb.setChecked(false);
            } else {
                mHolder.cb.setChecked(false);
            }
        }
        // A tap toggles the checkbox before its click listener runs, so onCheckedChanged has
        // already updated typeList and this handler reads the new state.
        mHolder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeList.get(position) == CheckType.Checked) {
                    selectedList.add(String.valueOf(item.getUid()));
                } else {
                    // Removes every entry equal to this uid, not only the first.
                    Iterator<String> it = selectedList.iterator(); // 获得集合迭代器
                    while (it.hasNext()) {
                        String strItem = it.next();
                        if (strItem.equals(String.valueOf(item.getUid()))) {
                            it.remove(); // 删除
                        }
                    }
                }
                onCheckedListener.onChecked(selectedList);
            }
        });
        return convertView;
    }

    /**
     * 初始化所有子项的选择状态
     */
    public void initCheckState(List<GuildVerifyList> list) {
        // A null or empty list returns early and leaves typeList as it was.
        if (list == null || list.size() == 0) {
            return;
        }
        typeList.clear();
        // The list passed in should have as many items as the adapter's data, so that typeList
        // positions line up with rows.
        for (int m = 0; m < list.size(); m++) {
            typeList.add(CheckType.UnCheck);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the avatar and checkbox views found in the row layout by ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.cb)
        CheckBox cb;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCheckedListener {
        void onChecked(List<String> list);
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }
}
