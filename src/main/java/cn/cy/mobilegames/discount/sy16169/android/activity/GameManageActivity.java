/*
 * Manages which games belong to one guild. It is started with the guild id and the guild's current
 * games, and it loads all games and marks those with matching ids. Each check or uncheck from the
 * adapter updates the row and the local selection at once, then calls the presenter to add or
 * remove that game for the guild; the outcome is shown as a toast. Back or btnAdd posts a sticky
 * GuildInfoEvent and returns the selection under "selectGames". Search filters a full copy of the
 * list locally, and an empty box reloads it.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GameManageAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildInfoEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GameListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GameListPresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：公会游戏管理
 */
public class GameManageActivity extends BasePlatformActivity<GameListContract.GameListPresenter> implements GameListContract.GameListView {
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
     * Built over gameLists, so that list is changed in place and followed by notifyDataSetChanged.
     */
    private GameManageAdapter adapter;
    /**
     * From the launch intent, defaulting to 0, and sent to the presenter as a string.
     */
    private int guildId;

    private List<GameList> gameLists = new ArrayList<>();
    /**
     * The guild's games as changed on this screen; replaced in initData by the launch extra, which
     * may be null.
     */
    private List<GameList> selectedGames = new ArrayList<>();
    /**
     * Scratch list for one search.
     */
    private List<GameList> searchGames = new ArrayList<>();
    /**
     * Full copy of the last load, so each key is matched against every game.
     */
    private List<GameList> allGames = new ArrayList<>();

    /**
     * Filters the full loaded list into gameLists, so each key is matched against every game.
     * Clearing the box reloads the full list.
     */
    private void search(String key) {
        if (allGames == null || allGames.size() == 0) {
            return;
        }
        searchGames.clear();
        // Case-sensitive substring match on the name.
        for (int i = 0; i < allGames.size(); i++)
            if (allGames.get(i).getName().contains(key))
                searchGames.add(allGames.get(i));
        gameLists.clear();
        gameLists.addAll(searchGames);
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses keys different from the one the result comes back under ("selectGames").
     */
    public static void start(Activity activity, List<GameList> selectedGames, int guildId, int requestCode) {
        Intent intent = new Intent(activity, GameManageActivity.class);
        intent.putExtra("selectedGamesByGuildManage", (Serializable) selectedGames);
        intent.putExtra("guildId", guildId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void gameListFail() {
        // Only a toast; the refresh listener has already cleared the spinner.
        ToastUtils.showToast(R.string.failed_to_get_game);
    }

    @Override
    public void gameListSuccess(List<GameList> gameList) {
        if (gameList == null)
            return;
        // With no launch selection nothing is marked, and every game shows unselected.
        if (selectedGames != null)
            for (int i = 0; i < gameList.size(); i++)
                for (int j = 0; j < selectedGames.size(); j++)
                    if (gameList.get(i).getId().equals(selectedGames.get(j).getId()))
                        gameList.get(i).setSelected(true);
        allGames.clear();
        allGames.addAll(gameList);
        gameLists.clear();
        gameLists.addAll(gameList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddGameResult(boolean b) {
        // True shows the added message, false the add-failed message.
        ToastUtils.showToast(b ? getString(R.string.added) : getString(R.string.add_failed));
    }

    @Override
    public void onBackPressed() {
        // Posted sticky, so a subscriber that registers after this screen closes still receives
        // it.
        EventBus.getDefault().postSticky(new GuildInfoEvent(true));
        Intent intent = new Intent();
        intent.putExtra("selectGames", (Serializable) selectedGames);
        // The result is set before super.onBackPressed finishes the activity; after that it would
        // not reach the caller.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDelGameResult(boolean b) {
        ToastUtils.showToast(b ? R.string.removed : R.string.remove_failed);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        // The button behaves exactly like back, so the result and event are sent the same way.
        onBackPressed();
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getGameList();
        // Replaces the empty list from the field with the launch extra, which is null when the
        // extra is absent.
        selectedGames = (List<GameList>) getIntent().getSerializableExtra("selectedGamesByGuildManage");
        guildId = getIntent().getIntExtra("guildId", 0);
        adapter = new GameManageAdapter(this, gameLists);
        mListView.setAdapter(adapter);
        adapter.setOnCheckedListener(new GameManageAdapter.OnCheckedListener() {
            @Override
            public void addGames(int position, GameList game) {

                // Created on first use when the launch gave no selection, before the null-game
                // check, so the list exists from then on.
                if (selectedGames == null) {
                    selectedGames = new ArrayList<>();
                }
                if (game == null) return;
                game.setSelected(true);
                // The same object is set back at its position and redrawn, so the check mark shows
                // before the server answers.
                gameLists.set(position, game);
                adapter.notifyDataSetChanged();
                selectedGames.add(game);
                // The server call is made after the local change, and its result only triggers a
                // toast in onAddGameResult.
                presenter.addGame(game.getId(), String.valueOf(guildId));
            }

            @Override
            public void delGames(int position, GameList game) {
                // With no selection list, unchecking does nothing, and no server call is made.
                if (selectedGames == null) {
                    return;
                }
                game.setSelected(false);
                gameLists.set(position, game);
                adapter.notifyDataSetChanged();
                // Removes only the first entry with the same id, then stops.
                for (int i = 0; i < selectedGames.size(); i++)
                    if (selectedGames.get(i).getId().equals(game.getId())) {
                        selectedGames.remove(i);
                        break;
                    }
                // The server call goes out whether or not the game was found in the local
                // selection.
                presenter.delGame(game.getId(), String.valueOf(guildId));
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        // Reloads and drops the spinner at once; the search box text is left as it is.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getGameList();
            mSwipeRefreshLayout.setRefreshing(false);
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
                // A non-empty key filters locally; an empty one reloads the full list from the
                // presenter.
                if (!TextUtils.isEmpty(key)) {
                    search(key);
                } else {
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

    @Override
    public boolean isImmersive() {
        return false;
    }
}
