/*
 * Shows one commodity, fetched by the id from the launch intent. The type extra picks one of two
 * layouts: type 1 shows ivU, the goods section, the exchange label and a bare price; any other
 * type shows the gift section, the buy-now label and a ￥-prefixed price. The presenter's result
 * fills the title, price, rich-text details and stock. It is also kept in mTemp so the button can
 * pass title, price and thumbnail on to CommodityOrderSubmitActivity.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CommodityDetailsContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.CommodityDetailsPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.zzhoujay.richtext.RichText;

public class CommodityDetailsActivity extends BasePlatformActivity<CommodityDetailsContract.CommodityDetailsPresenter> implements CommodityDetailsContract.CommodityDetailsView {
    /**
     * Points at the screen that most recently ran initViews, until that screen is destroyed.
     */
    public static CommodityDetailsActivity instance;

    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.ivU)
    ImageView ivU;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.btnUChange)
    TextView btnUChange;
    @BindView(R.id.lyGoodsDetails)
    LinearLayout lyGoodsDetails;
    @BindView(R.id.tvInventory)
    TextView tvInventory;
    @BindView(R.id.lyGiftDetails)
    LinearLayout lyGiftDetails;
    private String id;
    private int type;
    /**
     * Null until details arrive, and the button ignores clicks while it is null.
     */
    private CommodityDetails mTemp;

    /**
     * initData reads both extras back, and a missing type defaults to 1.
     */
    public static void start(Activity activity, String id, int type) {
        Intent intent = new Intent(activity, CommodityDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        return super.checkIntentExtras(extras);
    }

    @Override
    protected void initViews() {
        super.initViews();
        instance = this;
        mTitlebar.setOnTitleBarListener(this);
        RichText.initCacheDir(this);
    }

    @Override
    public void commodityDetailsResult(CommodityDetails result) {
        if (result != null) {
            mTemp = result;
            tvTitle.setText(result.getTitle());
            // With a price of "30", type 1 shows "30" and every other type shows "￥30".
            tvPrice.setText(type == 1 ? result.getPrice() : "￥" + result.getPrice());
            // The details string is rendered as rich text bound to this activity, which lets
            // RichText.clear in onDestroy release it.
            RichText.from(result.getDetails())
                    .bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(tvDetails);
            tvInventory.setText(getResources().getString(R.string.remaining_stock) + result.getNum());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // type is set here, before the request starts, so it is ready by the time
        // commodityDetailsResult reads it to format the price.
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getStringExtra("id");
        presenter.getCommodityDetails(id);

        if (type == 1) {
            btnUChange.setText(getString(R.string.u_diamond_exchange));
            ivU.setVisibility(View.VISIBLE);
            lyGoodsDetails.setVisibility(View.VISIBLE);
            lyGiftDetails.setVisibility(View.GONE);
        } else {
            btnUChange.setText(getString(R.string.buy_now));
            ivU.setVisibility(View.GONE);
            lyGiftDetails.setVisibility(View.VISIBLE);
            lyGoodsDetails.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
        // The static field is cleared only while it still points at this screen, so a newer
        // instance that ran initViews later keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick(R.id.btnUChange)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnUChange:
                if (mTemp == null) {
                    return;
                }
                // Forwards the type and id from the intent along with the loaded title, price and
                // thumbnail, so the order screen needs no second fetch.
                CommodityOrderSubmitActivity.start(this, type, id, mTemp.getTitle(), mTemp.getPrice(), mTemp.getThumbnail());
                break;
        }
    }

    @Override
    protected CommodityDetailsContract.CommodityDetailsPresenter createPresenter() {
        return new CommodityDetailsPresenter(this);
    }
}
