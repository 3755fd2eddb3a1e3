/*
 * Shows the list of levels for one group chat and opens a name editor when a level is tapped. The
 * group id comes in as the "tid" extra through start and is read in checkIntentExtras. It is then
 * sent to the presenter each time the screen resumes. The presenter answers through onGroupLevel,
 * which replaces the adapter's rows.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.adapter.GroupLevelAdapter;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupLevelContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupLevel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.GroupLevelPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import java.util.List;

/***
 *
 *  群内等级设置
 */
public class GroupchatLevelActivity  extends BasePlatformActivity<GroupLevelContract.Presenter>
        implements GroupLevelContract.View{

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private GroupLevelAdapter  adapter;
    /**
     * Group id from the "tid" extra. It stays null when no extras bundle arrives, and it is passed
     * both to the presenter and to the name editor.
     */
    private  String tid;

    public static void start(Activity activity,String tid) {
        Intent intent = new Intent(activity, GroupchatLevelActivity.class);
        intent.putExtra("tid",tid);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        // Reads tid before delegating, and returns the base class's check result unchanged.
        if(bundle != null){
            tid = bundle.getString("tid");
        }

        return super.checkIntentExtras(bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat_level;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerEx(this));
        adapter=new GroupLevelAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<GroupLevel>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<GroupLevel> holder, GroupLevel data) {
                // Passes the tapped row's level number and current custom name so the editor can
                // fill in the old name.
                GroupchatLevelEditNameActivity.start(GroupchatLevelActivity.this,tid,data.getLevel(),data.getCustom_name());
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<GroupLevel> holder, GroupLevel data) {

            }
        });

    }

    @Override
    protected GroupLevelContract.Presenter createPresenter() {
        return new GroupLevelPresenter(this);
    }

    @Override
    public void onGroupLevel(List<GroupLevel> list) {
        // A null or empty result keeps the old rows instead of clearing them. For example, an
        // empty list arriving after three rows still leaves three rows shown.
        if(list!=null && list.size()>0){
            adapter.clear();
            adapter.add(list);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so a name saved in the editor appears once the
        // user comes back.
        presenter.getGroupLevelList(tid);
    }
}
