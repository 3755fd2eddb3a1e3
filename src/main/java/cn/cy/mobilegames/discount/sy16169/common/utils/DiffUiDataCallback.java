/*
 * Feeds DiffUtil from two lists whose elements compare themselves: DiffUtil pairs rows through
 * areItemsTheSame, then asks areContentsTheSame for each pair to decide whether that row is bound
 * again.
 */
package cn.cy.mobilegames.discount.sy16169.common.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * DiffUtil 比较回调：由数据自己（UiDataDiffer）判断是否同一条、界面内容是否相同。
 * A null list counts as empty.
 */
public class DiffUiDataCallback<T extends DiffUiDataCallback.UiDataDiffer<T>> extends DiffUtil.Callback {
    private final List<T> mOldList;
    private final List<T> mNewList;

    public DiffUiDataCallback(List<T> oldList, List<T> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil only asks for indices below the sizes reported above, so a null list, which
        // reports 0, is never indexed here; the new item judges the old one.
        return mNewList.get(newItemPosition).isSame(mOldList.get(oldItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs that areItemsTheSame accepted, so isUiContentSame may
        // assume both items share an identity.
        return mNewList.get(newItemPosition).isUiContentSame(mOldList.get(oldItemPosition));
    }

    /**
     * 进行比较的数据类型
     */
    public interface UiDataDiffer<T> {
        /**
         * 是否是同一条数据（例如 id 相同）
         */
        boolean isSame(T old);

        /**
         * 界面显示的内容是否相同；相同则不刷新该条
         */
        boolean isUiContentSame(T old);
    }
}
