/*
 * Lets the user pick games to add to a guild and sends the picked list back to the calling screen.
 * It is launched with the current selection and asks the presenter for all games. Games whose id
 * is already selected are marked, and the screen keeps a full copy in allGames and a displayed
 * list in gameLists. Typing filters the list locally, clearing the box reloads it, and btnAdd
 * returns the selection under the same "selectGames" key the launch used. The searchAll flag
 * decides whether a reload restores check state or search state in the adapter.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.SettledGameListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GameListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GameListPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 加入公会游戏列表
 */
public class GameListActivity extends BasePlatformActivity<GameListContract.GameListPresenter> implements GameListContract.GameListView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.etSearchGame)
    EditText etSearchGame;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Built over gameLists, which is why gameLists is cleared and refilled in place, never
     * replaced.
     */
    private SettledGameListAdapter adapter;
    private List<GameList> gameLists = new ArrayList<>();
    /**
     * Scratch list for one search; cleared on each call.
     */
    private List<GameList> searchGames = new ArrayList<>();
    /**
     * Starts as the launch selection, then is replaced by each list the adapter reports; it is
     * what btnAdd returns.
     */
    private List<GameList> selectedGames = new ArrayList<>();
    private List<GameList> oldGames;
    /**
     * Full copy of the last loaded list, so each search filters all games rather than the previous
     * results.
     */
    private List<GameList> allGames = new ArrayList<>();

    /**
     * Set when the search box is emptied, so that reload uses setSearchState; pull-to-refresh and
     * a typed key set it back to false.
     */
    private boolean searchAll;

    /**
     * Filters the full loaded list into gameLists, so each key is matched against every game. An
     * empty query brings the full list back, through a reload.
     */
    private void search(String key) {
        // Before the first successful load there is nothing to filter, and the list is left as it
        // is.
        if (allGames.size() == 0) {
            return;
        }
        searchGames.clear();
        for (int i = 0; i < allGames.size(); i++) {
            // Case-sensitive substring match: key "ab" matches "Fabc" but not "AB Game".
            if (allGames.get(i).getName().contains(key)) {
                searchGames.add(allGames.get(i));
            }
        }
        gameLists.clear();
        gameLists.addAll(searchGames);
        adapter.setSearchState(gameLists);
    }

    /**
     * The list must be Serializable (an ArrayList is) to be cast; it is read back in initData
     * under the same key.
     */
    public static void startForResult(Activity activity, List<GameList> selectedGames, int requestCore) {
        Intent intent = new Intent(activity, GameListActivity.class);
        intent.putExtra("selectGames", (Serializable) selectedGames);
        activity.startActivityForResult(intent, requestCore);
    }

    @Override
    public void gameListFail() {
        // Stops the refresh spinner before showing the error.
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtil.showShortToast(this, R.string.failed_to_get_game);
    }

    @Override
    public void gameListSuccess(List<GameList> gameList) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null result stops the spinner and leaves the list unchanged.
        if (gameList == null) {
            return;
        }
        // Compares ids, not objects, so fresh objects from the server are marked when they match
        // an earlier selection.
        for (int i = 0; i < gameList.size(); i++) {
            for (int j = 0; j < selectedGames.size(); j++) {
                if (gameList.get(i).getId().equals(selectedGames.get(j).getId())) {
                    gameList.get(i).setSelected(true);
                }
            }
        }
        if (this.gameLists != null) {
            this.gameLists.clear();
        }
        // The displayed list and the full copy both take the new result.
        this.gameLists.addAll(gameList);
        allGames.clear();
        allGames.addAll(gameList);
        // After the box was emptied, the adapter gets search state; otherwise it rebuilds check
        // state.
        if (searchAll) {
            adapter.setSearchState(gameLists);
        } else {
            adapter.initCheckState(gameLists);
        }
    }

    @Override
    public void onAddGameResult(boolean b) {

    }

    @Override
    public void onDelGameResult(boolean b) {

    }

    @Override
    protected void initData() {
        super.initData();
        // Marking in gameListSuccess reads selectedGames when the result arrives, so the launch
        // selection must already be assigned by then.
        presenter.getGameList();
        // Null when the activity was started without the extra.
        selectedGames = (List<GameList>) getIntent().getSerializableExtra("selectGames");
        oldGames = selectedGames;
        adapter = new SettledGameListAdapter(this, gameLists);
        mListView.setAdapter(adapter);
        adapter.setOnCheckedListener(new SettledGameListAdapter.OnCheckedListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onCheckedChanged(List<GameList> selectedGames) {
                // The adapter's list replaces the field outright, so it becomes what is returned.
                GameListActivity.this.selectedGames = selectedGames;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        // With nothing picked, a toast is shown and the screen stays open.
        if (selectedGames == null || selectedGames.size() == 0) {
            ToastUtil.showShortToast(this, R.string.please_choose_to_enter_the_game);
            return;
        }
        Intent intent = new Intent();
        // Returned under the same key the launch used.
        intent.putExtra("selectGames", (Serializable) selectedGames);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the search flag and the adapter's check state before reloading,
                // and drops the spinner at once.
                searchAll = false;
                adapter.clearCheckState();
                presenter.getGameList();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        etSearchGame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // A non-empty key filters locally; an empty one reloads from the presenter with
                // searchAll set.
                if (!TextUtils.isEmpty(key)) {
                    searchAll = false;
                    search(key);
                } else {
                    searchAll = true;
                    presenter.getGameList();
                }
            }
        });
    }

    @Override
    protected GameListContract.GameListPresenter createPresenter() {
        return new GameListPresenter(this);
    }

    @Override
    protected boolean checkIntentExtras(Bundle savedInstanceState) {
        return super.checkIntentExtras(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_guild_add_games;
    }

}
