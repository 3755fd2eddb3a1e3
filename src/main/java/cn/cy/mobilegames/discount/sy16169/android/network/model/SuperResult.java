/*
 * Result base type whose success test passes when either field matches.
 */
package cn.cy.mobilegames.discount.sy16169.android.network.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseResult;

/**
 * 返回结果超类
 */

public class SuperResult<T> extends BaseResult<T> {

    public static final int STATUS_SUCCESS = 1;
    public static final int CODE_SUCCESS = 200;

    @Override
    public boolean isSuccess() {
        // Either match is enough: code 500 with status 1 still counts as success, and so does code
        // 200 with status 0.
        return getStatus() == STATUS_SUCCESS || getCode() == CODE_SUCCESS;
    }
}
