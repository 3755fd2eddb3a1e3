/*
 * Lists either the join records or the exit records of one guild, chosen by the index extra: 0 for
 * joins, 1 for exits. initData sets the title, asks the presenter for the matching list and
 * attaches an adapter over guildRecords. The presenter's answer arrives in
 * onGuildJoinRecordResult, which appends to that same list and refreshes the adapter. Swipe
 * refresh is disabled, so the gesture cannot trigger a reload.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GuildJoinRecordAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildJoinRecordContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildRecord;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GuildJoinRecordPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 公会加入记录/退出记录
 */
public class GuildJoinRecordActivity extends BasePlatformActivity<GuildJoinRecordContract.GuildJoinRecordPresenter> implements GuildJoinRecordContract.GuildJoinRecordView{

    /**
     * state becomes the index extra. Any value other than 0 or 1 leaves the title unset and sends
     * no request, so the list stays empty.
     */
    public static void start(Activity context,int state,int id){

        Intent intent = new Intent(context,GuildJoinRecordActivity.class);
        intent.putExtra("index",state);
        intent.putExtra("guildId",id);
        context.startActivity(intent);
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private GuildJoinRecordAdapter adapter;
    private int index;
    private int guildId;
    /**
     * The adapter shares this list by reference, so rows reach the screen by adding here and
     * calling notifyDataSetChanged.
     */
    private List<GuildRecord> guildRecords = new ArrayList<>();

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_join_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean checkIntentExtras(Bundle intent) {
        return super.checkIntentExtras(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mSwipeRefresh.setEnabled(false);
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        index = getIntent().getIntExtra("index",0);
        guildId = getIntent().getIntExtra("guildId",0);
        if (index == 0){
            titleBar.setTitle(getResources().getString(R.string.entry_record_1));
            presenter.getGuildJoinRecord(guildId);
        }else if (index == 1){
            titleBar.setTitle(getResources().getString(R.string.withdrawal_records));
            presenter.getGuildOutRecord(guildId);

        }
        // The adapter receives index as well as the shared list, and it is built whichever branch
        // ran.
        adapter = new GuildJoinRecordAdapter(this,index,guildRecords);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onGuildJoinRecordResult(List<GuildRecord> list) {
        // Results are appended without clearing earlier ones. Only a null list shows tvEmpty; an
        // empty list leaves the view blank with tvEmpty hidden.
        if (list != null){
            guildRecords.addAll(list);
            adapter.notifyDataSetChanged();
        }else{
            tvEmpty.setVisibility(View.VISIBLE);
            mListView.setEmptyView(tvEmpty);
        }
    }

    @Override
    protected GuildJoinRecordContract.GuildJoinRecordPresenter createPresenter() {
        return new GuildJoinRecordPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
