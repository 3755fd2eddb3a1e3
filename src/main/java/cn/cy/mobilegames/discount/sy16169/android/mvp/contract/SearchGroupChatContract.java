package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGroupChat;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 搜索群聊
 */
public interface SearchGroupChatContract {

    /**
     * searchGroupChat takes no page argument; only type 1 or 2 separates a first search from
     * loading more.
     */
    interface Presenter extends BaseContract.Presenter {

        //搜索群聊
        /**
         *
         * @param keywords 关键字
         * @param type 1-首次搜索获取搜索数据 2-加载更多
         */
        void searchGroupChat(String keywords, int type);

        /**
         * 加群
         * @param str 群聊url
         * @param userId 用户id
         */
        void addUserGroupChat(String str, String userId);
    }

    interface View extends BaseContract.View<Presenter> {

        //搜索结果
        void onSearchGroupChatResult(SearchGroupChat searchGroupChat);

        /**
         * Carries no data.
         */
        void onAddUserGroupChat();
    }
}
