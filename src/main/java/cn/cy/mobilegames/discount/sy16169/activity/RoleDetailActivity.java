/*
 * Lists role details, using the same layout and the same search bar behaviour as the recharge list
 * screen. onCreate binds the views and listeners in initView, then attaches a RoleDetailAdapter in
 * initData. The isSearch flag decides whether back closes the search box or leaves the screen.
 * Tapping any row opens RoleSingleDetailActivity.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.RoleDetailAdapter;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class RoleDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backBtn, searchClearBtn;
    private RelativeLayout searchEtLayout;
    private RelativeLayout searchImgLayout;
    private EditText searchEt;
    private ListView roleDetailLv;
    private TextView seachTv, navTitle;
    private FrameLayout loadView;
    private TextView mNoData;
    private ProgressBar mProgressBar;
    private RoleDetailAdapter adapter;
    private boolean isSearch = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The promotion channels layout is shared, so the ids used below must be present in it.
        setContentView(R.layout.activity_promotion_channels);
        initView();
        // initData needs roleDetailLv, which initView assigns, so the order of these two calls
        // matters.
        initData();
    }

    private void initData() {
        adapter = new RoleDetailAdapter(this);
        roleDetailLv.setAdapter(adapter);
    }

    /**
     * Binds the views and starts the screen with the loading frame and progress bar showing.
     * Unlike the recharge screen, this method also sets the row click listener.
     */
    private void initView() {
        navTitle = (TextView) findViewById(R.id.title);
        navTitle.setText(Constants.ROLE_DETAIL);
        backBtn = (ImageView) findViewById(R.id.nav_left_btn);
        ImageView navRightBtn = (ImageView) findViewById(R.id.nav_right_btn);
        navRightBtn.setVisibility(View.GONE);
        // select_all serves as the search trigger and shows the search label.
        seachTv = (TextView) findViewById(R.id.select_all);
        seachTv.setText(R.string.search_text);
        seachTv.setVisibility(View.VISIBLE);
        searchEt = (EditText) findViewById(R.id.search_et);
        // watcher is a field initializer, so it exists before onCreate calls initView.
        searchEt.addTextChangedListener(watcher);
        searchClearBtn = (ImageView) findViewById(R.id.search_clear);
        searchEtLayout = (RelativeLayout) findViewById(R.id.search_et_layout);
        searchImgLayout = (RelativeLayout) findViewById(R.id.nav_right_view);
        searchImgLayout.setVisibility(View.VISIBLE);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        // LoadingDrawable is built with activity, a field inherited from BaseActivity.
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        mProgressBar.setVisibility(View.VISIBLE);
        loadView = (FrameLayout) findViewById(R.id.loading);
        mNoData = (TextView) findViewById(R.id.no_data);
        loadView.setVisibility(View.VISIBLE);
        roleDetailLv = (ListView) findViewById(R.id.promotion_channels_lv);
        backBtn.setOnClickListener(this);
        searchClearBtn.setOnClickListener(this);
        seachTv.setOnClickListener(this);
        roleDetailLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same detail screen opens for every row, and no row data is passed with this
                // call.
                Utils.toOtherClass(RoleDetailActivity.this, RoleSingleDetailActivity.class);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While search is open, back closes the search box first; only a second press leaves the
        // screen.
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
                // The nav back button follows the same order as the system back key, but leaves
                // through Utils.finish.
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
        }
    }

    @Override
    public void onSuccess(int RequestCode, Object data) {

    }

    @Override
    public void onError(int RequestCode, int ErrorCode) {

    }

    /**
     * Selects one of three display states by constant; any other value changes nothing. LOADING
     * hides the list and no-data text and shows the progress bar in the loading frame. DETAIL
     * hides the frame and shows the list. NODATA shows the frame with its text but without the
     * progress bar.
     */
    private void setView(int msg) {
        switch (msg) {
            case Constants.LOADING:
                roleDetailLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            case Constants.DETAIL:
                // This branch does not reset mNoData's own visibility.
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.GONE);
                roleDetailLv.setVisibility(View.VISIBLE);
                break;
            case Constants.NODATA:
                roleDetailLv.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;

        }
    }

    private void textHide(CharSequence s) {
        // Any non-empty text shows the clear icon, including whitespace only.
        if (s.length() != 0) {
            searchClearBtn.setVisibility(View.VISIBLE);
        } else {
            searchClearBtn.setVisibility(View.GONE);
        }
    }

    private void clearSearchWd() {
        // Emptying the field fires the watcher, which hides the icon as well as this explicit
        // call.
        searchEt.setText("");
        searchClearBtn.setVisibility(View.GONE);
    }

    /**
     * showSearch and hideSearch are exact opposites; both must update isSearch so the back
     * handling stays in step with what is on screen.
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
     * beforeTextChanged is given the old text and the later callbacks the new text. For example,
     * typing "x" into an empty field: before sees "" and hides the icon, then on and after see "x"
     * and show it.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            textHide(s);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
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
}
