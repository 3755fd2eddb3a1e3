/*
 * Loads and shows the details of one consumption record. onCreate reads the order id and the ac
 * value from the launching intent and asks MarketAPI for the record. The answer arrives in
 * onSuccess or onError, matched by the ACTION_GET_SINGLE_CONSUEM_DETAIL tag. A good answer fills
 * six text views and switches to the content view. Any failure shows the no-data label, which
 * doubles as a retry button repeating the same request. setViewVisible toggles the content,
 * progress bar, no-data label and loading frame among the three states.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.ApiResponseFactory;
import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.ConsumeDetailInfo;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

/**
 * 消费详情
 */
public class SingleConsumeDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Kept from the launching intent so a retry can resend the same order id and ac value.
     */
    private String orderId;
    private ImageView backBtn, searchBtn;
    private TextView navTitle;
    private ProgressBar mProgressBar;
    private FrameLayout loadView;
    private TextView mNoData;
    private LinearLayout contenLl;
    private TextView typeValueTv, amountTv, typeTv, timeTv, orderNumberTv, payAccountTv;
    private String ac;

    private void initView() {
        navTitle = findViewById(R.id.title);
        navTitle.setText(Constants.USER_CONSUME_DETAILS);

        backBtn = findViewById(R.id.nav_left_btn);
        searchBtn = findViewById(R.id.nav_right_btn);
        searchBtn.setVisibility(View.GONE);

        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        loadView = (FrameLayout) findViewById(R.id.loading);
        mNoData = findViewById(R.id.no_data);
        contenLl = (LinearLayout) findViewById(R.id.content_ll);
        typeValueTv = findViewById(R.id.type_value_tv);
        amountTv = findViewById(R.id.amount_tv);
        typeTv = findViewById(R.id.type_tv);
        timeTv = findViewById(R.id.time_tv);
        orderNumberTv = findViewById(R.id.order_number_tv);
        payAccountTv = findViewById(R.id.pay_account_tv);
        backBtn.setOnClickListener(this);
        // Tapping the no-data label retries the request; see onClick.
        mNoData.setOnClickListener(this);
    }

    /**
     * DETAIL hides the loading frame but leaves the progress bar and no-data label as they were,
     * so they only show again together with the frame.
     */
    private void setViewVisible(int status) {
        switch (status) {
            // 加载完成
            case Constants.DETAIL:
                contenLl.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                break;

            // 加载中
            case Constants.LOADING:
                contenLl.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;

            // 加载失败
            case Constants.NODATA:
                contenLl.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_btn:
                Utils.finish(this);
                break;

            case R.id.no_data:
                MarketAPI.getSingleConsumeDetail(this, this, mSession.getUserId(), mSession.getUserName(),
                        orderId, ac);
                // Switches to loading after sending; the answer later moves the view to DETAIL or
                // NODATA.
                setViewVisible(Constants.LOADING);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_consume_details);
        initView();
        // The order id is read under the extra key "oderId", so the caller must store it under
        // that exact key; a missing extra gives null.
        orderId = getIntent().getStringExtra("oderId");
        ac = getIntent().getStringExtra("ac");
        MarketAPI.getSingleConsumeDetail(this, this, mSession.getUserId(), mSession.getUserName(),
                orderId, ac);
    }

    @Override
    public void onSuccess(int taskTag, Object data) {
        // 93: 单条消费详情请求
        if (taskTag == MarketAPI.ACTION_GET_SINGLE_CONSUEM_DETAIL) {
            // Three checks each fall back to NODATA: data that is not an InfoAndContent, a status
            // other than 1, and content that does not parse into a ConsumeDetailInfo.
            if (data == null || !(data instanceof InfoAndContent)) {
                setViewVisible(Constants.NODATA);
                return;
            }

            InfoAndContent infoAndContent = (InfoAndContent) data;
            if (infoAndContent.status != 1) {
                setViewVisible(Constants.NODATA);
                return;
            }

            // The raw content is parsed only after the status check passes, and the result reuses
            // the data variable.
            data = ApiResponseFactory.parseSingleConsumeDetail(infoAndContent.content);
            if (data == null || !(data instanceof ConsumeDetailInfo)) {
                setViewVisible(Constants.NODATA);
                return;
            }

            ConsumeDetailInfo info = (ConsumeDetailInfo) data;
            typeValueTv.setText(info.getTitle());
            amountTv.setText(info.getAccountbalance());
            typeTv.setText(info.getTrantype());
            timeTv.setText(info.getDateline());
            orderNumberTv.setText(info.getOrderid());
            // An empty or null username hides the pay-account row instead of showing it blank.
            if (TextUtils.isEmpty(info.getUsername())) {
                payAccountTv.setVisibility(View.GONE);
            } else {
                payAccountTv.setText(info.getUsername());
            }
            setViewVisible(Constants.DETAIL);
        }
    }

    @Override
    public void onError(int taskTag, int failStatus) {
        // A failed request shows the no-data label, so the user can tap it to retry, along with a
        // long toast asking them to check the network.
        if (taskTag == MarketAPI.ACTION_GET_SINGLE_CONSUEM_DETAIL) {
            setViewVisible(Constants.NODATA);
            ToastUtil.showLongToast(this, R.string.check_net);
        }
    }
}
