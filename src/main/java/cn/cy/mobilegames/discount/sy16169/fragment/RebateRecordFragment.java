/*
 * Shows the signed-in user's rebate records as a paged list with pull-to-refresh. doInitView
 * builds the view once, then lazyload leads to doLazyload, which asks MarketAPI for page
 * requestNum with this fragment as the listener. onSuccess turns the JSON list into row maps for
 * RebateAdapter, and onError shows the retry text. requestNum, totalPage and isRefresh are shared
 * by the refresh gesture and both callbacks. A refresh resets requestNum to 1 and sets isRefresh
 * so the next success replaces rows instead of appending them; both callbacks clear the flag and
 * stop the refresh spinner.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cy.mobilegames.discount.sy16169.ApiResponseFactory;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.RebateAdapter;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.model.RebateModel;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 返利记录
 *
 */

public class RebateRecordFragment extends LazyloadFragment implements
		ApiAsyncTask.ApiRequestListener,AdapterView.OnItemClickListener,View.OnClickListener {

	private TextView mNoData;
	private FrameLayout mLoading;
	private ProgressBar mProgress;
    private FragmentActivity activity;
    private RebateAdapter mAdapter;
    private SwipeRefreshLayout refreshLayout;
    private RebateRecordFragment fragment;
    /**
     * mTotalSize starts at 500 and is what getTotalCount reports until a reply with a positive
     * totalpage replaces it; requestNum is the next page to fetch, starting at 1.
     */
    public int requestCode,requestNum = 1,mTotalSize=500,totalPage;
    public boolean isRank;
	private boolean isRefresh = false;

	private void initView(LayoutInflater inflater,View v){
        listView = (ListView) v.findViewById(android.R.id.list);

		mLoading = (FrameLayout) v.findViewById(R.id.loading);
		mProgress = (ProgressBar) mLoading.findViewById(R.id.progressbar);
		mProgress.setIndeterminateDrawable(new LoadingDrawable(getActivity()));
        mProgress.setVisibility(View.VISIBLE);
		mNoData = (TextView) mLoading.findViewById(R.id.no_data);
		mNoData.setOnClickListener(this);
		// The loading frame doubles as the empty view, so the spinner and the no-data text show
		// only while the adapter has no rows.
		listView.setEmptyView(mLoading);
		listView.setOnItemClickListener(this);

        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.app_theme_color));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
				// Calls doLazyload directly rather than lazyload, so page 1 is requested at once.
				isRefresh = true;
                requestNum = 1;
                doLazyload();
            }
        });
	}

    @Override
    protected int getTotalCount() {
        return mTotalSize;
    }

    @SuppressLint("InflateParams")
	@Override
	public boolean doInitView(Bundle savedInstanceState) {
		// The inflated view is cached in contentView, so re-creating the fragment's view keeps the
		// list and its rows; initView runs only on the first inflate.
		if (contentView == null) {
            contentView = getActivity().getLayoutInflater().inflate(R.layout.common_list_view, null);
			initView(inflater,contentView);
		}
		// 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
		ViewGroup parent = (ViewGroup) contentView.getParent();
		if (parent != null) {
			parent.removeView(contentView);
		}
        // Must come after initView, because setRequestCode writes to mNoData.
        setRequestCode(MarketAPI.ACTION_REBATE_LIST);
        lazyload();
		return true;
	}

    @Override
    public RebateAdapter doInitListAdapter() {
        mAdapter = new RebateAdapter(getActivity(), listView, null,
                R.layout.item_rebate_listview, new String[] { "order_id",
                "order_date", "icon_url", "game_name",
                "rebate_money","order_apply" }, new int[] { R.id.tv_order_id,
                R.id.tv_date, R.id.iv_logo, R.id.tv_name,
                R.id.tv_money,R.id.tv_apply });
        return mAdapter;
    }

    @Override
    public void doLazyload() {
        // Passes this fragment as the listener, so the reply arrives in onSuccess or onError;
        // activity and fragment are set in onCreate.
        MarketAPI.getRebateList(activity, fragment, mSession.getUserId(), requestNum,"record");
    }

    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.no_data: {
            // Tapping the no-data text swaps it for the spinner and retries the current requestNum
            // page.
            mProgress.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
			lazyload();
			break;
		}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned before super.onCreate, so they already hold values in every
        // later lifecycle step.
        activity = getActivity();
        fragment = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onError(int requestCode, int errorCode) {
        mProgress.setVisibility(View.GONE);
        if (errorCode == ApiAsyncTask.BUSSINESS_ERROR) {
            // On a business error, only an empty first page shows the no-data text; later pages
            // keep the rows already loaded and drop the footer.
            if (requestNum == 1) {
                mNoData.setVisibility(View.VISIBLE);
            }
            if(listView != null && footerView != null){
                listView.removeFooterView(footerView);
            }
        } else {
            // Any other error shows the no-data text whatever page was requested.
            mNoData.setVisibility(View.VISIBLE);
        }
        setLoadResult(false);
        refreshLayout.setRefreshing(false);
        isRefresh = false;
	}

	@Override
	public void onSuccess(int requestCode, Object response) {
        mProgress.setVisibility(View.GONE);
        switch (requestCode) {
            case MarketAPI.ACTION_REBATE_LIST:{
                if(response != null && response instanceof ListResult){
                    ListResult listResult = (ListResult) response;
                    List<RebateModel> data = JsonMananger.jsonToList(listResult.list,RebateModel.class);
                    if(data != null && !data.isEmpty()){
                        ArrayList<HashMap<String, Object>> datas = ApiResponseFactory.parseRebateList(data,getActivity());
                        // On refresh the adapter is reset first, so the new page 1 replaces the
                        // old rows instead of being appended to them.
                        if(isRefresh){
                            reset(mAdapter);
                            mAdapter.addData(datas);
                        }else{
                            mAdapter.addData(datas);
                        }
                        // totalPage is taken once, from the first reply with a positive totalpage;
                        // the size estimate is pages times this page's row count, e.g. 5 pages of
                        // 10 rows gives 50.
                        if(totalPage <= 0 && listResult.totalpage > 0){
                            totalPage = listResult.totalpage;
                            setTotalSize(totalPage*datas.size());
                        }
                        // requestNum advances only while it has not passed totalPage; while
                        // totalPage is still 0, neither step runs.
                        if(requestNum <= totalPage){
                            ++requestNum;
                            setLoadResult(true);
                        }
                    }else{
                        // An empty reply counts as no data only on page 1; either way
                        // setLoadResult(false) ends loading.
                        if(requestNum == 1){
                            mNoData.setVisibility(View.VISIBLE);
                        }
                        setLoadResult(false);
                    }
                }else{
                    if(requestNum == 1){
                        mNoData.setVisibility(View.VISIBLE);
                    }
                    setLoadResult(false);
                }
            }
            break;
        }
        refreshLayout.setRefreshing(false);
        isRefresh = false;
	}

    public void setRank(boolean isRank) {
        this.isRank = isRank;
    }

    public void setRequestCode(int code) {
        requestCode = code;
        mNoData.setText(getResources().getString(R.string.no_record_of_cash_back));
    }

    public void setTotalSize(int size) {
        // Zero or negative sizes are ignored, so mTotalSize keeps its previous value.
        if(size > 0){
            mTotalSize = size;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
