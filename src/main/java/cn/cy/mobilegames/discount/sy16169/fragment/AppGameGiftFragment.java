/*
 * Shows a game's gift packages in a list built from a JSON string passed in the fragment arguments
 * under "json". onCreateView inflates the layout and binds the list, spinner, loading frame and
 * no-data text. onActivityCreated then parses the JSON and either fills the list or shows the "no
 * gift package" message. The list comes only from the arguments, so the request callbacks are left
 * empty.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.adapter.AppGameGiftAdapter;
import cn.cy.mobilegames.discount.sy16169.model.GiftInfo;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;

import java.util.List;

public class AppGameGiftFragment extends BaseFragment {

    private View view;
    private ListView giftLv;
    private TextView mNoData;// 无信息提示
    private ProgressBar mProgressBar;
    private FrameLayout loadView;

    private int nextPage;
    private int totalPage;
    private AppGameGiftAdapter adapter;

    private void initData() {
        // Needs an arguments bundle: without one getArguments() returns null and this line throws.
        String json = getArguments().getString("json");
        setData(json);
    }

    private void initView() {
        giftLv = (ListView) view.findViewById(R.id.game_info_lv);

        mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(getActivity()));

        loadView = (FrameLayout) view.findViewById(R.id.loading);
        mNoData = (TextView) view.findViewById(R.id.no_data);
        // The message is fixed here to the gift-specific text, because the layout inflated below
        // is the same one the info fragment uses.
        mNoData.setText(getResources()
                .getString(R.string.this_game_has_no_gift_package));
    }

    /**
     * 设置视图可见
     */
    private void setViewVisible(int ui_state) {
        // DETAIL shows the list and hides the whole loading frame. LOADING hides the list and
        // shows the frame with the spinner. NODATA hides the list and shows the frame with the
        // message instead of the spinner. Any other value changes nothing.
        switch (ui_state) {
            case Constants.DETAIL: {
                giftLv.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
            }
            break;

            case Constants.LOADING: {
                giftLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
            }
            break;

            case Constants.NODATA: {
                giftLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // With a null root the layout's own root layout_* attributes are not applied; the fragment
        // manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_app_game_info, null);

        initView();

        return view;
    }

    @Override
    public void onSuccess(int what, Object result) {

    }

    @Override
    public void onError(int what, int status) {

    }

    public void setData(String json) {
        // A null or empty string skips parsing and goes straight to the no-data state. Otherwise
        // the parsed list is given to a new adapter together with the session from BaseFragment,
        // replacing any earlier adapter.
        if (!TextUtils.isEmpty(json)) {
            List<GiftInfo> giftList = JsonMananger.jsonToList(json, GiftInfo.class);

            adapter = new AppGameGiftAdapter(getActivity(), giftList,mSession);
            giftLv.setAdapter(adapter);

            setViewVisible(Constants.DETAIL);
        } else {
            setViewVisible(Constants.NODATA);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreate because setData needs giftLv, which exists only after
        // onCreateView has returned.
        initData();
    }
}
