/*
 * Guild notice contract: the presenter pages notices for a guild id, and calls noticeTop and
 * noticeDel on a single notice by gn_id. The view gets the notice list with an mIsHeader flag,
 * plus boolean results for top and delete.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildNoticeList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

public interface GuildNoticeContract {
    interface GuildNoticeView extends BaseContract.View<GuildNoticePresenter> {
        void onNoticeListResult(boolean mIsHeader, List<GuildNoticeList> guildNoticeLists);

        void onTopResult(boolean isS);

        void onDelResult(boolean isS);
    }

    interface GuildNoticePresenter extends BaseContract.Presenter {
        void getNoticeList(int page, String id);

        void noticeTop(String id, int gn_id, int fag);

        void noticeDel(String id, int gn_id);
    }
}
