/*
 * Lists the user's coupons for one tab as a paged, pull-to-refresh list, and sends a tapped coupon
 * to recharging, a redemption-code dialog or game selection depending on its type. fetchData reads
 * the tab index, builds the adapter, wires the click and refresh listeners and asks the presenter
 * for the first page through loadData. The presenter answers through onCouponListResult, which
 * replaces or appends rows and closes the refresh or load-more state. The fields page and
 * adapterPosition are shared between the listeners and the callbacks. onActivityResult removes the
 * tapped row when a screen started from the list returns RESULT_OK.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyCouponActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SelectGamesActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.RechargeActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.CouponListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BaseLazyFragment;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CouponContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponUseRecord;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.CouponPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.SpacesItemDecoration;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyCouponFragment extends BaseLazyFragment<CouponContract.CouponPresenter> implements
        CouponContract.CouponView {

    /**
     * Opens MyCouponActivity, not this fragment directly; the caller must pass an Activity because
     * it starts the new screen itself.
     */
    public static void start(Activity context) {
        Intent newIntent = new Intent(context, MyCouponActivity.class);
        context.startActivity(newIntent);
    }

    @BindView(R.id.tvEmpty)
    QMUIEmptyView tvEmpty;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    /**
     * Argument key for the tab index; loadData acts only on the values 0 and 1.
     */
    public static final String INTENT_INT_INDEX = "tab_index";
    private int tabIndex; //tab索引
    private CouponListAdapter mAdapter;
    /**
     * 1-based page number: load-more increments it, refresh sets it back to 1, and
     * onCouponListResult reads it to decide how a null result is handled.
     */
    private int page = 1;
    /**
     * Row of the last coupon that started a screen for result; onActivityResult removes this row,
     * so it must still point at the same coupon when that screen returns.
     */
    private int adapterPosition;

    @Override
    public void fetchData() {
        // getArguments must not be null here; if the key is missing, Bundle.getInt returns 0, so
        // the fragment behaves as tab 0.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        mAdapter = new CouponListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Type 1 starts RechargeActivity with request 101, passing the coupon value and id; types
        // 3 and 5 only show the code dialog; any other type starts SelectGamesActivity with
        // request 100, passing the id as a string. The lambda parameter hides the field, so the
        // field is written through this.
        mAdapter.setOnClickListener((value, adapterPosition) -> {

            if (value.getType() == 1) {
                this.adapterPosition = adapterPosition;
                Intent intent = new Intent(getActivity(), RechargeActivity.class);
                intent.putExtra("coupon", value.getValue());
                intent.putExtra("couponId", value.getId());
                startActivityForResult(intent, 101);
            } else if (value.getType() == 3 || value.getType() == 5) {

                showMsg(value);
            } else {

                this.adapterPosition = adapterPosition;
                Intent intent = new Intent(getActivity(), SelectGamesActivity.class); //SelectGamesActivity
                intent.putExtra("couponId",String.valueOf(value.getId()));
                startActivityForResult(intent,100);
            }


        });
        // The first page is requested before the refresh listener is attached, using page 1 from
        // the field initializer.
        loadData();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so loadData sends the next number; for
                // example, after page 2 has loaded, load-more asks for page 3.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more, which an earlier last-page result may have switched off.
                mSmartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns for the two request codes used in the click listener remove a
        // row, and the whole list is then redrawn.
        if(resultCode==Activity.RESULT_OK&&(requestCode==100||requestCode==101)){
            mAdapter.getDataList().remove(adapterPosition);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCouponListResult(CouponList list) {
        // A null result shows the empty view on the first page and ends the pending load on later pages.
        if (list == null) {
            if (page == 1) {
                tvEmpty.show("", getResources().getString(R.string.no_coupons));
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        // The server's current_page, not the local page field, chooses between replacing and
        // appending. For example, current 1 and last 1 replaces the rows and ends paging; current
        // 2 of 3 appends and allows more; current 3 of 3 appends and ends paging.
        if (list.getCurrent_page() == 1) {
            // An empty first page shows the no-coupons message and turns off load-more; replace is
            // still called with that list.
            if (list.getData() == null || list.getData().size() == 0) {
                tvEmpty.show("", getResources().getString(R.string.no_coupons));
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                tvEmpty.hide();
            }

            mAdapter.replace(list.getData());
            mSmartRefreshLayout.finishRefresh();
            if (list.getCurrent_page() == list.getLast_page()) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            tvEmpty.hide();
            mAdapter.add(list.getData());
            if (list.getCurrent_page() < list.getLast_page()) {
                mSmartRefreshLayout.finishLoadMore();
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onCouponUseRecordResult(CouponUseRecord recordList) {
    }

    /**
     * Tab 0 calls getCouponList(0, 0, page) and tab 1 calls getCouponList(1, 0, page); any other
     * index sends no request, so no callback arrives.
     */
    private void loadData() {
        if (tabIndex == 0) {
            presenter.getCouponList(0, 0, page);
        } else if (tabIndex == 1) {
            presenter.getCouponList(1, 0, page);
        }
    }

    @Override
    protected CouponContract.CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Puts the empty view into its loading state until the first result hides it or replaces
        // it with a message.
        tvEmpty.show(true);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(12, 12));
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
    }

    /**
     * The host activity must be an AppCompatActivity because of the cast. The dialog shows the
     * coupon value as the code, and its OK button, labelled copy, places that value on the
     * clipboard as plain text.
     */
    private void showMsg(CouponList.DataBean dataBean) {
        MessageDialog.show((AppCompatActivity) getActivity(), getResources().getString(R.string.redemption_code), dataBean.getValue(), getString(R.string.copy), getString(R.string.fixed)).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", dataBean.getValue());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showToast(getResources().getString(R.string.copy_successful));
                return false;
            }
        });

    }
}
