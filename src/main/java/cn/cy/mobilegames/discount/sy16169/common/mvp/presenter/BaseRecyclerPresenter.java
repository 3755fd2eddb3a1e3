/*
 * Presenter base for list screens that pushes new data into the view's RecyclerAdapter. updateData
 * uses DiffUtil on the calling thread to diff the adapter's current list against the new one.
 * applyDiffResult then swaps the contents and dispatches the diff on the UI thread via
 * Commons.runOnUi; replaceData swaps the contents without diffing. Each path returns early if the
 * presenter was destroyed and its view cleared.
 */
package cn.cy.mobilegames.discount.sy16169.common.mvp.presenter;

import androidx.recyclerview.widget.DiffUtil;

import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.utils.DiffUiDataCallback;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import java.util.List;

public abstract class BaseRecyclerPresenter<Model extends DiffUiDataCallback.UiDataDiffer<Model>, View extends BaseContract.RecyclerView>
        extends BasePresenter<View> {
    public BaseRecyclerPresenter(View view) {
        super(view);
    }

    /**
     * 差异更新
     *
     * @param result diff的结果
     * @param dataList 理论上适用于任何的adapter
     */
    protected void applyDiffResult(final DiffUtil.DiffResult result, final List<Model> dataList) {

        Commons.runOnUi(new Runnable() {
            @Override
            public void run() {
                // The view is read again inside the runnable because destroy may have cleared it
                // between posting and running.
                View view = getView();
                if (view == null) {
                    return;
                }
                RecyclerAdapter<Model> adapter = view.getRecyclerAdapter();
                List<Model> old = adapter.getDataList();
                // 清空并添加
                old.clear();
                if (dataList != null) {
                    old.addAll(dataList);
                }
                view.onAdapterDataChanged();

                result.dispatchUpdatesTo(adapter);
            }
        });
    }

    /**
     * 直接替换方法
     *
     * @param dataList
     */
    protected void replaceData(final List<Model> dataList) {

        Commons.runOnUi(new Runnable() {
            @Override
            public void run() {
                View view = getView();
                if (view == null) {
                    return;
                }
                RecyclerAdapter<Model> adapter = view.getRecyclerAdapter();
                adapter.replace(dataList);
                view.onAdapterDataChanged();
            }
        });
    }

    protected void updateData(final List<Model> dataList) {
        View view = getView();
        if (view == null) {
            return;
        } else {
            // 拿到之前的数据，进行比对
            // 拿到新数据
            final List<Model> oldList = view.getRecyclerAdapter().getDataList();
            final DiffUiDataCallback<Model> callback = new DiffUiDataCallback<Model>(oldList, dataList);

            // calculateDiff runs on the caller's thread, so a large list costs time there; only
            // the apply step is posted to the UI thread.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);

            applyDiffResult(result, dataList);
        }
    }
}
