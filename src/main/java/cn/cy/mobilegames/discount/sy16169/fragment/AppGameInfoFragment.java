/*
 * Shows a list of information entries for one game, parsed from a JSON string passed in the
 * fragment arguments under "json". The views come from the same layout the gift fragment uses,
 * with a game-information no-data message. Once the activity is created, the JSON either fills the
 * list through a new adapter or switches the frame to the no-data message. No request is made
 * here, so the request callbacks have empty bodies.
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
import cn.cy.mobilegames.discount.sy16169.adapter.AppGameInfoAdapter;
import cn.cy.mobilegames.discount.sy16169.model.InfoBrief;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;

import java.util.List;

public class AppGameInfoFragment extends BaseFragment {

    private View view;
    private ListView gameInfoLv;
    private TextView mNoData;// 无信息提示
    private ProgressBar mProgressBar;
    private FrameLayout loadView;

    private int nextPage;
    private int totalPage;
    private AppGameInfoAdapter adapter;

    private void initView() {
        gameInfoLv = (ListView) view.findViewById(R.id.game_info_lv);

        mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(getActivity()));

        loadView = (FrameLayout) view.findViewById(R.id.loading);
        mNoData = (TextView) view.findViewById(R.id.no_data);
        // The shared layout has no text of its own for this case, so the info-specific message is
        // set once here.
        mNoData.setText(getResources()
                .getString(R.string.no_information_for_this_game));

    }

    /**
     * 设置视图可见
     */
    private void setViewVisible(int ui_state) {
        // DETAIL hides the loading frame so the list shows alone. LOADING shows the spinner inside
        // the frame. NODATA swaps the spinner for the message. Unknown states leave the views as
        // they are.
        switch (ui_state) {
            case Constants.DETAIL: {
                gameInfoLv.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
            }
            break;

            case Constants.LOADING: {
                gameInfoLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
            }
            break;

            case Constants.NODATA: {
                gameInfoLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent; the root's layout_* attributes are therefore ignored and the
        // fragment manager attaches the view.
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
        // A null or empty string shows the no-data message without parsing. Unlike the gift list,
        // this adapter is built without the session.
        if (!TextUtils.isEmpty(json)) {
            List<InfoBrief> infoBriefs = JsonMananger.jsonToList(json, InfoBrief.class);

            adapter = new AppGameInfoAdapter(getActivity(), infoBriefs);
            gameInfoLv.setAdapter(adapter);

            setViewVisible(Constants.DETAIL);
        } else {
            setViewVisible(Constants.NODATA);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments bundle must exist, or getArguments() returns null and this throws. The
        // work happens here because gameInfoLv is bound only in onCreateView, which runs first.
        String json = getArguments().getString("json");
        setData(json);
    }
}
