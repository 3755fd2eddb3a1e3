/*
 * Shows a paged list of combat records for one tab, with a bottom-sheet filter. fetchData reads
 * the tab index, sets up the list and asks the presenter for page 1. onCombat receives each page,
 * decides whether more pages exist, and replaces or appends adapter items. mPendingRequests counts
 * requests in flight, so only the newest reply is applied and a scroll to the bottom asks for the
 * next page only when none is pending. page, type and status are the query state shared by these
 * steps.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.CombatActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.CombatAdapter;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BaseLazyFragment;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.wallet.CombatContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Combat;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.wallet.CombatPresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class CombatFragment extends BaseLazyFragment<CombatContract.Presenter> implements CombatContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.lyDetails)
    LinearLayout lyDetails;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvFilter)
    TextView tvFilter;

    private CombatAdapter mAdapter;
    private boolean mHasMoreData = false;
    private int mPendingRequests = 0;

    private int page = 1;
    private int type = 1;
    private int status = 0;
    public static final String INTENT_INT_INDEX = "tab_index";
    private int tabIndex; // 当前Tab页面索引

    private void initEvents() {
        tvFilter.setOnClickListener(view -> {
            new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                    .addItem(getResources().getString(R.string.all), getResources().getString(R.string.detail))
                    .addItem(getResources().getString(R.string.accounted), getResources().getString(R.string.accounted_details))
                    .addItem(getResources().getString(R.string.unaccounted), getResources().getString(R.string.unaccounted_details))
                    .setAddCancelBtn(true)
                    .setGravityCenter(true)
                    .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        dialog.dismiss();
                        tvFilter.setText(tag);
                        // Item positions map to status 0, 1 and 3. The label shown is each item's
                        // tag, the second string passed to addItem.
                        if (position == 0) {
                            status = 0;
                        } else if (position == 1) {
                            status = 1;
                        } else if (position == 2) {
                            status = 3;
                        }
                        // A new filter restarts from page 1, so its reply replaces the list
                        // instead of appending to it.
                        page = 1;
                        loadData();
                    })
                    .build()
                    .show();
        });
    }

    private void loadData() {
        // Tab 0 queries type 1 and tab 1 queries type 2. Any other index keeps the last type,
        // which starts at 1.
        if (tabIndex == 0) {
            type = 1;
        } else if (tabIndex == 1) {
            type = 2;
        }
        // Counted before the call, so the reply for this request is matched by one decrement in
        // onCombat or showError.
        mPendingRequests++;
        presenter.combatlist(page, type, status);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CombatActivity.class);
        activity.startActivity(intent);
    }

    /**
     * View加载完成，Lazy View加载完成之后，就会调用
     */
    @Override
    public void fetchData() {
        initEvents();
        // Must be read before loadData, which derives type from it. getInt yields 0 when the key
        // is absent, which gives tab 0.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
        mAdapter = new CombatAdapter();
        mRecyclerView.setAdapter(mAdapter);

        loadData();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list sits at its bottom. Requiring no
                // pending request stops repeated scroll events from asking for the same page
                // twice.
                if (!mRecyclerView.canScrollVertically(1) && mHasMoreData && mPendingRequests == 0) {
                    LogUtils.i("Scroll To Bottom");
                    loadData();
                }
            }
        });
    }

    /**
     * View创建完成后调用
     */
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onCombat(Combat data) {
        mPendingRequests = Math.max(0, mPendingRequests - 1);
        if (mPendingRequests > 0) {
            // 已有更新的请求，丢弃这次过期的返回
            return;
        }
        if (data != null) {
            int total = data.getTotal();
            // 本次返回数据对应的页码
            int loadedPage = page;
            // Example with a page size of 10 and total 25: page 1 moves page to 2, page 2 moves it
            // to 3, then 30 > 25 ends paging. With total 20, page 2 still advances, so a third
            // request returns nothing and then ends paging.
            if (AppSetting.PAGE_SIZE * page > total) {
                mHasMoreData = false;
                // Only the first page toggles the empty view; on later pages the visibility is
                // left as it was.
                if (page <= 1) {
                    if (total > 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }//加载完了
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                page++;
                mHasMoreData = true;
            }
            if (data.getList() != null && !data.getList().isEmpty()) {
                // Page 1 replaces the adapter's items and later pages append. A reply without
                // items leaves the adapter untouched.
                if (loadedPage == 1) {
                    mAdapter.replace(data.getList());
                } else {
                    mAdapter.add(data.getList());
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed request ends too, so later replies and load-more are not held back.
        mPendingRequests = Math.max(0, mPendingRequests - 1);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
    }

    @Override
    protected CombatContract.Presenter createPresenter() {
        return new CombatPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_combat;
    }
}
