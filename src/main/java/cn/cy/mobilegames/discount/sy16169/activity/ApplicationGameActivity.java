/*
 * Shows an application-game list screen whose nav bar can switch into a search field. onCreate
 * builds the views, then requests the list from MarketAPI using the session user's id and name.
 * isSearch is the shared state: showSearch and hideSearch flip it along with the title and search
 * layouts. Both the nav back button and the system back key leave search mode first, before
 * closing the screen. A TextWatcher on the search field shows the clear button only while it holds
 * text.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.ApplicationGameAdapter;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class ApplicationGameActivity extends BaseActivity implements View.OnClickListener {

    private TextView navTitle;
    private ImageView backBtn;
    private TextView seachTv;
    private EditText searchEt;
    private TextView mNoData;
    private ImageView searchClearBtn;
    private RelativeLayout searchEtLayout;
    private RelativeLayout searchImgLayout;
    /**
     * True while the search field replaces the title; onClick and onBackPressed read it to decide
     * whether back leaves search or leaves the screen.
     */
    private boolean isSearch = false;
    private ProgressBar mProgressBar;
    private FrameLayout loadView;
    private ListView applicationGameLv;
    private ApplicationGameAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_game);
        initView();
        // This activity is passed both as the context and as the callback, with the session user's
        // id and name as parameters.
        MarketAPI.getApplicationGame(this, this, mSession.getUserId(), mSession.getUserName());
    }

    private void initView() {
        navTitle = (TextView) findViewById(R.id.title);
        navTitle.setText(Constants.APPLICATION_GAME);
        backBtn = (ImageView) findViewById(R.id.nav_left_btn);
        // The right image button is hidden. The select_all text view is reused as the search
        // trigger, labelled with search_text.
        findViewById(R.id.nav_right_btn).setVisibility(View.GONE);
        seachTv = (TextView) findViewById(R.id.select_all);
        seachTv.setText(R.string.search_text);
        seachTv.setVisibility(View.VISIBLE);
        searchEt = (EditText) findViewById(R.id.search_et);
        searchEt.addTextChangedListener(watcher);
        searchClearBtn = (ImageView) findViewById(R.id.search_clear);
        searchEtLayout = (RelativeLayout) findViewById(R.id.search_et_layout);
        searchImgLayout = (RelativeLayout) findViewById(R.id.nav_right_view);
        searchImgLayout.setVisibility(View.VISIBLE);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        // The spinner uses the custom LoadingDrawable. The loading frame is visible from the
        // start, so the list area stays covered until that frame is hidden.
        mProgressBar.setVisibility(View.VISIBLE);


        loadView = (FrameLayout) findViewById(R.id.loading);
        mNoData = (TextView) findViewById(R.id.no_data);
        loadView.setVisibility(View.VISIBLE);
        applicationGameLv = (ListView) findViewById(R.id.application_game_lv);
        backBtn.setOnClickListener(this);
        searchClearBtn.setOnClickListener(this);
        seachTv.setOnClickListener(this);
    }

    private void initData() {
        adapter = new ApplicationGameAdapter(ApplicationGameActivity.this);
        applicationGameLv.setAdapter(adapter);
    }


    @Override
    public void onSuccess(int action, Object obj) {

    }

    @Override
    public void onError(int action, int errorCode) {

    }

    private void setView(int type) {
        switch (type) {
            // loaded
            case Constants.DETAIL:
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.GONE);
                applicationGameLv.setVisibility(View.VISIBLE);
                break;
            // no data
            case Constants.NODATA:
                applicationGameLv.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            // loading
            case Constants.LOADING:
                applicationGameLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.nav_left_btn:
                // The first back tap in search mode only collapses the search bar. The screen
                // finishes only when search is not showing.
                if (isSearch) {
                    hideSearch();
                } else {
                    Utils.finish(this);
                }
                break;
            // Tapping this label only switches the nav bar into search mode; it does not start a
            // search.
            case R.id.select_all: {
                showSearch();
                break;
            }
            case R.id.search_clear:
                clearSearchWd();
                break;
            default:
                break;
        }

    }

    private void clearSearchWd() {
        // Setting empty text also fires the watcher, which hides the button as well, so the
        // explicit hide below matches its result.
        searchEt.setText("");
        searchClearBtn.setVisibility(View.GONE);
    }

    /**
     * showSearch and hideSearch mirror each other: each toggles the same four views and isSearch.
     * If one changes, the other must change to match.
     */
    private void showSearch() {
        searchEtLayout.setVisibility(View.VISIBLE);
        searchImgLayout.setVisibility(View.GONE);
        navTitle.setVisibility(View.GONE);
        searchEt.setVisibility(View.VISIBLE);
        isSearch = true;
    }

    private void hideSearch() {
        searchEtLayout.setVisibility(View.GONE);
        searchImgLayout.setVisibility(View.VISIBLE);
        navTitle.setVisibility(View.VISIBLE);
        searchEt.setVisibility(View.GONE);
        isSearch = false;
    }

    /**
     * Matches the nav back button, so the hardware back key also exits search mode before leaving
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (isSearch) {
            hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        // beforeTextChanged receives the text as it was before the edit. When "a" is deleted, it
        // sees length 1 and shows the button. onTextChanged and afterTextChanged then run with the
        // empty text and hide it, so the last call decides the state.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            textHide(s);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    /**
     * Length 0 hides the clear button and any other length shows it. This is the same rule
     * afterTextChanged applies through TextUtils.isEmpty.
     */
    private void textHide(CharSequence s) {
        if (s.length() != 0) {
            searchClearBtn.setVisibility(View.VISIBLE);
        } else {
            searchClearBtn.setVisibility(View.GONE);
        }
    }

}
