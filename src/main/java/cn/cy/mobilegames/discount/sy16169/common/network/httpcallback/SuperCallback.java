package cn.cy.mobilegames.discount.sy16169.common.network.httpcallback;

import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit 回调的基类：子类在 onResponse 里解析响应体，再交给 handleCallback 或 handleFailure。
 *
 * @param <T> 响应体类型
 * @param <R> 交给 DataSource.Callback 的数据类型
 */
public abstract class SuperCallback<T, R> implements Callback<T> {

    /**
     * Status of the ErrorMessage built for a request that got no response (no network, timeout,
     * unreadable body).
     */
    public static final int STATUS_NETWORK_FAILURE = -1;

    private final DataSource.Callback<R> mCallback;

    public SuperCallback(DataSource.Callback<R> callback) {
        mCallback = callback;
    }

    /**
     * Retrofit calls this on the main thread. The message is the text Commons.resolveNetworkFailure
     * gives, empty for failures it does not name.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleFailure(new ErrorMessage(STATUS_NETWORK_FAILURE, Commons.resolveNetworkFailure(t)));
    }

    protected void handleCallback(Call<T> call, T body, R result) {
        mCallback.onDataLoaded(result);
    }

    protected void handleFailure(ErrorMessage message) {
        mCallback.onDataFailure(message);
    }
}
