/*
 * Lets the user pick games for a group from the full list that the presenter loads. Games whose
 * ids match the ones passed in arrive already checked. Typing filters the list by name, and
 * checking or unchecking a row updates selectedGames. On Add, type 0 returns the chosen GameList
 * objects directly. Any other type joins their ids with commas, sends them through
 * groupChatAddGames, and returns the joined string once onAddGameResult reports success. allGames
 * keeps the last full load so the filter can work without reloading.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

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
import cn.cy.mobilegames.discount.sy16169.android.adapter.GroupChatGameManageAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildInfoEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GameListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GameListPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupchatGameManageActivity extends BasePlatformActivity<GameListContract.GameListPresenter> implements GameListContract.GameListView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.etSearchGame)
    EditText etSearchGame;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.btnAdd)
    Button btnAdd;

    private GroupChatGameManageAdapter adapter;
    /**
     * This is the same list instance the adapter displays. It is changed in place with clear and
     * addAll so the adapter sees the new contents.
     */
    private List<GameList> gameLists = new ArrayList<>();//首先是所有的游戏
    /**
     * checkIntentExtras replaces this list with the one from the intent, so it can become null
     * when that extra is absent.
     */
    private List<GameList> selectedGames = new ArrayList<>();
    /**
     * Set by the non-zero-type branch of onViewClicked and read in onAddGameResult when the server
     * call succeeds.
     */
    private StringBuffer sb;

    private String tid;
    private int type;
    private List<GameList> searchGames = new ArrayList<>();
    private List<GameList> allGames = new ArrayList<>();

    //搜索方法
    private void search(String searchString) {
        // Before the first successful load there is nothing to filter, so typing does nothing.
        if (allGames == null || allGames.size() == 0) {
            return;
        }
        searchGames.clear();
        for (int i = 0; i < allGames.size(); i++) {
            // Matching is a case-sensitive substring test. For example, "ab" matches "xabc" but
            // not "XAB".
            if (allGames.get(i).getName().contains(searchString)) {
                searchGames.add(allGames.get(i));
            }
        }
        gameLists.clear();
        gameLists.addAll(searchGames);
        adapter.notifyDataSetChanged();
    }

    public static void start(Activity activity, List<GameList> gameLists, String tid, int requestCode, int type) {
        Intent intent = new Intent(activity, GroupchatGameManageActivity.class);
        // The cast needs a list that is Serializable, such as the ArrayList the edit screen
        // builds.
        intent.putExtra("selectedGamesByGuildManage", (Serializable) gameLists);
        intent.putExtra("tid", tid);
        intent.putExtra("type", type);
        // The caller's onActivityResult receives this request code (the edit screen uses 101).
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupchat_games;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        // The spinner is stopped right away and does not wait for the reload to answer.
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
                String searchString = s.toString();
                // Clearing the text triggers a fresh load instead of restoring allGames.
                // gameListSuccess then resets both the full list and the visible list.
                if (!TextUtils.isEmpty(searchString)) {
                    search(searchString);
                } else {
                    presenter.getGameList();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getGameList();
        // The adapter wraps gameLists itself, so later in-place changes to that list are what it
        // draws.
        adapter = new GroupChatGameManageAdapter(this, gameLists);
        mListView.setAdapter(adapter);
        adapter.setOnCheckedListener(new GroupChatGameManageAdapter.OnCheckedListener() {
            @Override
            public void addGames(int position, GameList game) {
                // If the intent extra was absent, the selection list is created on the first
                // check.
                if (selectedGames == null) {
                    selectedGames = new ArrayList<>();
                }
                if (game != null) {
                    game.setSelected(true);
                    gameLists.set(position, game);
                    adapter.notifyDataSetChanged();
                    selectedGames.add(game);
                }
            }

            @Override
            public void delGames(int position, GameList game) {
                if (selectedGames == null) {
                    return;
                }
                game.setSelected(false);
                gameLists.set(position, game);
                adapter.notifyDataSetChanged();
                for (int i = 0; i < selectedGames.size(); i++) {
                    if (selectedGames.get(i).getId().equals(game.getId())) {
                        selectedGames.remove(i);
                        break;
                    }
                }
            }
        });

    }

    @Override
    protected boolean checkIntentExtras(Bundle intent) {
        if (null != intent) {
            // Values are read from getIntent(), not from the bundle parameter, which is only
            // tested for null.
            selectedGames = (List<GameList>) getIntent().getSerializableExtra("selectedGamesByGuildManage");
            tid = getIntent().getStringExtra("tid");
            type = getIntent().getIntExtra("type", 0);
        }
        return super.checkIntentExtras(intent);
    }

    @Override
    protected GameListContract.GameListPresenter createPresenter() {
        return new GameListPresenter(this);
    }

    @Override
    public void gameListSuccess(List<GameList> gameLists) {
        // A null result is ignored. The nested loop marks every loaded game whose id appears in
        // selectedGames. For example, selected ids {"5"} and loaded ids "3","5" leave only the
        // second one marked.
        if (gameLists == null) {
            return;
        }
        if (selectedGames != null) {
            for (int i = 0; i < gameLists.size(); i++) {
                for (int i1 = 0; i1 < selectedGames.size(); i1++) {
                    if (gameLists.get(i).getId().equals(selectedGames.get(i1).getId())) {
                        gameLists.get(i).setSelected(true);
                    }
                }
            }
        }
        // allGames keeps the full result for later searches. this.gameLists is the adapter's list,
        // which the parameter of the same name shadows.
        allGames.clear();
        allGames.addAll(gameLists);
        this.gameLists.clear();
        this.gameLists.addAll(gameLists);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void gameListFail() {
        ToastUtil.showShortToast(this, R.string.failed_to_get_game);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back posts a sticky GuildInfoEvent and finishes without setting a result. The caller
        // therefore gets the default canceled result and keeps its old ids.
        EventBus.getDefault().postSticky(new GuildInfoEvent(true));
        finish();
    }

    @Override
    public void onAddGameResult(boolean addSuccess) {
        // On success the joined id string built in onViewClicked is returned to the caller under
        // "selectGames".
        ToastUtil.showShortToast(this, getString(addSuccess ? R.string.added : R.string.add_failed));
        if (addSuccess) {
            Intent intent = new Intent();
            intent.putExtra("selectGames", sb.toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDelGameResult(boolean delSuccess) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler through the matching ViewBinding
        // class.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        if (selectedGames == null || selectedGames.size() == 0) {
            ToastUtil.showShortToast(this, R.string.please_choose_to_enter_the_game);
            return;
        }
        // Both branches use the key "selectGames". Type 0 puts the list of GameList objects under
        // it, while the other branch later puts a comma-joined String there.
        if (type == 0) {
            Intent intent = new Intent();
            intent.putExtra("selectGames", (Serializable) selectedGames);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            sb = new StringBuffer();
            // The comma is added after every id except the last. For example, ids "7","9","12"
            // become "7,9,12".
            for (int i = 0; i < selectedGames.size(); i++) {
                if (i < selectedGames.size() - 1) {
                    sb.append(selectedGames.get(i).getId() + ",");
                } else {
                    sb.append(selectedGames.get(i).getId());
                }
            }
            // The screen stays open until the presenter reports back through onAddGameResult.
            presenter.groupChatAddGames(tid, sb.toString());
        }
    }

}
