/*
 * Drives the sign-in screen: doSignIn submits a clock time and findSignIn fetches the signed days,
 * each through the welfare manager's callback API. Both show a loading indicator first and hide it
 * when the result arrives, then hand the data to the view; failures show a toast with the server
 * message. findSignIn also builds the month's calendar cells locally via setDays and passes them
 * with the server list, so the view receives both in one call.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.android.manager.WelfareManager;
import cn.cy.mobilegames.discount.sy16169.android.model.DoSignIn;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.DoSignInContract;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.widget.sign.DateUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DoSignInPresenter extends BasePresenter<DoSignInContract.View> implements DoSignInContract.Presenter {
    public DoSignInPresenter(DoSignInContract.View view) {
        super(view);
    }

    /**
     * 签到
     */
    @Override
    public void doSignIn(String clock_time) {
        // The view is fetched fresh before every use, here and in each callback, so a null view
        // just skips the UI step.
        if (getView() != null) {
            getView().showLoading();
        }
        WelfareManager.instance().doSignIn(clock_time, new DataSource.Callback<SuperResult<DoSignIn>>() {
            @Override
            public void onDataLoaded(SuperResult<DoSignIn> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The view gets the result's info payload, not its content.
                    getView().onDoSignIn(data.getInfo());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                // The toast runs outside the null check, so the message is shown even when no view
                // is attached.
                ToastUtils.showToast(errorMessage.getMsg());
            }
        });
    }

    /**
     * 查询签到
     */
    @Override
    public void findSignIn() {
        if (getView() != null) {
            getView().showLoading();
        }
        WelfareManager.instance().findSignIn(new DataSource.Callback<SuperResult<List<Integer>>>() {
            @Override
            public void onDataLoaded(SuperResult<List<Integer>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    // setDays runs here, when the result arrives, so the cells match the month
                    // that is current at that moment.
                    getView().onFindSignIn(data.getContent(), setDays());
                }
            }

            @Override
            public void onDataFailure(ErrorMessage errorMessage) {
                if (getView() != null)
                    getView().hideLoading();
                ToastUtils.showToast(errorMessage.getMsg());
            }
        });
    }

    /**
     * 获取日期列表并且计算出日期列表开头的空值
     */
    private List<Integer> setDays() {
        List<Integer> data = new ArrayList<>();
        final int lastDay = DateUtil.getCurrentMonthLastDay();
        int firstDay = DateUtil.getFirstDayOfMonth();
        // Example: firstDay 3 and lastDay 30 give two leading 0 cells, then 1 to 30, for 32
        // entries; a firstDay of 1 or less adds no zeros.
        for (int i = 0; i < firstDay - 1; i++) {
            data.add(0);
        }
        for (int i = 0; i < lastDay; i++) {
            data.add(i + 1);
        }
        return data;
    }
}
