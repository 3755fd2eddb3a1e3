/*
 * Adapts a Retrofit response carrying a SuperResult to the data-source callback held by
 * SuperCallback. onResponse sorts each response into one of three outcomes: a login prompt when
 * code or status is -2, handleCallback with the result as both arguments when isSuccess holds, or
 * handleFailure with an ErrorMessage otherwise.
 */
package cn.cy.mobilegames.discount.sy16169.android.network.callback;

import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.network.httpcallback.SuperCallback;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 回调格式化
 */

public class CommonCallback<T extends SuperResult> extends SuperCallback<T, T> {

    public CommonCallback(DataSource.Callback<T> callback) {
        super(callback);
    }

    /**
     * A null body, as with a non-2xx status, is reported through handleFailure with the HTTP
     * code and message.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T result = response.body();
        if (result != null) {
            // The -2 check runs before isSuccess, so such a result shows its message and opens
            // login, and it never reaches handleCallback or handleFailure, even when the status or
            // code would count as success.
            if (result.getCode() == -2 || result.getStatus() == -2) {
                ToastUtils.showToast(result.getMsg());
                MyHelp.showLogin(Commons.getContext());
            } else {
                if (result.isSuccess()) {
                    handleCallback(call, result, result);
                } else {
                    // With no msg, the failure text falls back to getInfo, and the cast needs info
                    // to be a String or null.
                    if (result.getMsg() == null) {
                        handleFailure(new ErrorMessage(result.getCode(), (String) result.getInfo()));
                    } else {
                        handleFailure(new ErrorMessage(result.getCode(), result.getMsg()));
                    }
                }
            }
        } else {
            handleFailure(new ErrorMessage(response.code(), response.message()));
        }
    }
}
