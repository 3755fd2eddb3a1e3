/*
 * Fetches the pending join applications for a guild and approves or rejects one applicant. The
 * list comes back as GuildVerifyList items, and each decision is reported as a boolean.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildVerifyList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

/**
 * 公会审核申请列表
 */

public interface GuildVerifyListContract {

    /**
     * getGuildVerifyList takes the guild id as a String, while other guild contracts use an int
     * for the guild id.
     */
    interface GuildVerifyListPresenter extends BaseContract.Presenter {

        //获取公会审核申请列表
        void getGuildVerifyList(String guildId);

        //批准/拒绝加入
        /**
         * @param userId 用户id
         * @param type 0-批准 1-拒绝
         */
        void ratifyJoin(String userId, int type);
    }

    /**
     * The two callbacks match the two presenter requests one to one.
     */
    interface GuildVerifyListView extends BaseContract.View<GuildVerifyListPresenter> {

        //公会审核申请列表结果
        void onGuildVerifyListResult(List<GuildVerifyList> list);

        //批准/拒绝加入 回调
        void onRatifyJoinResult(boolean result);

    }
}
