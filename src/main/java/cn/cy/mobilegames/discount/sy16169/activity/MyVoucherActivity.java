/*
 * Shows the user's vouchers in a list backed by a List<Object> shared with MyVoucherAdapter.
 * onCreate binds the views, seeds the list with two entries and attaches the adapter, then
 * requests vouchers through MarketAPI.getVoucher. The reply arrives in onSuccess or onError with
 * ACTION_GET_VOUCHER: a status of 1 appends the parsed VoucherInfo items and shows the list, and
 * any other result shows a message in the no-data view. setViewVisible switches the list, spinner,
 * overlay and message between states. Tapping the no-data view sends the same request again.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.MyVoucherAdapter;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.model.VoucherInfo;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 *  @文件名称: MyVoucherActivity.java
 *  @文件描述: 我的代金券
 */

public class MyVoucherActivity extends BaseActivity implements View.OnClickListener{
    private View statusbar;
    private LinearLayout backNavView;
    private TextView tvTile;
    private TextView mNoData;
    private ImageView ivBack,navRightBtn;
    private ListView voucharLv;
    private ProgressBar mProgressBar;
    private FrameLayout loadView;
    /**我的代金券列表*/
    private List<Object> dataList = new ArrayList<>();
    private MyVoucherAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_voucher);
        initView();
        initData();
        // Sent after initView and initData, so the adapter and views exist by the time onSuccess
        // or onError runs.
        MarketAPI.getVoucher(this,this,mSession.getUserId(),mSession.getUserName());
    }

    private void initData() {
        // These two entries are added before any response and stay at the head of the list; later
        // results are only appended after them.
        dataList.add(1);
        dataList.add(0.01f);
        // The adapter gets this same list instance, so addAll in onSuccess followed by
        // notifyDataSetChanged is enough to refresh the ListView.
        adapter = new MyVoucherAdapter(this,dataList,mSession);
        voucharLv.setAdapter(adapter);
    }

    private void initView() {
        statusbar = findViewById(R.id.status_bar);
        Utils.showHideStatusView(statusbar);
        backNavView = (LinearLayout)findViewById(R.id.back_nav_view);
        backNavView.setBackgroundColor(getResources().getColor(R.color.trans_parent));
        navRightBtn = (ImageView)findViewById(R.id.nav_right_btn);
        navRightBtn.setVisibility(View.GONE);
        tvTile = (TextView)findViewById(R.id.title);
        tvTile.setText(Constants.MY_VOUCHER);
        ivBack = (ImageView)findViewById(R.id.nav_left_btn);
        ivBack.setVisibility(View.VISIBLE);
        mProgressBar = (ProgressBar)findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        loadView =   (FrameLayout)findViewById(R.id.loading);
        // The loading overlay is shown from the start and is only hidden by setViewVisible(Constants.DETAIL).
        loadView.setVisibility(View.VISIBLE);
        mNoData = (TextView)findViewById(R.id.no_data);
        voucharLv = (ListView)findViewById(R.id.vouchar_lv);
        ivBack.setOnClickListener(this);
        mNoData.setOnClickListener(this);
    }
    @Override
    public void onSuccess(int what, Object data) {
        switch (what){
            // 获取代金券请求
            case MarketAPI.ACTION_GET_VOUCHER:
                // A null reply or one that is not InfoAndContent is handled like a network error:
                // the check_net message is shown in place and as a toast.
                if(null != data && data instanceof InfoAndContent) {
                    InfoAndContent obj = (InfoAndContent)data;
                    if (obj.status == 1) {
                        // Parses the JSON array in obj.content into VoucherInfo objects with
                        // fastjson.
                        List<VoucherInfo> mList = JSON.parseArray(obj.content, VoucherInfo.class);
                        // Items are appended, not replaced, so each successful request, including
                        // a retry from the no-data view, adds its items after those already in the
                        // list.
                        dataList.addAll(mList);
                        adapter.notifyDataSetChanged();
                        setViewVisible(Constants.DETAIL);
                    } else {
                        // Any other status changes the no-data text and shows it in place of the
                        // list.
                        mNoData.setText(R.string.no_voucher);
                        setViewVisible(Constants.NODATA);
                    }
                } else {
                    mNoData.setText(R.string.check_net);
                    setViewVisible(Constants.NODATA);
                    ToastUtil.showLongToast(this,R.string.check_net);
                }
                break;
        }
    }


    @Override
    public void onError(int what, int arg1) {
        switch (what){
            // 获取代金券请求
            case MarketAPI.ACTION_GET_VOUCHER:
                // Same handling as a malformed success reply: the message goes into the no-data
                // view, and a long toast also shows it.
                mNoData.setText(R.string.check_net);
                setViewVisible(Constants.NODATA);
                ToastUtil.showLongToast(this,R.string.check_net);
                break;
        }
    }

    /******
     * 控制界面控件的显示与隐藏
     * @param state  状态：16 加载完成，17 开始加载，19 网络错误
     */
    private void setViewVisible(int state){
        switch (state) {
            // DETAIL shows the list and hides the overlay, but leaves the spinner and no-data text
            // as they were.
            case Constants.DETAIL:
                voucharLv.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                break;
            // LOADING hides the list and the message and shows the spinner inside the overlay.
            case Constants.LOADING:
                voucharLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            case Constants.NODATA:
                // NODATA keeps the overlay but swaps the spinner for the message, which is the
                // clickable no_data view that retries the request.
                voucharLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.no_data:
                // Retries without switching to LOADING, so the previous message stays visible
                // until the new reply arrives.
                MarketAPI.getVoucher(this,this,mSession.getUserId(),mSession.getUserName());
                break;
            case R.id.nav_left_btn:
                Utils.finish(this);
                break;
        }

    }
}
