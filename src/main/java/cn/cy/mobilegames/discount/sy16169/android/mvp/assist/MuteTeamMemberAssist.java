/*
 * Sends a mute request for a team member through the chat manager and reports the outcome to a
 * mute-contract view. The mute argument is echoed back in every callback, so the view learns which
 * state the request asked for. Loading handling is optional, as in the other assist classes.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.assist;

import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.common.MuteTeamMemberContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;

public class MuteTeamMemberAssist extends BaseAssist {
    /**
     * Delegates with withLoading false.
     */
    public static void getMuteTeamMember(String tid, String muteAccid, String account,String mute, MuteTeamMemberContract.View contractView) {
        getMuteTeamMember(tid, muteAccid, account,mute, contractView, false);
    }

    public static void getMuteTeamMember(String tid, String muteAccid, String account,final String mute, final MuteTeamMemberContract.View contractView, final boolean withLoading) {
        hideLoading(asView(contractView), withLoading);
        ChatManager.instance().muteTlist(tid, muteAccid, account,mute, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult result) {
                hideLoading(asView(contractView), withLoading);
                // Success is judged here by getCode() against CODE_SUCCESS, not by the status
                // field used in the verification-code assist; a null result reports false.
                if (null != result && result.getCode()==SuperResult.CODE_SUCCESS){
                    contractView.onMuteTeamMember(true,mute);
                }else {
                    contractView.onMuteTeamMember(false,mute);
                }
            }
            @Override
            public void onDataFailure(ErrorMessage message) {
                hideLoading(asView(contractView), withLoading);
                // Both showError and onMuteTeamMember(false, mute) run only for a non-null view,
                // so a null view hears nothing on failure.
                if ((contractView != null) && (contractView instanceof BaseContract.View)) {
                    ((BaseContract.View) contractView).showError(message.getMsg());
                    contractView.onMuteTeamMember(false,mute);
                }
            }
        });
    }

}
