/*
 * Fragment that fetches its data lazily, only once it is both visible and its activity is created.
 * onActivityCreated and setUserVisibleHint each record their condition and call prepareFetchData,
 * which calls the subclass's fetchData just once unless forced. Either call order works, because
 * whichever comes second triggers the fetch.
 */
package cn.cy.mobilegames.discount.sy16169.android.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.cy.mobilegames.discount.sy16169.common.fragment.PresenterFragment;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 懒加载的Fragment
 */

public abstract class BaseLazyFragment<Presenter extends BaseContract.Presenter> extends PresenterFragment<Presenter> {

    //当前页面UI是否已经就绪
    protected boolean activityCreated;
    //数据是否已经初始化过
    protected boolean dataFetched;

    /**
     * The last value passed to setUserVisibleHint. It is false until the first call.
     */
    protected boolean userVisible;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        // The fetch can start here if the visibility hint came before the activity was created.
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // Becoming visible only starts the fetch. Becoming hidden just clears the flag.
            prepareFetchData();
        }
    }

    public void prepareFetchData() {
        // Non-forced, so a fragment that has already loaded is not fetched again.
        prepareFetchData(false);
    }

    public void prepareFetchData(boolean forceUpdate) {

        // All three must hold: visible, created, and either never fetched or forced. A forced call
        // on a hidden fragment does nothing.
        if (userVisible && activityCreated && (!dataFetched || forceUpdate)) {
            fetchData();
            // The flag is set after fetchData returns, so if fetchData throws, the next trigger
            // tries again.
            dataFetched = true;
        }

    }

    /**
     * Subclasses load their data here. It runs on the main thread from the lifecycle callbacks.
     */
    public abstract void fetchData();
}
