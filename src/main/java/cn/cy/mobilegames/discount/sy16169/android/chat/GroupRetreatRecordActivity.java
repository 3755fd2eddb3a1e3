/*
 * Shows a paged list of group member-change records for the group id and type passed in the
 * Intent, fetched through the presenter. start() puts "tid" and "type" into the Intent,
 * checkIntentExtras reads them back, and initViews then uses type to pick the title and the
 * empty-state text. initData calls onRefresh, which resets page to 1 and requests data. Results
 * arrive in onMemberChangeList, which saves the response's current and last page numbers, clears
 * the adapter for page 1 and appends rows. onLoadMore asks for the next page only while the saved
 * current page is below the last page.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.adapter.GroupRetreatRecordAdapter;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.MemberChangeContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MemberChangeList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.MemberChangePresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GroupRetreatRecordActivity extends BasePlatformActivity<MemberChangeContract.Presenter> implements MemberChangeContract.View, OnRefreshLoadMoreListener {
    /**
     * Both page bounds start at 0 and are set only from a response, so load-more does nothing
     * until the first result arrives (0 < 0 is false).
     */
    private int currentpage;
    private int lastpage;
    /**
     * Page number sent with the next request; onMemberChangeList reads it, and a value of 1 makes
     * it replace the rows instead of appending.
     */
    private int page = 1;

    private GroupRetreatRecordAdapter adapter;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_empty)
    LinearLayout mllempty;
    @BindView(R.id.tvInGroup)
    TextView tvInGroup;

    /**
     * Page, tid and type all go to the presenter as strings; the reply comes back later through
     * onMemberChangeList, not as a return value.
     */
    private void loaddata(int page) {
        presenter.getMemberChangeList(tid, String.valueOf(type), String.valueOf(page));

    }


    private String tid;
    private int type;

    /**
     * The extra keys "tid" and "type" must match the ones read in checkIntentExtras.
     */
    public static void start(Activity activity, String tid, int type) {
        Intent intent = new Intent(activity, GroupRetreatRecordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tid", tid);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(@Nullable Bundle extras) {
        // If there are no extras, tid stays null and type stays 0, so neither title branch in
        // initViews runs.
        if (extras != null) {
            tid = extras.getString("tid");
            type = extras.getInt("type");
        }

        return super.checkIntentExtras(extras);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        mRecyclerView.setAdapter(adapter = new GroupRetreatRecordAdapter());

        // Any type other than 1 or 2 keeps the title and empty text from the layout.
        if (type == 1) {
            titleBar.setTitle(getResources().getString(R.string.enrollment_record));
            tvInGroup.setText(getResources().getString(R.string.no_entry_record));
        } else if (type == 2) {
            titleBar.setTitle(getResources().getString(R.string.retirement_record));
            tvInGroup.setText(getResources().getString(R.string.no_withdrawal_record));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_retreat_record;
    }

    @Override
    protected MemberChangeContract.Presenter createPresenter() {
        return new MemberChangePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();

        ///加载数据
        onRefresh(mRefreshLayout);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: a response with current page 2 and last page 3 lets page rise to 3 and be
        // requested; once the response reports 3 of 3, nothing more is requested. finishLoadMore
        // runs in both cases so the footer stops spinning.
        if (currentpage < lastpage) {
            page++;
            loaddata(page);
            adapter.notifyDataSetChanged();

        }
        mRefreshLayout.finishLoadMore();

    }

    @Override
    public void onMemberChangeList(MemberChangeList memberChangeList) {

        // The refresh indicator stops before the result is checked, so a null result does not
        // leave it spinning.
        mRefreshLayout.finishRefresh();
        /**
         * 判断 是否为空 为空 显示 空布局 不为空且 page为1需要clear哦 再加载数据
         */
        if (memberChangeList != null) {
            mllempty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            lastpage = memberChangeList.getLastPage();
            currentpage = memberChangeList.getCurrentPage();
            // Page 1 means the request came from onRefresh, so the old rows are replaced rather
            // than extended.
            if (page == 1) {
                adapter.clear();
            }

            adapter.add(memberChangeList.getList());
            // A non-null response with an empty list on page 1 still shows the empty layout.
            if (adapter.getItemCount() == 0) {
                mllempty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }


        }else {
            mllempty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page before the request makes the response path clear the adapter.
        page = 1;
        loaddata(page);
    }
}
