/*
 * Fetches the question-and-answer text once from MarketAPI and shows it as HTML in a single text
 * view. onCreate sets activity to this before initView, because initView passes activity to
 * LoadingDrawable and the back-button listener finishes through it. initView puts the screen in
 * the loading state. The reply then moves it to the content or no-data state through
 * setViewVisible, from onSuccess or onError.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class QuestionsActivity extends BaseActivity {
    private TextView title;
    private TextView tvContent;
    private ImageView ivBack;
    private FrameLayout loadView;
    private TextView mNoData;
    private ProgressBar mProgressBar;

    private void initView() {
        title = (TextView) findViewById(R.id.tv_title_center);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        title.setText(getResources().getString(R.string.questions_ask));

        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(
                activity));
        mProgressBar.setVisibility(View.VISIBLE);

        loadView = (FrameLayout) findViewById(R.id.loading);
        mNoData = (TextView) findViewById(R.id.no_data);
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivBack.setOnClickListener(onClick);
        // Going through setViewVisible hides the content view until the reply arrives.
        setViewVisible(Constants.LOADING);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_questions);
        initView();
        MarketAPI.getQusetionAsk(activity, this);

    }

    /**
     * Back is handled by a separate listener object instead of the activity implementing
     * OnClickListener.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back:
                    Utils.finish(activity);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onSuccess(int status, Object obj) {
        switch (status) {
            case MarketAPI.ACTION_GET_QUESTION_ASK:
                // DETAIL is set first for any reply with this status. The failure branches below
                // then override it with NODATA, so the last call decides what stays visible.
                setViewVisible(Constants.DETAIL);
                if (obj == null || !(obj instanceof InfoAndContent)) {
                    setViewVisible(Constants.NODATA);
                    ToastUtil.showShortToast(activity,
                            getResources().getString(R.string.check_net));
                    return;
                }
                InfoAndContent info = (InfoAndContent) obj;
                // A status of 1 means the content can be shown. The text goes through
                // Utils.checkEmpty before Html.fromHtml turns its markup into styled text.
                if (info.status == 1) {
                    String str = info.content.toString();
                    tvContent.setText(Html.fromHtml(Utils.checkEmpty(str)));
                } else {
                    setViewVisible(Constants.NODATA);
                    ToastUtil.showShortToast(activity,
                            getResources().getString(R.string.check_net));
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onError(int status, int errorTips) {
        // Any error status, not only the question request, shows the no-data panel with a short
        // toast.
        setViewVisible(Constants.NODATA);
        ToastUtil.showShortToast(activity,
                getResources().getString(R.string.check_net));
    }

    /***
     * 设置视图可见
     *
     * @param type
     */
    private void setViewVisible(int type) {
        // DETAIL shows the text and hides loadView, leaving the spinner and no-data views as they
        // were. LOADING and NODATA hide the text, show loadView, and choose between the spinner
        // and the no-data message.
        switch (type) {
            // 加载中
            case Constants.LOADING:
                tvContent.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            // 无数据
            case Constants.NODATA:
                tvContent.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);

                break;

            // 加载完成
            case Constants.DETAIL:
                tvContent.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }

}
