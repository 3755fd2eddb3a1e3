/*
 * Backs the share-to-earn screen. It loads the share records and the share settings, and logs a
 * new share by an int share type.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ShareConfig;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ShareList;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 分享赚钱
 */

public interface ShareFriendContract {

    /**
     * The three requests have no required order. Each one has its own result callback in the view.
     */
    interface ShareFriendPresenter extends BaseContract.Presenter {

        //获取分享列表
        void getShareList();

        //添加分享记录
        void addShareRecord(int shareType);

        //获取分享配置
        void getShareConfig();
    }

    /**
     * onAddShareRecordResult carries no data. The list and settings come as ShareList and
     * ShareConfig objects.
     */
    interface ShareFriendView extends BaseContract.View<ShareFriendPresenter> {

        //获取分享列表 结果
        void onShareListResult(ShareList result);

        //添加分享记录 结果
        void onAddShareRecordResult();

        //获取分享配置 结果
        void onShareConfigResult(ShareConfig result);
    }
}
