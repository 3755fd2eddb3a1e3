/*
 * Hosts the trading screen: a three-tab pager and two release buttons that lead a logged-in user
 * to a release popup and then a pay-password dialog. Every release request goes through the
 * presenter, and its results come back through the ReleaseContract.View callbacks. onVisible asks
 * for the fee data, and onReleaseFee stores the limits and fee that the popups need. onInitViews
 * and TransferTabEvent fetch account info, and onAccountInfo copies it into Session. EventBus
 * links this screen to the tab pages: incoming TransferTabEvents switch tabs or refresh data, and
 * a successful release posts RefreshReleaseEvent.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.activity.UserCenterActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.FaceCertificationActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.RuleDescriptionActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingPasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.SystemMsgActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.PaymentMethodActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshReleaseEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.TransferTabEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.ReleaseContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferFee;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.ReleasePresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.DoubleButtonDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.ReleaseDemandPop;
import cn.cy.mobilegames.discount.sy16169.android.widget.ReleaseTurnPop;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.pay.PayPassView;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransactionFragment extends BasePlatformFragment<ReleaseContract.Presenter> implements ReleaseContract.View, View.OnClickListener {

    /**
     * Argument key under which each TransactionChildFragment receives its page position, which is
     * always 0 or 1.
     */
    public static String TAB_INDEX = "index";
    @BindView(R.id.btn_demand)
    TextView mBtnDemand;
    @BindView(R.id.btn_turn)
    TextView mBtnTurn;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mScrollIndicatorView)
    ScrollIndicatorView mScrollIndicatorView;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    private ImageView ivSearch, ivMsg, ivExplain;
    private QMUIRadiusImageView ivUserAvatar;
    private ReleaseDemandPop releaseDemandPop;
    private ReleaseTurnPop releaseTurnPop;
    private IndicatorViewPager mIndicatorViewPager;
    /**
     * The limit and fee strings stay empty until onReleaseFee fills them. While they are empty,
     * setDemamd and setTurn show nothing, so tapping a button before the fee call returns has no
     * visible effect.
     */
    private String releasenoun_max = "";
    private String releasenoun_min = "";
    private String transfercharge = "";
    private DoubleButtonDialog doubleButtonDialog;

    /**
     * Opens the demand popup only when both limits are non-empty, with the given position and
     * anchor view. The popup's callback passes "1" as the first argument of showPwdInput and
     * forwards the popup's three values in order into the remaining slots.
     */
    private void setDemamd(View v, int pos, String acount_min, String acount_max) {
        if (!TextUtils.isEmpty(acount_min) && !TextUtils.isEmpty(acount_max)) {
            releaseDemandPop = new ReleaseDemandPop();
            releaseDemandPop.show(getActivity(), v, pos, acount_min, acount_max,
                    (type, min, max) -> {
                        // The password dialog is built before the popup is dismissed, so the popup
                        // stays up until its listener is wired.
                        showPwdInput("1", type, min, max);
                        releaseDemandPop.dismiss();
                    });
        }
    }

    /**
     * Tells a user with no payment method to add one. Only the right-hand button gets an action
     * here, which opens PaymentMethodActivity.
     */
    private void setDialog() {
        String title = getResources().getString(R.string.please_add_a_payment_method);
        String content = getResources().getString(R.string.please_add_a_payment_methodpayment_method);
        String left = getResources().getString(R.string.i_know);
        String right = getResources().getString(R.string.liji_add);
        int titlecolor = getResources().getColor(R.color.player_black);
        int contentcolor = getResources().getColor(R.color.gray_69);
        doubleButtonDialog = new DoubleButtonDialog(getActivity(), title, titlecolor, 0, content, contentcolor, 14, left, right, () -> {
            PaymentMethodActivity.start(getActivity());
        });
        doubleButtonDialog.show();
    }

    private void setLoginDialog() {
        MyHelp.showLogin(getActivity(), false);
    }

    /**
     * Works like setDemamd, but it also needs a non-empty fee string. It passes "2" as the first
     * argument, and the popup's three values fill the rest.
     */
    private void setTurn(View v, int pos, String acount_min, String acount_max, String poundage) {
        if (!TextUtils.isEmpty(acount_min) && !TextUtils.isEmpty(acount_max) && !TextUtils.isEmpty(poundage)) {
            releaseTurnPop = new ReleaseTurnPop();
            releaseTurnPop.show(getActivity(), v, pos, acount_min, acount_max, poundage,
                    (type, min, max) -> {
                        showPwdInput("2", type, min, max);
                        releaseTurnPop.dismiss();
                    });
        }
    }

    @Override
    protected ReleaseContract.Presenter createPresenter() {
        return new ReleasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        ivUserAvatar = view.findViewById(R.id.ivUserAvatar);
        ivMsg = view.findViewById(R.id.ivMsg);
        ivSearch = view.findViewById(R.id.ivSearch);
        ivExplain = view.findViewById(R.id.ivExplain);
        ivExplain.setVisibility(View.VISIBLE);
        ivSearch.setOnClickListener(this);
        ivMsg.setOnClickListener(this);
        ivExplain.setOnClickListener(this);
        ivUserAvatar.setOnClickListener(this);

    }

    /**
     * Runs each time the screen becomes visible. A logged-in user gets their avatar reloaded and
     * the fee data fetched again, so the popup limits follow the server. A logged-out user sees
     * the default avatar.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (Session.get(getActivity()).isLogin()) {
            CommonUtil.glide(getActivity(), Session.get(getActivity()).getUserLogo(), R.drawable.admin_page_default_head, ivUserAvatar);
            presenter.getReleaseFee();
        } else {
            ivUserAvatar.setImageResource(R.drawable.admin_page_default_head);
        }
    }

    private boolean isPay = false;


    /**
     * Wires a pay-password dialog to one release. Only a finished password entry sends a request.
     * Closing just dismisses the dialog, and "forget" opens the password-setting screen.
     */
    private void showPwdInput(String type, String min, String max, String poundage) {
        PayPassDialog payPassDialog = new PayPassDialog(getActivity());
        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String value) {
                payPassDialog.dismiss();
                // The entered password goes as the last argument. The outcome comes back through
                // onRelease on success or showError on failure.
                presenter.getRelease(type, min, max, poundage, value);
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                SettingPasswordActivity.start(getActivity());
                // The dialog closes 1000 ms after the password screen is launched, so it stays
                // visible during the transition. The Handler is created on the calling thread.
                new Handler().postDelayed(
                        () -> {
                            if (payPassDialog != null)
                                payPassDialog.dismiss();
                        }, 1000);
            }
        });

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        ToastUtils.showToast(msg);
    }

    @Override
    protected void initViews() {
        // The bar thickness is 3 dp converted to pixels for this device.
        ColorBar colorBar = new ColorBar(getActivity(), getResources().getColor(R.color.main_color), DensityUtil.dip2px(getActivity(), 3));
        colorBar.setWidth(80);
        mIndicatorViewPager = new IndicatorViewPager(mScrollIndicatorView, mViewPager, true);
        mIndicatorViewPager.setIndicatorScrollBar(colorBar);
        mIndicatorViewPager.setAdapter(new IndicatorAdapter(getChildFragmentManager()));
        mIndicatorViewPager.setPageOffscreenLimit(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 is MyTransactionFragment in the adapter, and the bottom bar holding the
                // release buttons is hidden there.
                if (position == 2) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Account info is requested once when the views are set up, and only for a logged-in user.
        // Later refreshes come from TransferTabEvent or a successful transfer release.
        if (Session.get(getActivity()).isLogin()) {
            presenter.getAccountInfo();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Each check leads to one screen before the popup can open: login, then identity (both ID
        // number and real name must be set), then the pay-password flag equal to "1", then a
        // transfer payment method.
        CommonUtil.fastClick(mBtnDemand, view -> {
            if (Session.get(getActivity()).isLogin()) {
                if (TextUtils.isEmpty(Session.get(getActivity()).getIdNumber())
                        || TextUtils.isEmpty(Session.get(getActivity()).getRealname())) {
                    FaceCertificationActivity.start(getActivity());
                } else {
                    if (Session.get(getActivity()).getIspaypwd().equals("1")) {
                        if (Session.get(getActivity()).isTransferPayment()) {
                            setDemamd(view, 0, releasenoun_min, releasenoun_max);
                        } else {
                            setDialog();
                        }
                    } else {
                        SettingPasswordActivity.start(getActivity());
                    }
                }
            } else {
                setLoginDialog();
            }
        });
        // This is the same checking chain as the demand button. This popup also needs the transfer
        // fee.
        CommonUtil.fastClick(mBtnTurn, view -> {
            if (Session.get(getActivity()).isLogin()) {
                if (TextUtils.isEmpty(Session.get(getActivity()).getIdNumber())
                        || TextUtils.isEmpty(Session.get(getActivity()).getRealname())) {
                    FaceCertificationActivity.start(getActivity());
                } else {
                    if (Session.get(getActivity()).getIspaypwd().equals("1")) {
                        if (Session.get(getActivity()).isTransferPayment()) {
                            setTurn(view, 0, releasenoun_min, releasenoun_max, transfercharge);
                        } else {
                            setDialog();
                        }
                    } else {
                        SettingPasswordActivity.start(getActivity());
                    }
                }
            } else {
                setLoginDialog();
            }

        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, and EventBus rejects a second registration of the same
        // subscriber, so registration happens only when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onStart, so a destroyed view receives no events. A
        // recreated view registers again on its next start.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
    }

    /**
     * A refresh event jumps back to the first tab. Any other TransferTabEvent only refetches
     * account info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndicatorView(TransferTabEvent event) {
        if (event.isRefresh()) {
            mIndicatorViewPager.setCurrentItem(0, true);
        } else {
            presenter.getAccountInfo();
        }
    }

    /**
     * A type of "1" returns to the first tab. Otherwise account info is refreshed and the second
     * tab is shown. Either way a RefreshReleaseEvent is posted so the listing pages can reload.
     */
    @Override
    public void onRelease(SuperResult superResult, String type) {
        if (type == "1") {
            mIndicatorViewPager.setCurrentItem(0, true);
        } else {
            presenter.getAccountInfo();
            mIndicatorViewPager.setCurrentItem(1, true);
        }
        EventBus.getDefault().post(new RefreshReleaseEvent(true));
        ToastUtils.showToast(getActivity().getResources().getString(R.string.posted_successfully));

    }

    /**
     * Stores the limits and fee that the release popups read. The maximum cancel-order count is
     * kept in Session for use elsewhere.
     */
    @Override
    public void onReleaseFee(TransferFee transferFree) {
        releasenoun_max = transferFree.getOtc_max_money();
        releasenoun_min = transferFree.getOtc_min_money();
        transfercharge = transferFree.getOtc_fee();
        Session.get(getActivity()).setOtcMaxCancelOrder(transferFree.getOtc_max_cancel_order());
    }

    @Override
    public void onAccountInfo(AccountInfo info) {
        // Keeps Session's diamond balance in step with the latest account info.
        Session.get(getActivity()).setActivationDiamond(info.getDiamond());
    }

    @Override
    public void onShowError(ErrorMessage errorMessage) {

    }

    /**
     * Supplies the three pages and their tab labels. Each call to getFragmentForPage builds a new
     * fragment instance.
     */
    private class IndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * These labels are resolved when the adapter is constructed, so the outer fragment must be
         * attached to a context by then.
         */
        private String[] tabNames = {
                getResources().getString(R.string.demand_1),
                getResources().getString(R.string.transfer),
                getResources().getString(R.string.my_transaction)};

        private LayoutInflater inflater;

        public IndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getActivity());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Page 2 is MyTransactionFragment. Pages 0 and 1 share TransactionChildFragment and
            // tell their modes apart only by the TAB_INDEX argument.
            if (position == 2) {
                return new MyTransactionFragment();
            } else {
                Fragment fragment = new TransactionChildFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(TAB_INDEX, position);
                fragment.setArguments(bundle);
                return fragment;
            }
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused. The cast below requires the root of tab_search to be
            // a TextView.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_search, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return textView;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSearch:
                SearchActivity.start(getActivity());
                break;
            case R.id.ivMsg:
                // The message icon opens system messages for a logged-in user and the login screen
                // otherwise.
                Utils.toOtherClass(getActivity(), Session.get(getActivity()).isLogin() ? SystemMsgActivity.class : LoginActivity.class);
                break;
            case R.id.ivExplain:
                RuleDescriptionActivity.start(getActivity(), "transaction_rules");
                break;
            case R.id.ivUserAvatar:
                if (!Session.get(getActivity()).isLogin()) {
                    Utils.toOtherClass(getActivity(), LoginActivity.class);
                } else {
                    Utils.toOtherClass(getActivity(), UserCenterActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
