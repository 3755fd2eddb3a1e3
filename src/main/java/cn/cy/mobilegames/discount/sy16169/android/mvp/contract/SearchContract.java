/*
 * Loads the hot search keywords and searches games by keyword, one page at a time.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.HotBean;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGameBean;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

/**
 * 搜索
 */

public interface SearchContract {

    /**
     * getHotKeywords takes a game id and a status, not a keyword.
     */
    interface Presenter extends BaseContract.Presenter {

        //获取热搜关键词
        void getHotKeywords(String gameId, int status);

        //搜索游戏
        void searchGame(String keywords, int page);
    }

    /**
     * Hot keywords arrive wrapped in SuperResult, while game search returns a SearchGameBean
     * directly, so the two callbacks unwrap their data differently.
     */
    interface View extends BaseContract.View<Presenter> {

        //热搜 结果
        void onHotKeywords(SuperResult<List<HotBean>> result);

        //搜索结果
        void onSearchGame(SearchGameBean result);
    }
}
