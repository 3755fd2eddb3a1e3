/*
 * Shows a bottom sheet listing coupons fetched page by page through GuildManager, and hands the
 * tapped coupon back to the caller. show() builds and dims the popup and initView() sets up the
 * list and its load-more handler; then the first page is requested. Each response goes to
 * onCouponListResult, which fills or appends to the adapter and tells SmartRefreshLayout whether
 * more pages exist. The page field is shared by the request, by the load-more handler that
 * advances it and by the failure path that rolls it back. Picking a coupon notifies
 * OnClickListener and closes the popup.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.CouponListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.SpacesItemDecoration;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponPop {
    private PopupWindow popupWindow;
    /**
     * Starts at 1 and grows with load-more; show() resets it to 1.
     */
    private int page = 1;
    private SmartRefreshLayout mSmartRefreshLayout;
    private CouponListAdapter couponListAdapter;
    private Context mContext;
    private QMUIEmptyView couponEmptyView;
    private OnClickListener onClickListener;

    private void initView(View contentView) {
        mSmartRefreshLayout = contentView.findViewById(R.id.mSmartRefreshLayout);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.mRecyclerView);
        couponEmptyView = contentView.findViewById(R.id.tvEmpty);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(mContext));
        couponListAdapter = new CouponListAdapter();
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(12,12));
        mRecyclerView.setAdapter(couponListAdapter);
        // Advances page before requesting, so the request carries the next page number; a failed
        // request undoes this in onDataFailure.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getCouponList();
        });
        couponListAdapter
                .setOnClickListener((data, position) -> {
                    onClickListener.onClick(data);
                    dismiss();
                });
    }

    private void getCouponList() {
        // The first two arguments are fixed; only page changes between calls.
        GuildManager.instance().getCouponList(0, 1,page,new DataSource.Callback<SuperResult<CouponList>>() {

            @Override
            public void onDataLoaded(SuperResult<CouponList> response) {
                onCouponListResult(response.getData());
            }

            @Override
            public void onDataFailure(ErrorMessage e) {
                // Rolling back keeps page at the last loaded page, so the next load-more retries
                // the same one; this path never takes page below 1.
                if (page > 1) {
                    page--;
                }
                mSmartRefreshLayout.finishLoadMore(false);
            }
        });
    }


    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * A null body on page 1 shows the empty view; on later pages it only ends the load-more state.
     * Otherwise the server's current_page decides: page 1 replaces the adapter contents and later
     * pages append. Once current_page reaches last_page the footer switches to no-more-data:
     * current 3 of last 3 stops further loading, while 2 of 3 allows it.
     */
    public void onCouponListResult(CouponList couponList) {
        if (couponList == null) {
            if (page == 1) {
                couponEmptyView.show("",mContext.getResources().getString(R.string.no_coupons));
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }
        if (couponList.getCurrent_page() == 1){
            // An empty first page both shows the empty view and disables load-more, since there is
            // nothing to page through.
            if (couponList.getData()== null || couponList.getData().size() == 0) {
                couponEmptyView.show("",mContext.getResources().getString(R.string.no_coupons));
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                couponEmptyView.hide();
            }
            couponListAdapter.replace(couponList.getData());
            if (couponList.getCurrent_page() == couponList.getLast_page()){
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        }else {
            couponEmptyView.hide();
            couponListAdapter.add(couponList.getData());
            if (couponList.getCurrent_page() < couponList.getLast_page() ){
                mSmartRefreshLayout.finishLoadMore();
            }else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
    public void show(Context context,View root,OnClickListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
        if (popupWindow != null && popupWindow.isShowing())
            return;
        View contentView = LayoutInflater.from(context).inflate(R.layout.discount_coupon_list, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置软键盘显示模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置 popupWindow 里的按钮不与软键盘冲突
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        // The cast assumes the content view's direct parent is the view added to the window
        // manager, so its layout params are window params.
        View container = (View) popupWindow.getContentView().getParent();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // FLAG_DIM_BEHIND with dimAmount 0.5 darkens the screen behind the popup by half.
        // updateViewLayout applies the changed params to the window already shown.
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        wm.updateViewLayout(container, p);
        initView(contentView);
        // Reset after initView so each opening starts from the first page, then the first request
        // goes out.
        page = 1;
        getCouponList();
    }

    public interface OnClickListener {
        void onClick(CouponList.DataBean data);
    }
}
