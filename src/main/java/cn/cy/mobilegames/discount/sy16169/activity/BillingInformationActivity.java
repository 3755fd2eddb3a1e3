/*
 * Shows the current user's billing details. onCreate inflates the layout, wires the views and
 * sends the billing request at once, with the session's user id and name. The reply arrives in
 * onSuccess, which fills four text views and swaps the loading panel for the content. Any result
 * that is not a BillingInformation switches to the no-data panel and shows a network toast.
 * setViewVisible is the one place that toggles the content, the spinner, the no-data text and the
 * loading container.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

/**
 * 开发者开票信息 页面
 */
public class BillingInformationActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView accountTypeTv;
    private TextView accountNameTv;
    private TextView collectionAccountTv;
    private TextView contactAddressTv;

    private FrameLayout loadView;
    private ProgressBar mProgressBar;
    private TextView mNoData;
    private LinearLayout contentFl;

    /**
     * The spinner is made visible here, so the screen opens in its loading state and stays there
     * until a response comes in.
     */
    private void initView(){
        tvTitle = (TextView) findViewById(R.id.tv_title_center);
        tvTitle.setText(Constants.BILLING_INFOMATION);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);

        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        mProgressBar.setVisibility(View.VISIBLE);
        loadView = (FrameLayout) findViewById(R.id.loading);
        mNoData = (TextView) findViewById(R.id.no_data);
        contentFl = (LinearLayout) findViewById(R.id.content_ll);


        accountTypeTv = (TextView) findViewById(R.id.account_type_tv);
        accountNameTv = (TextView) findViewById(R.id.account_name_tv);
        collectionAccountTv = (TextView) findViewById(R.id.collection_account_tv);
        contactAddressTv = (TextView) findViewById(R.id.contact_address_tv);
        ivBack.setOnClickListener(this);
    }

    /**
     * DETAIL hides the whole loading container, so the spinner and the no-data text inside it need
     * no change. LOADING and NODATA hide the content and show just one of those two children. Any
     * other code changes nothing.
     */
    private void setViewVisible(int operatorCode) {
        switch (operatorCode) {
            case Constants.DETAIL:
                contentFl.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                break;
            case Constants.LOADING:
                contentFl.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            case Constants.NODATA:
                contentFl.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, and it closes the screen through
        // Utils.finish.
        switch (v.getId()) {
            case R.id.iv_back:
                Utils.finish(this);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_information);
        initView();
        // Must come after initView, because the callbacks write into the views that initView looks
        // up.
        MarketAPI.getBillingInformation(this,this,mSession.getUserId(),mSession.getUserName());
    }


    @Override
    public void onError(int requestCode, int errorCode) {
        if(requestCode == MarketAPI.ACTION_GET_INTEGRAL){
            setViewVisible(Constants.NODATA);
            ToastUtil.showLongToast(this, R.string.check_net);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        if(requestCode == MarketAPI.ACTION_GET_BILLING_INFORMATION){
            // Any result that is not a BillingInformation, null included, falls through to the
            // no-data state.
            if (data != null && (data instanceof BillingInformation)) {
                BillingInformation billingInformation = (BillingInformation) data;
                accountTypeTv.setText(billingInformation.getBanktype());
                accountNameTv.setText(billingInformation.getFullname());
                collectionAccountTv.setText(billingInformation.getAccount());
                contactAddressTv.setText(billingInformation.getAddress());
                setViewVisible(Constants.DETAIL);
            } else {
                setViewVisible(Constants.NODATA);
                ToastUtil.showLongToast(this, R.string.check_net);
            }
        }
    }
}
