/*
 * Contract for creating a chat group: the Presenter has a chat-user registration call and a
 * group-creation call. The View receives either a no-argument creation callback or the token,
 * accid, name and icon that registration produces.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface CreatChatGroupContract {
    interface Presenter extends BaseContract.Presenter {
        void chatuserReg(String nimUserId, String nickName, String phone, String code, String token, String s);

        void createGroup(String group_name, String group_announcement, String group_intro, String group_icon, String group_owner, String group_ids, String group_source, String verify_type);

    }

    interface View extends BaseContract.View<Presenter> {
        void onCreateGroup();

        void onchatuserReg(String token, String accid, String name, String icon);

    }
}
