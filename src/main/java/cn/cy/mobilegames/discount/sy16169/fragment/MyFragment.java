/*
 * Renders the "mine" tab: the signed-in user's profile, coin balance, guild, group chat and order,
 * coupon and gift counts, and routes each tap to a feature screen or to login. Each time the
 * fragment becomes visible it reloads the Session, draws either the signed-in view from cached
 * session data or the signed-out placeholders, and then asks the presenter for fresh user and
 * account data. Those answers return through onUpdateUser and onAccountInfo, which stop
 * pull-to-refresh, write values back into the Session and update the views. The fields mSession,
 * guildInfo and walletAddress carry state between these callbacks and the click handler. A
 * RefreshUserEvent from EventBus either clears the screen to the signed-out state or fetches the
 * data again; registration happens in onStart and unregistration in onDestroy.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.activity.UserCenterActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.FaceCertificationActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameToolActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyAttentionActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyCommentActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyCouponActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyGiftPackageActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyOrderActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyPresentActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyQrCodeActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.PaymentMethodActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.CombatActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.MyWalletActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.UDrillCurrencyActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.chat.mine.GroupsMineActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.helper.UserHelper;
import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MineContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.MinePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.network.cache.CacheSpManager;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.util.Utils;
import cn.cy.mobilegames.discount.sy16169.util.VerticalScrollView;
import cn.cy.mobilegames.discount.sy16169.widget.CustomerDialog;

import com.fb.im.common.util.sys.ClipboardUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BasePlatformFragment<MineContract.Presenter> implements MineContract.View {

    /**
     * ButterKnife binds these views from ids in R.layout.fragment_my, so they stay null until
     * binding; the presenter callbacks below null-check mSmartRefreshLayout before they use it.
     */
    @BindView(R.id.mScrollView)
    VerticalScrollView mScrollView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.ivService)
    ImageView ivService;
    @BindView(R.id.lyUserInfo)
    LinearLayout lyUserInfo;
    @BindView(R.id.ivUserAvatar)
    QMUIRadiusImageView ivUserAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserLevel)
    QMUIRoundButton tvUserLevel;
    @BindView(R.id.tvAuthenticateName)
    TextView tvAuthenticateName;
    @BindView(R.id.btnCombatPower)
    TextView btnCombatPower;
    @BindView(R.id.btnGameManger)
    TextView btnGameManger;
    @BindView(R.id.tvMyOrderNum)
    TextView tvMyOrderNum;
    @BindView(R.id.tvMyCouponNum)
    TextView tvMyCouponNum;
    @BindView(R.id.tvMyGroupName)
    TextView tvMyGroupName;
    /**
     * The field name differs from its layout id, tvJoinedGuildName; search by the id when editing
     * the layout.
     */
    @BindView(R.id.tvJoinedGuildName)
    TextView tvMyGuildName;
    @BindView(R.id.tvMyGiftNum)
    TextView tvMyGiftNum;
    @BindView(R.id.btnMyAttention)
    TextView btnMyAttention;
    @BindView(R.id.btnMyComment)
    TextView btnMyComment;
    @BindView(R.id.btnMyGiftPackage)
    TextView btnMyGiftPackage;
    @BindView(R.id.tvUDrill)
    TextView tvUDrill;
    @BindView(R.id.rlMyOrder)
    RelativeLayout rlMyOrder;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.rlMyCoupon)
    RelativeLayout rlMyCoupon;
    @BindView(R.id.rlMyGroupChat)
    RelativeLayout rlMyGroupChat;
    @BindView(R.id.rlMyGuild)
    RelativeLayout rlMyGuild;
    @BindView(R.id.rlMyGift)
    RelativeLayout rlMyGift;
    @BindView(R.id.rlFace)
    RelativeLayout rlFace;
    @BindView(R.id.tvUserID)
    TextView tvUserID;

    @BindView(R.id.rlSet)
    RelativeLayout rlSet;

    @BindView(R.id.lyWalletAddress)
    LinearLayout lyWalletAddress;

    @BindView(R.id.btnUDrill)
    TextView btnUDrill;

    @BindView(R.id.btnSeeDetails)
    QMUIRoundButton btnSeeDetails;

    @BindView(R.id.tvWalletAddress)
    TextView tvWalletAddress;

    @BindView(R.id.tvInvitationCode)
    TextView tvInvitationCode;

    @BindView(R.id.lyPaymentType)
    LinearLayout lyPaymentType;

    @BindView(R.id.tvPaymentType)
    TextView tvPaymentType;

    /**
     * Snapshot of the login flag taken in onVisible and used only to pick the rendering; every
     * other path asks mSession.isLogin() directly, so the two can differ once setOutdata clears
     * the session.
     */
    private boolean isLogin;
    /**
     * Assigned only in onVisible, yet the refresh listener, the click handler and the event
     * handler all dereference it, so they rely on onVisible having run first.
     */
    private Session mSession;
    /**
     * Filled by onAccountInfo and copied to the clipboard when lyWalletAddress is tapped; it is
     * null until the first account response arrives.
     */
    private String walletAddress;
    /**
     * Null, or an id of 0, means the user has no guild; this decides both the rlMyGuild tap target
     * and whether the QR icon works.
     */
    private AccountInfo.GuildInfoBean guildInfo = null;

    /**
     * Draws the signed-in state from cached Session values only; coins, guild, counts and wallet
     * are left to onAccountInfo. It also runs again after onUpdateUser has refreshed the session.
     */
    private void setIndata() {
        mSmartRefreshLayout.setEnableRefresh(true);//开启刷新
        tvUserLevel.setVisibility(View.VISIBLE);
        //加载用户头像
        CommonUtil.glide(getActivity(), mSession.getUserLogo(), ivUserAvatar);
        //设置用户名对全部位置
        tvUserName.setText(mSession.getNickName());
        tvTitle.setText(mSession.getNickName());
        //设置用户ID
        tvUserID.setText(getResources().getString(R.string.user_id) + "：" + mSession.getUserId());
        // The account counts as verified only when both the ID number and the real name are
        // non-empty; if either is empty it shows as unauthorized.
        if (TextUtils.isEmpty(mSession.getIdNumber()) || TextUtils.isEmpty(mSession.getRealname())) {
            tvAuthenticateName.setText(getString(R.string.unauthorized));//设置实名认证
        } else {
            tvAuthenticateName.setText(getString(R.string.verified));//设置实名认证
        }

    }

    private void setLoginViewUi() {
        if (isLogin) {
            setIndata();
        } else {
            setOutdata();
        }
    }

    /**
     * Besides resetting every account-derived view to its placeholder, this clears the session
     * login flag, token, combat values, diamond and cached token, so it acts as a logout, not just
     * a redraw.
     */
    private void setOutdata() {
        // With refresh disabled, pull-to-refresh cannot start a fetch while signed out.
        mSmartRefreshLayout.setEnableRefresh(false);
        //设置用户名
        tvUserName.setText(getResources().getString(R.string.log_in_immediately));
        tvTitle.setText("");
        //设置用户头像
        ivUserAvatar.setImageResource(R.drawable.admin_page_default_head);
        //设置用户id
        tvUserID.setText(getResources().getString(R.string.receive_integral_hint));
        //设置钻币数量
        tvUDrill.setText("0.000000");
        //用户等级
        tvUserLevel.setVisibility(View.GONE);
        //是否显示二维码
        ivQrCode.setVisibility(View.GONE);
        tvAuthenticateName.setText(getString(R.string.unauthorized));//设置实名认证
        tvWalletAddress.setCompoundDrawables(null, null, null, null);
        tvWalletAddress.setText("");
        // Clearing this makes a rlMyGuild tap switch tabs and makes an ivQrCode tap do nothing.
        guildInfo = null;
        tvMyGuildName.setText(getResources().getString(R.string.no_guild));
        tvMyGroupName.setText(getResources().getString(R.string.no_group_chat));
        tvMyCouponNum.setText(getResources().getString(R.string.no_coupons));
        tvMyOrderNum.setText(getResources().getString(R.string.no_order));
        tvMyGiftNum.setText(getResources().getString(R.string.no_gifts_yet));
        tvPaymentType.setText("");
        //初始化配置
        mSession.setLogin(false);
        mSession.setToken("");
        mSession.setM_combat("");
        mSession.setP_combat("");
        mSession.setDiamond("");
        CacheSpManager.instance().savaToken("");
    }

    /**
     * Sends two independent requests, whose results arrive separately at onUpdateUser and
     * onAccountInfo; it does nothing when signed out.
     */
    private void setupdateUser() {

        //更新用户信息
        if (mSession.isLogin()) {
            presenter.updateUser();
            presenter.getAccountInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initViews() {
        // The button fades while pressed.
        btnSeeDetails.setChangeAlphaWhenPress(true);
        // Refreshing is only enabled in the signed-in state; the login check here repeats the one
        // inside setupdateUser.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mSession.isLogin()) {
                setupdateUser();
            }
        });

        // Shows the nickname title bar only after the large username has scrolled out of view.
        mScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            //滚动时根据用户名是否可见切换标题
            Rect rect = new Rect();
            // getLocalVisibleRect returns false once no part of tvUserName is visible, and then
            // the title becomes visible.
            mScrollView.getHitRect(rect);

            if (tvUserName.getLocalVisibleRect(rect)) { //控件可见

                tvTitle.setVisibility(View.GONE);
            } else {  //控件不可见

                tvTitle.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onVisible() {

        // Reading the Session again on every visit picks up a login or logout made on another
        // screen.
        mSession = Session.get(getActivity());
        isLogin = mSession.isLogin();

        setLoginViewUi();
        // Cached data is drawn first so the screen is filled at once, then the network requests
        // replace it.
        setupdateUser();
    }

    @Override
    protected MineContract.Presenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void onAccountInfo(AccountInfo info) {
        // Both callbacks end the refresh, so the first of the two responses to arrive stops the
        // spinner.
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        // On a null response only the spinner stops; the values shown before stay on screen.
        if (info == null) {
            return;
        }
        //更新钻币
        mSession.setActivationDiamond(info.getDiamond());
        // Diamond holds the sum of unactivated and activated coins, worked out with
        // CalculateUtils.add; the same sum is shown in tvUDrill and later passed to
        // UDrillCurrencyActivity.
        mSession.setDiamond(CalculateUtils.add(info.getUnactivated_diamond_total(), info.getDiamond()));
        tvUDrill.setText(CalculateUtils.add(info.getUnactivated_diamond_total(), info.getDiamond()));
        //设置用户等级
        mSession.setGuildLevel(info.getGuild_level());
        tvUserLevel.setText(info.getGuild_level());
        //设置军团名称
        guildInfo = info.getGuild_info();
        walletAddress = info.getWallet_address();
        // An id of 0 is treated the same as a missing guild, and the QR icon is hidden.
        if (guildInfo == null || guildInfo.getId() == 0) {
            tvMyGuildName.setText(getResources().getString(R.string.no_guild));
            ivQrCode.setVisibility(View.GONE);
        } else {
            tvMyGuildName.setText(guildInfo.getName());
            ivQrCode.setVisibility(View.VISIBLE);
        }
        //设置组名称
        if (info.getGroup_chat() == null || TextUtils.isEmpty(info.getGroup_chat().getTid())) {
            tvMyGroupName.setText(getResources().getString(R.string.no_group_chat));
        } else {
            tvMyGroupName.setText(info.getGroup_chat().getTname());
        }
        //设置优惠券数量
        tvMyCouponNum.setText((info.getCoupon_total() > 0 ? (info.getCoupon_total()
                + getResources().getString(R.string.ticket)) : getResources().getString(R.string.no_coupons)));
        //设置订单数量
        tvMyOrderNum.setText(info.getOrder_total() > 0 ? (info.getOrder_total()
                + getResources().getString(R.string.a_piece)) : getResources().getString(R.string.no_order));
        //设置礼包数量
        tvMyGiftNum.setText(info.getGift_total() > 0 ?
                (info.getGift_total() + getResources().getString(R.string.a_piece))
                : getResources().getString(R.string.no_gifts_yet));
        //是否添加付款方式
        tvPaymentType.setText(info.getIs_add_paytype() == 0 ?
                getResources().getString(R.string.please_add_a_payment_method_1) : "");
        // An empty address leaves the earlier text and icon in place; only setOutdata clears them.
        if (!TextUtils.isEmpty(info.getWallet_address())) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_wallet_path);
            // setCompoundDrawables draws the icon at the bounds it already has, so they are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvWalletAddress.setCompoundDrawables(null, null, drawable, null);
            tvWalletAddress.setText(info.getWallet_address());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onStart. The guard there is needed because onStart can
        // run several times before onDestroy, and EventBus throws if a subscriber registers twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onUpdateUser(User user) {

        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }

        // On a null user only the spinner stops and the session is left as it was.
        if (user == null) {
            return;
        }
        //更新数据
        UserHelper.updateUser(mSession, user);
        //设置数据
        setIndata();
    }

    /**
     * Most targets open their screen when signed in and LoginActivity otherwise. btnGameManger and
     * ivSetting open without any login check, while rlMyGuild and ivQrCode depend on guildInfo,
     * not on the login flag.
     */
    @OnClick({R.id.lyUserInfo, R.id.rlMyOrder, R.id.rlMyCoupon, R.id.btnUDrill, R.id.ivQrCode,
            R.id.ivService, R.id.ivSetting, R.id.lyPaymentType, R.id.rlMyGroupChat, R.id.rlMyGuild,
            R.id.rlMyGift, R.id.btnSeeDetails, R.id.lyWalletAddress, R.id.rlFace, R.id.btnCombatPower,
            R.id.btnGameManger, R.id.btnMyAttention, R.id.btnMyComment, R.id.btnMyGiftPackage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnMyGiftPackage:
                if (mSession.isLogin()) {
                    MyGiftPackageActivity.start(getActivity());
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.btnMyComment:
                Utils.toOtherClass(getActivity(),
                        mSession.isLogin() ? MyCommentActivity.class : LoginActivity.class);
                break;
            case R.id.btnMyAttention:
                Utils.toOtherClass(getActivity(),
                        mSession.isLogin() ? MyAttentionActivity.class : LoginActivity.class);
                break;
            case R.id.btnGameManger:
                GameToolActivity.start(getActivity());
                break;
            case R.id.btnCombatPower:
                if (mSession.isLogin()) {
                    CombatActivity.start(getActivity(),
                            mSession.getM_combat(), mSession.getP_combat());
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rlFace:
                if (mSession.isLogin()) {
                    // When MyHelp.isFaceVerify returns false, nothing is opened here.
                    if (MyHelp.isFaceVerify(getActivity())) {
                        FaceCertificationActivity.start(getActivity());
                    }
                } else {
                    Utils.toOtherClass(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.lyWalletAddress:
                if (mSession.isLogin()) {
                    // Copies whatever onAccountInfo last stored, which can be null if no account
                    // response has arrived yet.
                    ClipboardUtil.clipboardCopyText(getActivity(), walletAddress);
                    ToastUtils.showToast(R.string.copy_successful);
                } else {
                    Utils.toOtherClass(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.btnSeeDetails:
                if (mSession.isLogin()) {
                    MyWalletActivity.start(getActivity());

                } else {
                    Utils.toOtherClass(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.lyPaymentType://付款方式
                Utils.toOtherClass(getActivity(),
                        mSession.isLogin() ? PaymentMethodActivity.class : LoginActivity.class);
                break;
            case R.id.rlMyGift://我的礼包
                Utils.toOtherClass(getActivity(),
                        mSession.isLogin() ? MyPresentActivity.class : LoginActivity.class);
                break;
            case R.id.rlMyGuild://我的公会
                // With no guild, the host activity switches to tab index 2; the cast requires the
                // fragment to be hosted by MainTabActivity.
                if (guildInfo != null && guildInfo.getId() != 0) {
                    GuildInfoActivity.start(getActivity(), guildInfo.getId());
                } else {
                    ((MainTabActivity) getActivity()).setCurrentTab(2);
                }
                break;
            case R.id.rlMyGroupChat:
                if (mSession.isLogin()) {
                    GroupsMineActivity.start(getActivity());
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.ivQrCode://获取公会二维码
                // Needs both a real guild id and a non-empty QR URL; otherwise the tap does
                // nothing.
                if (guildInfo != null && guildInfo.getId() != 0
                        && !TextUtils.isEmpty(guildInfo.getQr_code_url())) {
                    MyQrCodeActivity.start(getActivity(),
                            String.valueOf(guildInfo.getId()),
                            guildInfo.getQr_code_url());
                }
                break;
            case R.id.btnUDrill://钻币界面
                if (mSession.isLogin()) {
                    // Passes the coin sum that onAccountInfo stored, or an empty string if
                    // setOutdata ran since.
                    UDrillCurrencyActivity.start(getActivity(), mSession.getDiamond());
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rlMyCoupon://优惠券
                if (mSession.isLogin()) {
                    MyCouponActivity.start(getActivity());
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rlMyOrder://用户订单
                if (mSession.isLogin()) {
                    MyOrderActivity.start(getActivity());
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.ivService://在线客服
                if (mSession.isLogin()) {
                    CustomerDialog customerDialog = new CustomerDialog(getActivity());
                    customerDialog.showDialog();
                } else {
                    Utils.toOtherClass(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.ivSetting://设置
                SettingActivity.start(getActivity());
                break;
            case R.id.lyUserInfo:
                Utils.toOtherClass(getActivity(),
                        mSession.isLogin() ? UserCenterActivity.class : LoginActivity.class);
                break;
            default:
                break;

        }
    }

    /**
     * Delivered on the main thread because both branches change views. True clears the screen to
     * the signed-out state; false fetches the user and account data again, and only while signed
     * in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletEvent(RefreshUserEvent walletEvent) {
        if (walletEvent.isRefresh()) {
            setOutdata();
        } else {
            setupdateUser();
        }
    }

}
