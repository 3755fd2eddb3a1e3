package cn.cy.mobilegames.discount.sy16169.common.widget.recycler;

/**
 * 类描述：RecyclerView 数据更新回调
 */

public interface AdapterCallback<Data> {

    /**
     * 更新数据
     *
     * @param data
     * @param holder
     */
    void update(Data data, RecyclerAdapter.ViewHolder<Data> holder);
}
