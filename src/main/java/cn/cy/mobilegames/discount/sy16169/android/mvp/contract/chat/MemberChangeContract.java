/*
 * Contract for a paged list of group member changes: the Presenter requests one page by team id,
 * with page and size passed as strings, and the View receives a MemberChangeList.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MemberChangeList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface MemberChangeContract {
    interface Presenter extends BaseContract.Presenter {
        void getMemberChangeList(String team_id, String page, String page_size);

    }

    interface View extends BaseContract.View<Presenter> {
        void onMemberChangeList(MemberChangeList memberChangeList);

    }
}
