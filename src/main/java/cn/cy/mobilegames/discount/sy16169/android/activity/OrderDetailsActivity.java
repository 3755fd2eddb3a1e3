/*
 * Shows one gift order's details. start puts the order id in the intent. initData shows the
 * loading view and asks GuildManager for the order. If the data is null, or the request fails
 * (with a toast), the screen closes; otherwise setData runs. setData fills in the header texts and
 * inflates one row per gift showing its claim state. It counts unclaimed gifts in unreceived,
 * derives the status line, hides the loading view and makes the give-to-friend button open
 * GiveGiftResultActivity with the order's share fields.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrderDetails;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BasePlatformActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.lyGiftList)
    LinearLayout lyGiftList;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.btnGiveFriend)
    QMUIRoundButton btnGiveFriend;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    /**
     * Counts rows with receive_status 0. It is only incremented, inside setData, and is read for
     * the status 1 progress text.
     */
    private int unreceived = 0;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData() {
        super.initData();
        titleBar.setOnTitleBarListener(this);
        // The loading state stays visible until setData calls hide.
        emptyView.show(true);
        String orderId = getIntent().getStringExtra("orderId");
        GuildManager.instance().getOrderDetails(orderId, new DataSource.Callback<SuperResult<GiftOrderDetails>>() {
            @Override
            public void onDataLoaded(SuperResult<GiftOrderDetails> result) {
                // A successful response with no data closes the screen instead of showing empty
                // fields.
                if (result.getData() == null) {
                    finish();
                    return;
                }
                setData(result.getData());
            }

            @Override
            public void onDataFailure(ErrorMessage message) {
                ToastUtils.showToast(R.string.get_failed);
                finish();
            }
        });
    }

    private void setData(GiftOrderDetails details) {
        if (details != null) {

            // The callback can arrive after the user has left. Returning here skips every later
            // step, including hiding the loading view and wiring the button.
            if (isFinishing()) return;

            tvOrderId.setText(getResources().getString(R.string.order_number_1) + details.getOrder_sn());
            tvDate.setText(details.getCreated_at());
            tvPayType.setText(getResources().getString(R.string.payment_method) + details.getPay_type());
            // The same amount fills both the amount line and the total line.
            tvAmount.setText("￥" + details.getAmount());
            tvPrice.setText(getResources().getString(R.string.total) + "￥" + details.getAmount());

            // Rows are rebuilt only when the list has entries; an empty or null list leaves any
            // existing rows in place.
            if (details.getList() != null && details.getList().size() > 0) {
                if (lyGiftList != null) {
                    // Old rows are cleared first so that a repeated setData does not duplicate
                    // gifts.
                    lyGiftList.removeAllViews();
                }
                for (int i = 0; i < details.getList().size(); i++) {
                    // The row is inflated with no parent, so its root's layout_ attributes are not
                    // applied when addView adds it.
                    View gift = LayoutInflater.from(this).inflate(R.layout.item_item_gift_details, null);

                    LinearLayout lyHint = gift.findViewById(R.id.lyHint);
                    TextView tvGetName = gift.findViewById(R.id.tvGetName);
                    QMUIRadiusImageView ivAvatar = gift.findViewById(R.id.ivAvatar);

                    TextView tvGetState = gift.findViewById(R.id.tvGetState);
                    ImageView ivPic = gift.findViewById(R.id.ivPic);

                    TextView tvName = gift.findViewById(R.id.tvName);
                    TextView tvGiftPrice = gift.findViewById(R.id.tvPrice);
                    TextView tvNum = gift.findViewById(R.id.tvNum);

                    // The hint row is hidden only for order type 1 and shown for every other type.
                    lyHint.setVisibility(details.getType() == 1 ? View.GONE : View.VISIBLE);
                    // The product image loads with a rounded transform; the default picture is
                    // shown while loading and on error.
                    Glide.with(Utils.context())
                            .load(details.getList().get(i).getProduct_picture())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_huichang_def)
                                    .error(R.mipmap.ic_huichang_def)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(new RoundTransform(Utils.context()))
                                    .dontAnimate())
                            .into(ivPic);

                    // 1 shows the receiver's name and avatar, 0 marks the gift unclaimed and
                    // counts it, and -1 shows it as closed. Any other status keeps the layout's
                    // default text and visibility.
                    if (details.getList().get(i).getReceive_status() == 1) {
                        tvGetState.setText(getResources().getString(R.string.received));
                        tvGetState.setTextColor(Color.parseColor("#23CAB2"));
                        tvGetName.setVisibility(View.VISIBLE);
                        ivAvatar.setVisibility(View.VISIBLE);
                        tvGetName.setText(details.getList().get(i).getReceive_nickname());

                        Glide.with(Utils.context())
                                .load(details.getList().get(i).getReceive_userlogo())
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.nim_avatar_default)
                                        .error(R.mipmap.nim_avatar_default)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .dontAnimate())
                                .into(ivAvatar);
                    } else if (details.getList().get(i).getReceive_status() == 0) {
                        tvGetState.setText(getResources().getString(R.string.unaccalimed));
                        // Feeds the claimed/total count for status 1; rows with status -1 are not
                        // counted here.
                        unreceived++;
                        tvGetState.setTextColor(Color.parseColor("#FF6666"));
                        tvGetName.setText(getResources().getString(R.string._24_hour_unclaimed_automatic_refund));
                        ivAvatar.setImageResource(R.mipmap.icon_gift_ungive);
                        tvGetName.setVisibility(View.INVISIBLE);
                        ivAvatar.setVisibility(View.INVISIBLE);
                    } else if (details.getList().get(i).getReceive_status() == -1) {
                        tvGetState.setText(getResources().getString(R.string.trading_closed));
                        tvGetState.setTextColor(Color.parseColor("#999999"));
                        tvGetName.setText(getResources().getString(R.string._24_hour_unclaimed_automatic_refund));
                        ivAvatar.setImageResource(R.mipmap.icon_gift_ungive);
                        tvGetName.setVisibility(View.INVISIBLE);
                        ivAvatar.setVisibility(View.INVISIBLE);
                    }

                    tvName.setText(details.getList().get(i).getProduct_name());
                    tvGiftPrice.setText("￥" + details.getList().get(i).getProduct_price());
                    tvNum.setText("x" + details.getList().get(i).getQuantity());

                    if (lyGiftList != null) {
                        lyGiftList.addView(gift);
                    }
                }
            }

            // Order status codes -3 to 2 each map to a status string; any other code leaves
            // tvState unchanged.
            if (details.getStatus() == -3) {
                tvState.setText(getResources().getString(R.string.order_status_refunding));
            } else if (details.getStatus() == -2) {
                tvState.setText(getResources().getString(R.string.order_status_refunded));
            } else if (details.getStatus() == -1) {
                tvState.setText(getResources().getString(R.string.order_status_trade_closed));
            } else if (details.getStatus() == 0) {
                tvState.setText(getResources().getString(R.string.order_status_pending_payment));
            } else if (details.getStatus() == 1) {
                // With 3 gifts of which 1 has status 0, the text ends in "(2/3)". Rows with status
                // -1 count as claimed, since only status 0 increments unreceived.
                int total = details.getList() == null ? 0 : details.getList().size();
                tvState.setText(getResources().getString(R.string.order_status_not_received) + "(" + (total - unreceived) + "/" + total + ")");
                // The bottom bar with the give button is made visible only for status 1.
                rlBottom.setVisibility(View.VISIBLE);
            } else if (details.getStatus() == 2) {
                tvState.setText(getResources().getString(R.string.order_status_transaction_successful));
            }
        }

        // This line is reached even when details is null, so the loading view is still hidden.
        emptyView.hide();

        // The listener reads details when clicked and copies only its four share fields into a new
        // GiftOrder for the result screen.
        btnGiveFriend.setOnClickListener(v -> {
            GiftOrder gift = new GiftOrder();
            gift.setShare_title(details.getShare_title());
            gift.setShare_content(details.getShare_content());
            gift.setShare_logo(details.getShare_logo());
            gift.setShare_url(details.getShare_url());
            GiveGiftResultActivity.start(this, gift);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
