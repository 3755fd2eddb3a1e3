/*
 * Shows the current user's consumption records as a paged pull-up list. On activity creation it
 * reads "ac" and "type" from the arguments and requests page nextPage through
 * MarketAPI.getConsume, with this fragment as the listener. Each non-empty result page is appended
 * to dataList and advances nextPage. The first such page creates the adapter, an item click
 * handler that opens a record's detail screen, and a pull-up callback that requests the next page
 * until totalPage is passed. Tapping the no-data text retries the current page.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.SingleConsumeDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.adapter.ConsumeDetailsAdapter;
import cn.cy.mobilegames.discount.sy16169.model.ConsumeListInfo;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.Utils;
import cn.cy.mobilegames.discount.sy16169.widget.MyPullUpListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费明细界面
 *
 */
public class ConsumeDetailsFragment extends BaseFragment implements View.OnClickListener {

    private TextView mNoData;
    private ProgressBar mProgressBar;
    private FrameLayout loadView;

    private MyPullUpListView consumeDetailsLv;
    private ConsumeDetailsAdapter adapter;

    private String type;

    private String ac;

    /**
     * Holds every loaded page in order. The adapter is built over this list, and item clicks index
     * into it directly.
     */
    private List<ConsumeListInfo.ConsumeInfo> dataList = new ArrayList<ConsumeListInfo.ConsumeInfo>();

    /**
     * Page to request next. It starts at 1 and rises by one after each non-empty page, so it
     * always points one past the last page loaded.
     */
    private int nextPage = 1;
    /**
     * Set from each non-empty response. The initial value of 1 only matters until the first page
     * arrives.
     */
    private int totalPage = 1;

    /**
     * 初始化界面控件
     */
    private void initView(View view) {
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(getActivity()));

        loadView = (FrameLayout) view.findViewById(R.id.loading);
        mNoData = (TextView) view.findViewById(R.id.no_data);
        // The frame starts visible, so the loading area shows until the first response picks a
        // state.
        loadView.setVisibility(View.VISIBLE);
        // The no-data text doubles as a retry button; see onClick.
        mNoData.setOnClickListener(this);

        consumeDetailsLv = (MyPullUpListView) view
                .findViewById(R.id.consume_details_lv);
    }

    /**
     * 设置视图可见
     */
    private void setViewVisible(int ui_state) {
        // DETAIL shows the list and hides the loading frame. LOADING shows the spinner. NODATA
        // shows the message in the frame. Other values change nothing.
        switch (ui_state) {
            case Constants.DETAIL: {
                consumeDetailsLv.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
            }
            break;

            case Constants.LOADING: {
                consumeDetailsLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
            }
            break;

            case Constants.NODATA: {
                consumeDetailsLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both values must be in the arguments; they are sent unchanged with every page request
        // and "ac" is also passed to the detail screen.
        type = getArguments().getString("type");
        ac = getArguments().getString("ac");
        // Runs after onCreateView, so the list exists before any result comes back. Here nextPage
        // is still 1.
        MarketAPI.getConsume(getActivity(), this, mSession.getUserId(),
                mSession.getUserName(), ac, type, nextPage);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.no_data) {
            // Retries the page that has not loaded yet, the same nextPage as the failed call, then
            // switches to the spinner.
            MarketAPI.getConsume(getActivity(), this, mSession.getUserId(),
                    mSession.getUserName(), ac, type, nextPage);

            setViewVisible(Constants.LOADING);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_consume_details, null);
        initView(view);
        return view;
    }

    @Override
    public void onError(int what, int status) {
        switch (what) {
            case MarketAPI.ACTION_GET_CONSUME: {
                // The message is reset to the generic "no data" text on every error.
                mNoData.setText(R.string.current_no_data);
                // Rows already loaded stay visible. Only a first-page failure replaces the list
                // with the message.
                if (dataList.isEmpty()) {
                    setViewVisible(Constants.NODATA);
                }
                // complete() is called on every error, whether or not rows are already shown.
                consumeDetailsLv.complete();
            }
            break;

        }
    }

    @Override
    public void onSuccess(int what, Object result) {
        switch (what) {
            case MarketAPI.ACTION_GET_CONSUME: {
                if (result != null) {
                    // A result whose string form is "bussiness_error" is treated like an empty
                    // page rather than cast to ConsumeListInfo.
                    if (!("bussiness_error".equals(result.toString()))) {
                        ConsumeListInfo mConsumeList = (ConsumeListInfo) result;
                        if (mConsumeList.getList() != null
                                && mConsumeList.getList().size() > 0) {
                            // New rows are appended, never replacing earlier pages, so rows from
                            // repeated responses for the same page would appear twice.
                            dataList.addAll(mConsumeList.getList());
                            // 总页数
                            totalPage = mConsumeList.getTotalpage();
                            // The adapter and both listeners are created only with the first
                            // non-empty page; later pages only notify the existing adapter.
                            if (adapter == null) {
                                adapter = new ConsumeDetailsAdapter(
                                        getActivity(), dataList);
                                consumeDetailsLv.setAdapter(adapter);
                                consumeDetailsLv
                                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                            @Override
                                            public void onItemClick(
                                                    AdapterView<?> parent,
                                                    View view, int position,
                                                    long id) {

                                                Bundle bundle = new Bundle();
                                                // The order id is stored under the key "oderId",
                                                // spelled as the receiving screen reads it. The
                                                // position is used directly as an index into
                                                // dataList.
                                                bundle.putString("oderId",
                                                        dataList.get(position)
                                                                .getOrderid());
                                                bundle.putString("ac", ac);
                                                Utils.toOtherClass(
                                                        getActivity(),
                                                        SingleConsumeDetailsActivity.class,
                                                        bundle);
                                            }
                                        });

                                consumeDetailsLv
                                        .setMyPullUpListViewCallBack(new MyPullUpListView.MyPullUpListViewCallBack() {
                                            @Override
                                            public void scrollBottomState() {
                                                // With totalpage 3: page 1 loads and nextPage
                                                // becomes 2; scrolling down loads 2, then 3, leaving
                                                // nextPage at 4. The next scroll finds 4 > 3 and
                                                // only calls complete().
                                                if (nextPage <= totalPage) {
                                                    MarketAPI.getConsume(
                                                            getActivity(),
                                                            ConsumeDetailsFragment.this,
                                                            mSession.getUserId(),
                                                            mSession.getUserName(),
                                                            ac, type, nextPage);
                                                } else {
                                                    consumeDetailsLv.complete();
                                                }

                                            }
                                        });
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            // Advanced only after a non-empty page, so an empty or failed response
                            // leaves the same page to be requested again.
                            nextPage++;

                            setViewVisible(Constants.DETAIL);

                        } else if (dataList.isEmpty()) {
                            setViewVisible(Constants.NODATA);
                        }
                    } else if (dataList.isEmpty()) {
                        setViewVisible(Constants.NODATA);
                    }
                } else if (dataList.isEmpty()) {
                    setViewVisible(Constants.NODATA);
                }

                // complete() runs for every outcome of this action, success or not.
                mNoData.setText(R.string.current_no_data);
                consumeDetailsLv.complete();
            }
            break;
        }
    }
}
