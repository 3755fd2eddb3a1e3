/*
 * Games screen contract covering web game lists, platform game lists, label lists, coupon use and
 * role lookup. Every presenter call here has exactly one matching view callback.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.model.GamesRole;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.model.WebGamesBean;

import java.util.List;

public interface GamesContract {
    interface GamesView extends BaseContract.View<Presenter> {
        void onWebGameListResult(WebGamesBean webGames);

        void onGameListResult(List<SoftList> softList);

        void onLabelListResult(List<GameLabel> labels);

        /**
         * Returns the coupon number next to the result, tying each response to the coupon that was
         * used.
         */
        void onUseCouponResult(SuperResult superResult, String couponNo);

        /**
         * Role results arrive with a userId alongside the role list.
         */
        void onGameRoleResult(List<GamesRole> roles, String userId);
    }

    interface Presenter extends BaseContract.Presenter {
        void getWebGameList(String groupname, int page, int size);

        /**
         * Paging uses page and size; platform, new_label_id and orderby_new pass straight through
         * as the request filters.
         */
        void getGameList(String platform, String new_label_id, int page, int size, int orderby_new);

        void getLabelList(String group_new, String child_new);

        /**
         * All identifiers are strings here, including the game user, open and area ids.
         */
        void useCoupon(String coupon_no, String game_id, String state, String open_id, String game_user_id, String user_name, String game_area_id);

        void getGameRole(String number);
    }
}
