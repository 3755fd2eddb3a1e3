/*
 * Declares the chat screen contract, in which the Presenter sends and loads messages and team
 * members using NetEase IM SDK types, and the View has one callback for each request, taking the
 * messages or member list. View is typed on this Presenter through BaseContract.View, so each
 * screen pairs with a presenter from the same contract.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * 聊天
 */
public interface ChatContract {

    interface Presenter extends BaseContract.Presenter {

        /**
         * One method handles both directions: the boolean chooses whether the incoming-message
         * observer is registered or unregistered.
         */
        void observeReceiveMessage(boolean register);

        void sendMessage(String sessionId, String content, MsgTypeEnum msgType, SessionTypeEnum sessionTypeEnum);

        void queryMessageListEx(String sessionId, List<IMMessage> anchor);

        void queryMemberList(String teamId);
    }

    interface View extends BaseContract.View<Presenter> {

        void onObserveReceiveMessage(List<IMMessage> imMessages);

        void onSendMessageSuccess(IMMessage imMessage);

        void onQueryMessageListEx(List<IMMessage> imMessages);

        void onQueryMemberList(List<TeamMember> teamMemberList);

    }

}
