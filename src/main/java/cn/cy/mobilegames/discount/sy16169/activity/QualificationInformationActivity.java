/*
 * Shows the partner's qualification details: cooperation type, partner name and a certificate
 * image. onCreate inflates the layout and runs initView, which opens in the loading state. It then
 * requests the data from MarketAPI with the session's user id and name. onSuccess fills the three
 * views from a QualificationInformation reply and switches to the content panel through
 * setViewVisible. Any other reply switches to the no-data panel with a network-check toast.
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
import cn.cy.mobilegames.discount.sy16169.model.QualificationInformation;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class QualificationInformationActivity extends BaseActivity implements
        View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private ProgressBar mProgressBar;
    private FrameLayout loadView;
    private TextView mNoData;
    private LinearLayout contentLl;
    private TextView cooperationTypeTv;
    private TextView partnerNameTv;
    private ImageView certificatesIv;

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title_center);
        tvTitle.setText(Constants.UALIFICATION_CERTIFICATION);

        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);

        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(
                activity));
        // The loading panel and spinner are shown directly at startup. The content block keeps its
        // layout visibility until setViewVisible is first called.
        mProgressBar.setVisibility(View.VISIBLE);

        loadView = (FrameLayout) findViewById(R.id.loading);
        loadView.setVisibility(View.VISIBLE);
        mNoData = (TextView) findViewById(R.id.no_data);
        contentLl = (LinearLayout) findViewById(R.id.content_ll);
        cooperationTypeTv = (TextView) findViewById(R.id.cooperation_type_tv);
        partnerNameTv = (TextView) findViewById(R.id.partner_name_tv);
        certificatesIv = (ImageView) findViewById(R.id.certificates_iv);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualification_information);
        initView();
        MarketAPI.getQualificationInformation(this, this, mSession.getUserId(),
                mSession.getUserName());
    }

    @Override
    public void onSuccess(int status, Object obj) {
        switch (status) {
            case MarketAPI.ACTION_GET_QUALIFICATION_INFORMATION:
                // The instanceof test alone would also reject null, since instanceof is false for
                // null. A reply of any other type counts as a failed load and returns before
                // touching the views.
                if (obj == null || !(obj instanceof QualificationInformation)) {
                    setViewVisible(Constants.NODATA);
                    ToastUtil.showLongToast(this,
                            R.string.check_net);
                    return;
                }
                QualificationInformation info = (QualificationInformation) obj;
                cooperationTypeTv.setText(info.getType());
                partnerNameTv.setText(info.getName());
                // The certificate picture is loaded from the URL in the reply, with icon_default
                // as the placeholder.
                mSession.getImageLoaderUtil().setImageNetResource(certificatesIv,
                        info.getLicensepic(), R.drawable.icon_default);
                // The content panel is shown only after all three views are filled.
                setViewVisible(Constants.DETAIL);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int status, int errorTips) {
        // Only the status compared here switches to the no-data panel; an error with any other
        // status leaves the screen as it was.
        if (status == MarketAPI.ACTION_GET_INTEGRAL) {
            setViewVisible(Constants.NODATA);
            ToastUtil.showLongToast(this,
                    R.string.check_net);
        }
    }

    /***
     * 设置视图可见
     *
     * @param type
     */
    private void setViewVisible(int type) {
        // LOADING and NODATA hide the content block and show loadView, with either the spinner or
        // the no-data text. DETAIL shows the content and hides loadView, leaving the spinner and
        // no-data text as they were. Other values do nothing.
        switch (type) {
            // 加载中
            case Constants.LOADING:
                contentLl.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            // 无数据
            case Constants.NODATA:
                contentLl.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);

                break;

            // 加载完成
            case Constants.DETAIL:
                contentLl.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                Utils.finish(this);
                break;
            default:
                break;
        }
    }

}
