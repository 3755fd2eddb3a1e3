/*
 * Base list fragment that pages comments from the network into a ListView. doInitView inflates the
 * layout once and calls lazyload, and doLazyload requests page requestNum when requestCode is 17.
 * Results come back through onSuccess or onError, which fill the adapter, advance requestNum and
 * report the outcome with setLoadResult or setNoMoreResult. requestNum, totalPage and mTotalSize
 * carry paging state across calls. onCreate must store activity and fragment, and requestCode must
 * be set, before any request.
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

import cn.cy.mobilegames.discount.sy16169.ApiResponseFactory;
import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.LazyLoadtAdapter;
import cn.cy.mobilegames.discount.sy16169.adapter.MyCommentAdapter;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 基础fragment
 *
 */
public abstract class ProductFragment extends LazyloadFragment implements
        ApiAsyncTask.ApiRequestListener, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Created once in doInitListAdapter and reused; onSuccess calls addData on it, so it must
     * exist before a result arrives.
     */
    private LazyLoadtAdapter mAdapter;
    /**
     * Kept across view recreation so the list is inflated only once.
     */
    private View rootView;

    private FrameLayout mLoading;
    private ProgressBar mProgress;
    private TextView mNoData;
    /**
     * Always this; passed to MarketAPI as the request listener.
     */
    private ProductFragment fragment;
    private FragmentActivity activity;
    protected ArrayList<HashMap<String, Object>> dataList;
    public int requestCode;
    protected String appId;
    protected String title;
    /**
     * Next page to request, 1-based, raised after each non-empty page while it does not exceed
     * totalPage.
     */
    public int requestNum = 1;
    /**
     * Stays 0 until the first page reports a positive totalpage, then is set only once.
     */
    public int totalPage;
    public boolean isRank;
    /**
     * Default total of 500 until setTotalSize receives a positive size.
     */
    public int mTotalSize = 500;

    /**
     * 对UI进行初始
     */
    @SuppressLint("InflateParams")
    @Override
    public boolean doInitView(Bundle savedInstance) {
        if (rootView == null) {
            // contentView, an inherited field, gets the same view.
            contentView = rootView = getActivity().getLayoutInflater().inflate(R.layout.common_list_views, null);
            initView(inflater, rootView);
        }
        // A view can have only one parent; re-adding the cached view while still attached throws
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        lazyload();
        return true;
    }

    /**
     * 创建fragment
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored here because doLazyload passes both to MarketAPI.
        activity = getActivity();
        fragment = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * 开始网络请求
     */
    @Override
    public void doLazyload() {
        // Only request code 17 sends a request; any other code does nothing.
        if (requestCode == 17) {
            MarketAPI.getCommentList(activity, fragment, appId, requestNum);
        }
    }

    /**
     * 创建数据适配器
     */
    @Override
    public LazyLoadtAdapter doInitListAdapter() {
        // For other codes no adapter is built and mAdapter is returned as is.
        if (requestCode == 17) {
            mNoData.setText(Constants.NO_COMMENT);
            if (mAdapter == null) {
                mAdapter = new MyCommentAdapter(activity, listView, null, R.layout.item_comment_listview,
                        new String[]{"title", "dateline", "content"}, new int[]{R.id.comment_name,
                        R.id.comment_time, R.id.comment_content});
            }
            // Without login the spinner is dropped and the no-data text shown at once.
            if (!mSession.isLogin()) {
                mProgress.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
            }
        }
        return this.mAdapter;
    }

    /**
     * 对UI进行初始
     *
     * @param view 父View
     */
    private void initView(LayoutInflater inflater, View view) {
        listView = (ListView) view.findViewById(android.R.id.list);
        mLoading = (FrameLayout) view.findViewById(R.id.loading);
        mProgress = (ProgressBar) mLoading.findViewById(R.id.progressbar);
        mProgress.setIndeterminateDrawable(new LoadingDrawable(getActivity()));
        mProgress.setVisibility(View.VISIBLE);
        mNoData = (TextView) mLoading.findViewById(R.id.no_data);
        mNoData.setOnClickListener(this);
        // The loading frame is shown whenever the adapter is empty.
        listView.setEmptyView(mLoading);
        listView.setOnItemClickListener(this);
    }

    /**
     * 请求成功处理结果
     *
     * @param action 请求的码
     * @param data   请求的结果
     */
    @Override
    public void onSuccess(int action, Object data) {
        mProgress.setVisibility(View.GONE);

        // A null or non-ListResult reply counts as a failure; the no-data text appears only on the
        // first page.
        if (data == null || !(data instanceof ListResult)) {
            if (requestNum == 1) {
                mNoData.setVisibility(View.VISIBLE);
            }
            setLoadResult(false);
            return;
        }
        ListResult result = (ListResult) data;
        if (action == MarketAPI.ACTION_GET_COMMENT_LIST) {
            // dataList is only replaced for the comment-list action.
            dataList = ApiResponseFactory.parseComList(activity, data);
        }
        if (dataList != null && dataList.size() > 0) {
            mAdapter.addData(dataList);
            // On the first page with a positive totalpage, 20 rows and 5 pages give a total of
            // 100; a page of 8 rows, under 20, also sets the end index and page size to 8.
            if (totalPage <= 0 && result.totalpage > 0) {
                totalPage = result.totalpage;
                setTotalSize(dataList.size() * totalPage);
                if (dataList.size() < 20) {
                    setEndIndex(dataList.size());
                    setItemPerPage(dataList.size());
                }
            }

            // With requestNum 1 and totalPage 5, requestNum becomes 2 and success is reported;
            // once it reaches 6 neither happens.
            if (requestNum <= totalPage) {
                requestNum++;
                setLoadResult(true);
            }
        } else {
            // An empty page ends paging, and on the first page it also shows the no-data text.
            if (requestNum == 1) {
                mNoData.setVisibility(View.VISIBLE);
                setNoMoreResult(true);
            } else {
                setNoMoreResult(true);
            }
        }
    }

    /**
     * 请求错误处理
     *
     * @param action    请求的码
     * @param errorType 错误类型
     */
    @Override
    public void onError(int action, int errorType) {
        mProgress.setVisibility(View.GONE);
        // A business error removes the list footer; any other error shows the no-data text.
        if (errorType == ApiAsyncTask.BUSSINESS_ERROR) {
            if (listView != null && footerView != null) {
                listView.removeFooterView(footerView);
            }
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        setLoadResult(false);
    }

    /**
     * item点击事件监听
     *
     * @param parent   adapter 控件
     * @param view     列表中的控件
     * @param position 列表中位置
     * @param id       位置的Id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 默认处理，暂时不用
    }

    /**
     * 点击事件监听
     *
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.no_data) {
            // Tapping the no-data text retries: spinner back, text hidden, load restarted.
            mProgress.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            lazyload();
        }
    }

    /**
     * 设置数据总数
     *
     * @param size 数据总数
     */
    public void setTotalSize(int size) {
        // A size of 0 or less is ignored, keeping the previous total.
        if (size > 0) {
            mTotalSize = size;
        }
    }

    /**
     * 获取数据总数
     *
     * @return 数据总数
     */
    protected int getTotalSize() {
        return mTotalSize;
    }

    /**
     * 应用名称
     *
     * @param title 应用名称
     */
    public void setTitle(String title) {
        // A null title is ignored.
        if (title != null) {
            this.title = title;
        }
    }

    /**
     * 设置应用Id
     *
     * @param id 应用Id
     */
    public void setId(String id) {
        // A null id is ignored, keeping the earlier appId.
        if (id != null) {
            appId = id;
        }
    }

    /**
     * 设置请求码
     *
     * @param code 请求码
     */
    public void setRequestCode(int code) {
        requestCode = code;
    }

    /**
     * 设置是否为排行榜展示
     *
     * @param isRank 是否为排行榜展示
     */
    public void setRank(boolean isRank) {
        this.isRank = isRank;
    }

}
