/*
 * Pairs a no-argument ChatGroups request with a View callback that receives the resulting list of
 * NetEase IM teams.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface ChatGroupsContract {
    interface View extends BaseContract.View<Presenter>{
        void onChatSuccess(List<Team> teamList);

    }
    interface Presenter extends BaseContract.Presenter{
        void ChatGroups();
    }
}
