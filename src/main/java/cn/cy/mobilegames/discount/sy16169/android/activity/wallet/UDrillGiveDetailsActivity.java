/*
 * Shows the paged gift record list together with three totals taken from the account info.
 * initData always sets the gift record title. It then asks the presenter for the account info and
 * for the first list page, using the type from the launching intent. Responses come back through
 * onAccountInfo and onDiamondlist. The list callback, the bottom-of-list scroll listener and
 * showError share page and mHasMoreData, so each new page is requested only after the previous
 * response showed that one exists.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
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
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

public class UDrillGiveDetailsActivity extends BasePlatformActivity<DiamondContract.Presenter> implements DiamondContract.View {
    @BindView(R.id.tv_u)
    TextView tvU;
    @BindView(R.id.tvActivatedUz)
    TextView tvActivatedUz;
    @BindView(R.id.tvNonactivatedUz)
    TextView tvNonactivatedUz;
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
     * Created in initViews and filled in onDiamondlist, so it must exist before the first list
     * response.
     */
    private DiamondDetailsAdapter mAdapter;

    /**
     * Sent with every list request and defaults to 5 when the extra is absent, though the title is
     * the gift record one whatever the value.
     */
    private int type;
    /**
     * True only after a response has shown that more rows exist; the scroll listener clears it
     * before each further request.
     */
    private boolean mHasMoreData = false;
    /**
     * Page the next request asks for; starts at 1 and advances only in onDiamondlist.
     */
    private int page = 1;

    private void loadData() {
        presenter.diamondlist(page, type);
    }

    /**
     * The "type" extra must use the same key initData reads.
     */
    public static void start(Activity from, int type) {
        Intent intent = new Intent(from, UDrillGiveDetailsActivity.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_u_drill_details;
    }


    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setTranslucentStatus(this);
        mTitleBar.setOnTitleBarListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter(mAdapter = new DiamondDetailsAdapter());
    }

    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getIntExtra("type",5);
        mTitleBar.setTitle(getString(R.string.gift_record));
        tvDetailsTitle.setText(getString(R.string.gift_record));
        // Account totals are requested on every start here, not only for type 5 as in
        // UDrillDetailsActivity.
        presenter.getAccountInfo();
        loadData();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Check load more.
                if (!mRecyclerView.canScrollVertically(1) && mHasMoreData) {
                    LogUtils.i("Scroll To Bottom");
                    // Cleared before the request so repeated onScrolled calls at the bottom do not
                    // resend the page while it is loading.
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
        if (info == null){
            return;
        }
        tvU.setText(CalculateUtils.add(info.getGive_diamond_total(),"0"));
        tvActivatedUz.setText(CalculateUtils.add(info.getActivated_gave_diamond_total(),"0"));
        tvNonactivatedUz.setText(CalculateUtils.add(info.getUnactivated_gave_diamond_total(),"0"));
    }

    @Override
    public void onDiamondlist(Diamond model) {
        if (model != null) {
            // Paging ends once page times PAGE_SIZE exceeds the total. With a page size of 10 and
            // a total of 8, page 1 gives 10 > 8, so nothing more is requested and the list is
            // shown.
            if (AppSetting.PAGE_SIZE * page > model.getTotal()) {
                mHasMoreData = false;
                // The list-or-empty choice happens only when the first page is also the last.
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
                // Advanced before the next request so the scroll listener asks for the following
                // page.
                page = page + 1;
                mHasMoreData = true;
            }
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
