/*
 * Guild creation contract: the presenter sends the game, region, name, used, phone and invite type
 * values as strings. The view gets the created CreateGuild on success, or a single string on
 * failure.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CreateGuild;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

public interface CreateGuildContract {
    interface CreateGuildView extends BaseContract.View<CreateGuildPresenter> {
        void createGuildSuccess(CreateGuild createGuild);

        void createGuildFail(String qiniuToken);
    }

    interface CreateGuildPresenter extends BaseContract.Presenter {
        void createGuild(String game_id, String region_id,  String name, String used, String phone, String invite_type);
    }
}
