/*
 * Lists the logged-in user's gifts requested with the argument "1" and lets the user exchange one
 * by tapping it. bindViews sets up the session, spinner colours, refresh listener, adapter and tap
 * listener; becoming visible triggers onRefresh, which either shows the empty state for a
 * logged-out user or asks WelfarePresenter for gifts. Results arrive in onGifts, a tap leads to
 * presenter.getExchange, and onExchange answers with a success toast.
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

public class WelfareMyFragment extends BasePlatformFragment<WelfareContract.Presenter> implements WelfareContract.View, SwipeRefreshLayout.OnRefreshListener
{

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView mTvempty;

    /**
     * Built once in bindViews; every onGifts result swaps out its entire contents.
     */
    private WelfareAdapter mAdapter;
    private Session mSession;
    @Override
    protected void bindViews(View view)
    {
        super.bindViews(view);
        {
            // onRefresh and getgiftList read mSession, so they rely on this having run first.
            mSession = Session.get(getActivity());
            mSwipeRefreshLayout.setColorSchemeResources(R.color.base_color, R.color.soft_open_bg);
            mSwipeRefreshLayout.setOnRefreshListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(getActivity()));
            mRecyclerView.setAdapter(mAdapter = new WelfareAdapter());
            // The listener receives the tapped gift's id and forwards only that id to the
            // presenter's exchange request.
            mAdapter.setOnClickListener(new WelfareAdapter.OnClickListener()
            {
                @Override
                public void onClick(View view, String id)
                {
                    presenter.getExchange(id);
                }
            });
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
    public void onExchange()
    {
        ToastUtils.showToast(R.string.successful_exchange);
    }

    @Override
    public void onGifts(List<Gift> list)
    {
        // A null result shows the empty text; a non-null empty list still clears the adapter and
        // keeps the recycler visible.
        if(list == null){
            setEmpty();
            return;
        }

        // Clear-then-add means a refresh replaces the list rather than appending duplicates.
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
            // Nothing is requested for a logged-out user, so the refresh spinner is switched off
            // here directly.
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
        // Identical to the other welfare fragments' requests except for this second argument "1".
        presenter.getGifts(userId,"1");
    }

    private void setEmpty() {
        mTvempty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }
}
