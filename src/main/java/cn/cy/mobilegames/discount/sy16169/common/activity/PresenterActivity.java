/*
 * Connects a BaseActivity to the presenter side of BaseContract. createPresenter is called from
 * preInit, so it runs before the layout and views are set up. The presenter field is filled only
 * through setPresenter, and onDestroy releases it after the activity has been removed from the
 * stack. Loading, error and toast display go through the kongzue dialogs and ToastUtils.
 */
package cn.cy.mobilegames.discount.sy16169.common.activity;

import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.common.R;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

public abstract class PresenterActivity<Presenter extends BaseContract.Presenter> extends BaseActivity implements BaseContract.View<Presenter> {

    protected Presenter presenter;

    protected abstract Presenter createPresenter();

    @Override
    protected void preInit() {
        super.preInit();
        // The returned value is not assigned here; presenter stays null until setPresenter is
        // called.
        createPresenter();
    }

    @Override
    public void hideLoading() {
        TipDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String msg) {
        // Null or empty messages are ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is cancelable, so the user can dismiss it before hideLoading is called.
        WaitDialog.show(this, getString(R.string.wait_loading))
                .setTheme(DialogSettings.THEME.DARK)
                .setCancelable(true);
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

}
