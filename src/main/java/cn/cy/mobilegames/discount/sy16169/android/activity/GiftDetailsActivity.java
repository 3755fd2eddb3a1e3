/*
 * Shows one gift product, fetched by the id passed in the start intent, and lets the user buy it
 * or give it away. initData reads the extras and asks the presenter for details. The presenter
 * answers through onGiftDetails, which fills in the views, stores the result for the buy button
 * and hides the loading view. Tapping the give icon calls addCart, and a non-null reply in
 * onAddCartResult opens the give-gift screen. RichText is set up in initViews and released in
 * onDestroy.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GiftInfoContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GiftInfoPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.zzhoujay.richtext.RichText;

public class GiftDetailsActivity extends BasePlatformActivity<GiftInfoContract.GiftInfoPresenter> implements GiftInfoContract.MyGiftView {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvZs)
    TextView tvZs;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.lyGoodsDetails)
    LinearLayout lyGoodsDetails;
    @BindView(R.id.btnBuy)
    TextView btnBuy;
    @BindView(R.id.ivGive)
    ImageView ivGive;
    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    /**
     * Both extras default to 0 when absent. id is sent to the presenter as a string for details
     * and as an int for addCart.
     */
    private int id;
    private int type;

    /**
     * Stays null until a non-null details result arrives. Until then the buy button does nothing.
     */
    private GiftDetails giftDetails;

    @Override
    protected GiftInfoContract.GiftInfoPresenter createPresenter() {
        return new GiftInfoPresenter(this);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_details;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitlebar.setOnTitleBarListener(this);
        RichText.initCacheDir(this);
        // Shows the loading state. Only a non-null details result hides it, so a null result
        // leaves it on screen.
        emptyView.show(true);
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        loadData();
        // The give icon works before any details arrive, because it needs only the id from the
        // intent.
        ivGive.setOnClickListener(v -> presenter.addCart(id));
        btnBuy.setOnClickListener(v -> {
            if (giftDetails == null) {
                return;
            }
            GiftOrderSubmitActivity.start(this, giftDetails);
        });
    }

    private void loadData() {
        presenter.getGiftDetails(String.valueOf(id));
    }

    @Override
    public void onGiftList(GiftList giftList) {

    }

    @Override
    public void onGiftDetails(GiftDetails details) {
        if (details == null) {
            return;
        }
        this.giftDetails = details;
        // Categories 1, 4 and 5 hide the give icon. Category 4 shows the price after a drawable
        // instead of a yen sign. For example, price "100" in category 4 shows the icon and "100",
        // while category 2 shows "￥100" with the give icon visible.
        if (details.getCategory_id() == 1 || details.getCategory_id() == 4 || details.getCategory_id() == 5) {
            ivGive.setVisibility(View.GONE);
            if (details.getCategory_id() == 4) {
                Drawable drawable = getResources().getDrawable(R.drawable.u_drill_icon);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPrice.setCompoundDrawables(drawable, null, null, null);
                tvPrice.setText(details.getProduct_price());
            } else {
                tvPrice.setText("￥" + details.getProduct_price());
            }
        } else {
            ivGive.setVisibility(View.VISIBLE);
            tvPrice.setText("￥" + details.getProduct_price());
        }

        tvName.setText(details.getProduct_name());
        // Builds a single line from the presentation label, a full-width colon, and two labelled
        // values taken from the details.
        tvZs.setText(getResources().getString(R.string.presentation) + "：" + getResources().getString(R.string.immortality) + details.getGiveaway_p_combat() + "  " + getResources().getString(R.string.magical_power) + details.getGiveaway_m_combat());

        String mContent = details.getDescription();
        // An empty or null description falls back to the R.string.not text. bind(this) ties the
        // RichText work to this activity so that clear(this) in onDestroy can release it.
        RichText.from(TextUtils.isEmpty(mContent) ? getResources().getString(R.string.not) : mContent).bind(this)
                .showBorder(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .into(tvDetails);
        emptyView.hide();
    }

    @Override
    public void onAddCartResult(SuperResult result) {
        if (result == null) {
            return;
        }
        // Any non-null reply counts as success here. The reply's contents are not examined.
        GiveGiftSubmitActivity.start(this);
    }

    /**
     * Callers must pass the product id that the details request expects. type is stored but does
     * not change what this screen does.
     */
    public static void start(Activity activity, int id, int type) {
        Intent intent = new Intent(activity, GiftDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
    }
}
