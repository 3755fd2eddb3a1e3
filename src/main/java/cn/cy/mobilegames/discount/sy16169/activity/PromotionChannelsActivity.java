/*
 * Lists promotion channels fetched for the logged-in user and offers a search bar in the title
 * area. onCreate inflates the layout and runs initView, which opens with the loading panel
 * visible. It then asks MarketAPI for the channels using the session's user id and name. The reply
 * arrives in onSuccess, which either fills the list through PromotionChannelsAdapter or switches
 * to the no-data panel. The isSearch flag records whether the search bar replaces the title; both
 * the system back key and the header back button check it and close the search bar before leaving
 * the screen.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.PromotionChannelsAdapter;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.List;

public class PromotionChannelsActivity extends BaseActivity implements
        View.OnClickListener {

    private ListView promotionChannelsLv;
    private ImageView backBtn;
    private TextView seachTv;
    private TextView navTitle;
    private EditText searchEt;
    private RelativeLayout searchEtLayout;
    private RelativeLayout searchImgLayout;
    private ImageView searchClearBtn;
    private ProgressBar mProgressBar;
    private FrameLayout loadView;
    private TextView mNoData;
    private LinearLayout contentFl;
    /**
     * True while the search bar is shown; only showSearch and hideSearch change it.
     */
    private boolean isSearch = false;
    private PromotionChannelsAdapter adapter;

    private void initView() {
        navTitle = (TextView) findViewById(R.id.title);
        navTitle.setText(Constants.PROMOTION_CHANNELS);
        backBtn = (ImageView) findViewById(R.id.nav_left_btn);
        ((ImageView) findViewById(R.id.nav_right_btn))
                .setVisibility(View.GONE);
        seachTv = (TextView) findViewById(R.id.select_all);
        seachTv.setText(R.string.search_text);
        seachTv.setVisibility(View.VISIBLE);
        searchEt = (EditText) findViewById(R.id.search_et);
        // Every edit of the search text goes through watcher, which toggles the clear button.
        searchEt.addTextChangedListener(watcher);

        searchClearBtn = (ImageView) findViewById(R.id.search_clear);
        searchEtLayout = (RelativeLayout) findViewById(R.id.search_et_layout);
        searchImgLayout = (RelativeLayout) findViewById(R.id.nav_right_view);
        searchImgLayout.setVisibility(View.VISIBLE);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(
                activity));
        // The loading state is set by hand here rather than through setViewVisible. The list keeps
        // its layout visibility until a reply arrives.
        mProgressBar.setVisibility(View.VISIBLE);
        loadView = (FrameLayout) findViewById(R.id.loading);
        mNoData = (TextView) findViewById(R.id.no_data);
        contentFl = (LinearLayout) findViewById(R.id.content_ll);
        loadView.setVisibility(View.VISIBLE);
        promotionChannelsLv = (ListView) findViewById(R.id.promotion_channels_lv);
        backBtn.setOnClickListener(this);
        searchClearBtn.setOnClickListener(this);
        seachTv.setOnClickListener(this);
    }

    /***
     * 设置视图可见
     *
     * @param type
     */
    private void setViewVisible(int type) {
        // Switches between three panels. LOADING shows the spinner inside loadView, NODATA shows
        // the no-data text there, and DETAIL shows the list and hides loadView. DETAIL leaves
        // mNoData and mProgressBar untouched, so they keep their last state until another call
        // changes them. Any other value is ignored.
        switch (type) {
            // 加载中
            case Constants.LOADING:
                promotionChannelsLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            // 无数据
            case Constants.NODATA:
                promotionChannelsLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);

                break;

            // 加载完成
            case Constants.DETAIL:
                promotionChannelsLv.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_channels);
        initView();
        MarketAPI.getPromotionChannels(this, this, mSession.getUserId(),
                mSession.getUserName());
    }

    @Override
    public void onSuccess(int status, Object obj) {
        switch (status) {
            case MarketAPI.ACTION_GET_PROMOTION_CHANNELS:
                if (obj != null) {
                    // The reply is either a channel list or an object whose text is the string
                    // bussiness_error. That string, like a null reply, leads to the no-data panel
                    // and a network-check toast.
                    if (!"bussiness_error".equals(obj.toString())) {
                        // The list is used without a type check, and each successful reply
                        // replaces any earlier adapter with a new one.
                        List data = (List) obj;
                        adapter = new PromotionChannelsAdapter(this, data);
                        promotionChannelsLv.setAdapter(adapter);
                        setViewVisible(Constants.DETAIL);
                    } else {
                        setViewVisible(Constants.NODATA);
                        ToastUtil.showLongToast(this,
                                R.string.check_net);
                    }
                } else {
                    setViewVisible(Constants.NODATA);
                    ToastUtil.showLongToast(this,
                            R.string.check_net);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onError(int status, int errorTips) {
        if (status == MarketAPI.ACTION_GET_INTEGRAL) {
            setViewVisible(Constants.NODATA);
            ToastUtil.showLongToast(this,
                    R.string.check_net);
        }
    }

    /**
     * 清除搜索框SearchEt的内容
     */
    private void clearSearchWd() {
        // Setting empty text also fires the watcher, which hides the clear button; the explicit
        // GONE gives the same result.
        searchEt.setText("");
        searchClearBtn.setVisibility(View.GONE);
    }

    /**
     * 隐藏搜索框
     */
    private void hideSearch() {
        searchEtLayout.setVisibility(View.GONE);
        searchImgLayout.setVisibility(View.VISIBLE);
        navTitle.setVisibility(View.VISIBLE);
        searchEt.setVisibility(View.GONE);
        isSearch = false;
    }

    /**
     * 显示搜索框
     */
    private void showSearch() {
        searchEtLayout.setVisibility(View.VISIBLE);
        searchImgLayout.setVisibility(View.GONE);
        navTitle.setVisibility(View.GONE);
        searchEt.setVisibility(View.VISIBLE);
        isSearch = true;
    }

    @Override
    public void onBackPressed() {
        // While the search bar is open, back only closes it and keeps the activity open; a second
        // press leaves as usual.
        if (isSearch) {
            hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_btn:
                // The header back button follows the same rule as the system back key.
                if (isSearch) {
                    hideSearch();
                } else {
                    Utils.finish(this);
                }
                break;
            case R.id.select_all:
                showSearch();
                break;
            case R.id.search_clear:
                clearSearchWd();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索输入框文本监听器
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            textHide(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // beforeTextChanged sees the old text, so the button briefly reflects the content
            // before the edit. onTextChanged and afterTextChanged then set it from the new text.
            textHide(s);

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                searchClearBtn.setVisibility(View.VISIBLE);
            } else {
                searchClearBtn.setVisibility(View.GONE);
            }

        }
    };

    /***
     * 根据输入内容显示或隐藏清除按钮
     *
     * @param s
     */
    private void textHide(CharSequence s) {
        // Any non-empty text, even a single space, shows the clear button, which matches the
        // TextUtils.isEmpty test in afterTextChanged.
        if (s.length() != 0) {
            searchClearBtn.setVisibility(View.VISIBLE);
        } else {
            searchClearBtn.setVisibility(View.GONE);
        }
    }
}
