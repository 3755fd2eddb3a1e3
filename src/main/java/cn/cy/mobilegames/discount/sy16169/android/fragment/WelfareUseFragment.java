/*
 * Shows the logged-in user's gift list requested with the argument "2", with pull-to-refresh and
 * an empty-state text. bindViews prepares the session, refresh listener and adapter, and each time
 * the fragment becomes visible it calls onRefresh, the same path as a pull. A logged-out user gets
 * a toast and the empty state; otherwise WelfarePresenter is asked for gifts, which arrive in
 * onGifts while showLoading and hideLoading toggle the spinner.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.adapter.WelfareAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.WelfareContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Gift;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.WelfarePresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;

import java.util.List;

public class WelfareUseFragment extends BasePlatformFragment<WelfareContract.Presenter> implements WelfareContract.View, SwipeRefreshLayout.OnRefreshListener
{
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView mTvempty;
    /**
     * Created once in bindViews; onGifts overwrites its contents on every result.
     */
    private WelfareAdapter mAdapter;
    private Session mSession;
    @Override
    protected void bindViews(View view)
    {
        super.bindViews(view);
        {
            // Both onRefresh and getgiftList read mSession, so this line must have run before
            // either is called.
            mSession = Session.get(getActivity());
            mSwipeRefreshLayout.setColorSchemeResources(R.color.base_color, R.color.soft_open_bg);
            mSwipeRefreshLayout.setOnRefreshListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
            mRecyclerView.setAdapter(mAdapter = new WelfareAdapter());
        }
    }

    @Override
    protected void onVisible()
    {
        super.onVisible();
        {
            onRefresh();
        }
    }


    @Override
    public void hideLoading()
    {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onExchange() {

    }

    @Override
    public void onGifts(List<Gift> list)
    {
        // Only null triggers the empty text; an empty non-null list clears the adapter and leaves
        // the recycler showing.
        if(list == null){
            setEmpty();
            return;
        }

        // Clearing first keeps each result from piling onto the previous one.
        mAdapter.clear();
        mAdapter.add(list);
        mTvempty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh()
    {
        if(!mSession.isLogin())
        {
            // With no request sent on this branch, the spinner from a pull gesture is stopped
            // here.
            mSwipeRefreshLayout.setRefreshing(false);
            ToastUtils.showToast(getResources().getString(R.string.please_log_in_first));
            setEmpty();
        }else
        {
            getgiftList();
        }
    }

    @Override
    public void showLoading()
    {
        mSwipeRefreshLayout.setRefreshing(true);
    }



    @Override
    protected WelfareContract.Presenter createPresenter()
    {
        return new WelfarePresenter(this);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_gift;
    }

    private void getgiftList()
    {
        String userId = mSession.getUserId();
        // The "2" is what sets this request apart from WelfareMyFragment ("1") and
        // WelfareExpiredFragment ("3").
        presenter.getGifts(userId,"2");
    }

    private void setEmpty() {
        mTvempty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }
}
