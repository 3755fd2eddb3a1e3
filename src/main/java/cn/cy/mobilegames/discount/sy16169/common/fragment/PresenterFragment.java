package cn.cy.mobilegames.discount.sy16169.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cy.mobilegames.discount.sy16169.android.fragment.BaseFragment;
import cn.cy.mobilegames.discount.sy16169.common.R;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

/**
 * Fragment 版的 PresenterActivity。
 * <p>
 * Order: onAttach reads the arguments (handleArguments) and creates the presenter; onCreateView
 * inflates and binds (bindViews); onViewCreated runs initViews, initView, initListener, then
 * initData. Views are bound and set up again each time the view is created, data is fetched by the
 * subclass. onVisible runs on resume and when a pager shows this page.
 */
public abstract class PresenterFragment<Presenter extends BaseContract.Presenter> extends BaseFragment
        implements BaseContract.View<Presenter> {

    protected Presenter presenter;

    protected abstract Presenter createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        // BaseFragment hands the arguments to readArguments from here.
        super.onAttach(context);
        // The presenter attaches itself through setPresenter, like in PresenterActivity.
        createPresenter();
    }

    @Override
    protected final void readArguments(Bundle arguments) {
        handleArguments(arguments);
    }

    /**
     * 处理初始化参数；没有参数时为 null
     */
    protected void handleArguments(Bundle bundle) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews();
        initView();
        initListener();
        super.onViewCreated(view, savedInstanceState);
    }

    protected void initViews() {
    }

    protected abstract void initView();

    protected abstract void initListener();

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onDestroy() {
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
    public void showLoading() {
        WaitDialog.show(getActivity(), getString(R.string.wait_loading))
                .setTheme(DialogSettings.THEME.DARK)
                .setCancelable(true);
    }

    @Override
    public void hideLoading() {
        TipDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }
}
