/*
 * Shows a paged list of records whose title and request depend on an integer type passed in the
 * launching intent. initData reads the type, sets both titles and asks the presenter for the first
 * page. The presenter answers through onDiamondlist, and for type 5 also through onAccountInfo,
 * which fills three totals. The response callback, the scroll listener and showError all share
 * page and mHasMoreData. A response decides whether another page exists, and reaching the bottom
 * of the list then requests it.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.DiamondDetailsAdapter;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.DiamondContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Diamond;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet.DiamondPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class UDrillDetailsActivity extends BasePlatformActivity<DiamondContract.Presenter> implements DiamondContract.View {
    @BindView(R.id.tv_u)
    TextView tvU;
    @BindView(R.id.tvActivatedUz)
    TextView tvActivatedUz;
    @BindView(R.id.tvNonactivatedUz)
    TextView tvNonactivatedUz;
    @BindView(R.id.rlZs)
    RelativeLayout rlZs;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.lyDetails)
    LinearLayout lyDetails;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvDetailsTitle)
    TextView tvDetailsTitle;

    /**
     * Created in initViews and filled in onDiamondlist, so the list must be set up before the
     * first response arrives.
     */
    private DiamondDetailsAdapter mAdapter;

    /**
     * Read once in initData and sent with every list request, so every page is asked for the same
     * record type.
     */
    private int type;
    /**
     * True only after a response has shown that more rows exist; the scroll listener clears it
     * before asking again, so one request is in flight at a time.
     */
    private boolean mHasMoreData = false;
    /**
     * Number of the page the next request asks for; starts at 1 and moves on only after a response
     * shows a further page exists.
     */
    private int page = 1;

    /**
     * Requests the current page; the result comes back through onDiamondlist, or through showError
     * on failure.
     */
    private void loadData() {
        presenter.diamondlist(page, type);
    }

    /**
     * The "type" extra must use the same key initData reads; values 1 to 5 pick a title, and any
     * other value leaves the title unset but still loads the list.
     */
    public static void start(Activity from, int type) {
        Intent intent = new Intent(from, UDrillDetailsActivity.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_u_drill_details;
    }


    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter(mAdapter = new DiamondDetailsAdapter());
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra falls back to 1.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            mTitleBar.setTitle(getString(R.string.u_drilling_details));
            tvDetailsTitle.setText(getString(R.string.u_drilling_details));
        } else if (type == 2) {
            mTitleBar.setTitle(getString(R.string.activation_details));
            tvDetailsTitle.setText(getString(R.string.activation_details));
        } else if (type == 3) {
            mTitleBar.setTitle(getString(R.string.inactive_details));
            tvDetailsTitle.setText(getString(R.string.inactive_details));
        } else if (type == 4) {
            mTitleBar.setTitle(getString(R.string.consumption_records));
            tvDetailsTitle.setText(getString(R.string.consumption_records));
        } else if (type == 5) {
            mTitleBar.setTitle(getString(R.string.gift_record));
            tvDetailsTitle.setText(getString(R.string.gift_record));
            // Only type 5 asks for the account totals and shows the rlZs panel that holds them.
            presenter.getAccountInfo();
            rlZs.setVisibility(View.VISIBLE);
        }
        loadData();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Check load more.
                if (!mRecyclerView.canScrollVertically(1) && mHasMoreData) {
                    LogUtils.i("Scroll To Bottom");
                    // Cleared before the request so further onScrolled calls at the bottom do not
                    // send the same page again while it is loading.
                    mHasMoreData = false;
                    loadData();
                }
            }
        });
    }

    @Override
    protected DiamondContract.Presenter createPresenter() {
        return new DiamondPresenter(this);
    }

    @Override
    public void onAccountInfo(AccountInfo info) {
        // A null answer leaves the totals as they were.
        if (info == null) {
            return;
        }
        tvU.setText(CalculateUtils.add(info.getGive_diamond_total(), "0"));
        tvActivatedUz.setText(CalculateUtils.add(info.getActivated_gave_diamond_total(), "0"));
        tvNonactivatedUz.setText(CalculateUtils.add(info.getUnactivated_gave_diamond_total(), "0"));
    }

    @Override
    public void onDiamondlist(Diamond model) {
        if (model != null) {
            // All rows are loaded once page times PAGE_SIZE exceeds the total. Say the page size
            // is 10 and the total is 25: page 1 gives 10 > 25 false, so page becomes 2; page 2
            // gives 20, so page becomes 3; page 3 gives 30 > 25 and paging stops.
            if (AppSetting.PAGE_SIZE * page > model.getTotal()) {
                mHasMoreData = false;
                // The choice between the list and the empty text is made only when the first page
                // is also the last one.
                if (page <= 1) {
                    if (model.getTotal() > 0) {
                        lyDetails.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                    } else {
                        lyDetails.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // page moves on here, before any further request, so the scroll listener's
                // loadData asks for the following page.
                page = page + 1;
                mHasMoreData = true;
            }
            // A missing or empty list adds nothing; each page's rows go to the adapter in the
            // order the responses arrive.
            if (model.getList() != null && !model.getList().isEmpty()) {
                mAdapter.add(model.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed next page is asked for again on the next scroll to the bottom.
        if (page > 1) {
            mHasMoreData = true;
        }
    }
}
