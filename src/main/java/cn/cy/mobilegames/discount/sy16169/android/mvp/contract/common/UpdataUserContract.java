/*
 * Contract, not based on BaseContract, for refreshing user info and fetching an ad banner by ad
 * code. The View receives a User or an AdBanner.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.common;

import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;

/**
 * 更新用户信息
 */
public interface UpdataUserContract {

    interface Presenter {
        void updateUser();

        void getAdBanner(String ad_code);
    }

    interface View {
        void onUpdateUser(User user);

        void onAdBanner(AdBanner adBanner);
    }
}
