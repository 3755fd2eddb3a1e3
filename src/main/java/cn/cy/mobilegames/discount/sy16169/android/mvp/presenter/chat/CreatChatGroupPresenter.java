/*
 * Presenter for creating a chat group, with two requests to ChatManager. The first sends a
 * verification code and its token; on success it hands the caller's other four values back to the
 * view unchanged, so the view can go on to the next step. The second creates the group and, like
 * the first, reports only success or an error message.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.CreatChatGroupContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ChatuserReg;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

public class CreatChatGroupPresenter extends BasePresenter<CreatChatGroupContract.View> implements CreatChatGroupContract.Presenter {
    public CreatChatGroupPresenter(CreatChatGroupContract.View view) {
        super(view);
    }

    /**
     * Only yzm and yzm_token are sent; phone, manudid, typename and users are held by the callback
     * and given to the view on success.
     */
    @Override
    public void chatuserReg(String yzm, String yzm_token, String phone, String manudid, String typename, String users) {
        // Loading is not shown before this request, yet both outcomes call hideLoading.
        ChatManager.instance().chatuserReg(yzm, yzm_token, new DataSource.Callback<SuperResult<ChatuserReg>>() {
            @Override
            public void onDataLoaded(SuperResult<ChatuserReg> resultXGet) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The four values go back exactly as the caller passed them; nothing from the
                    // server result reaches the view.
                    getView().onchatuserReg(phone, manudid, typename, users);
                }
            }

            @Override
            public void onDataFailure(ErrorMessage failureMsg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(failureMsg.getMsg());
                }
            }
        });

    }

    /**
     * All eight values, including teamType, are passed to ChatManager in order; the view is told
     * only that the group was created.
     */
    @Override
    public void createGroup(String groupName, String array, String manudid, String usersid, String level_name, String level_notice, String typename, String teamType) {
        if (getView() != null) {
            getView().showLoading();
        }
        ChatManager.instance().createGroup(groupName, array, manudid, usersid, level_name,
                level_notice, typename, teamType, new DataSource.Callback<SuperResult>() {
                    @Override
                    public void onDataLoaded(SuperResult resultXGet) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onCreateGroup();
                        }
                    }

                    @Override
                    public void onDataFailure(ErrorMessage failureMsg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // A failure hides loading and shows the message text from the error.
                            getView().showError(failureMsg.getMsg());
                        }
                    }
                });
    }
}
