/*
 * Guild record contract: join and leave records are both paged by page number and both delivered
 * as a GuildRecord list through onGuildJoinRecordResult.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildRecord;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

import java.util.List;

public interface GuildJoinRecordContract {
    interface GuildJoinRecordView extends BaseContract.View<GuildJoinRecordPresenter> {
        void onGuildJoinRecordResult(List<GuildRecord> guildRecords);
    }

    interface GuildJoinRecordPresenter extends BaseContract.Presenter {
        void getGuildJoinRecord(int page);

        void getGuildOutRecord(int page);
    }
}
