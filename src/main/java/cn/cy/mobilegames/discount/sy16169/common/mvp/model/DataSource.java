/*
 * Declares data-loading callbacks: the success callback receives the loaded value, the failure
 * callback an ErrorMessage, Callback combines both, and dispose releases a source's resources.
 */
package cn.cy.mobilegames.discount.sy16169.common.mvp.model;

/**
 * MVP模式中数据层的基类
 */
public interface DataSource {
    /**
     * 数据加载成功
     *
     * @param <T>
     */
    interface SuccessCallback<T> {
        void onDataLoaded(T data);

    }

    /**
     * 数据加载失败
     */
    interface FailedCallback {
        void onDataFailure(ErrorMessage message);
    }

    /**
     * 同时包含成功和失败的回调
     */
    interface Callback<T> extends SuccessCallback<T>, FailedCallback {

    }

    /**
     * 释放资源
     */
    void dispose();
}
