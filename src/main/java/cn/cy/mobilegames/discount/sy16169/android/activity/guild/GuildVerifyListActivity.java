/*
 * Shows the pending join requests for one guild and lets the user approve a checked subset of
 * them. start() puts the guild id in the intent, and initData reads it, asks the presenter for the
 * list and attaches an adapter that shares the guildVerifyLists instance. The adapter reports each
 * change of selection through its OnCheckedListener, which replaces selectedUids. The approve
 * button joins those uids and sends them to the presenter. onRatifyJoinResult shows a toast, and
 * on success it posts a sticky GuildInfoEvent and closes the screen.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.GuildVerifyListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildInfoEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildVerifyListContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildVerifyList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GuildVerifyListPresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuildVerifyListActivity extends BasePlatformActivity<GuildVerifyListContract.GuildVerifyListPresenter> implements GuildVerifyListContract.GuildVerifyListView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvJoinNum)
    TextView tvJoinNum;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.btnRatify)
    TextView btnRatify;
    @BindView(R.id.lyBottom)
    RelativeLayout lyBottom;
    private GuildVerifyListAdapter adapter;
    /**
     * Filled from the "guildId" extra in initData, or 0 if the extra is absent, and then used both
     * to fetch the list and to approve requests.
     */
    private int guildId;
    private List<GuildVerifyList> guildVerifyLists = new ArrayList<>();
    /**
     * Starts empty, and from then on holds whatever list the adapter last passed to its
     * OnCheckedListener, since the reference is replaced rather than copied.
     */
    private List<String> selectedUids = new ArrayList<>();
    /**
     * The "guildId" key written here must match the key read in initData.
     */
    public static void start(Activity context, int id) {
        Intent intent = new Intent(context, GuildVerifyListActivity.class);
        intent.putExtra("guildId", id);
        context.startActivity(intent);
    }

    /**
     * The select-all listener registered here calls into adapter, which is only assigned in
     * initData.
     */
    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking or unchecking the box changes every row through the adapter, not just
                // the rows that are visible.
                if(isChecked){
                    adapter.allSel();
                }else{
                    adapter.allUnSel();
                }
            }
        });
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected GuildVerifyListContract.GuildVerifyListPresenter createPresenter() {
        return new GuildVerifyListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_verify_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // The intent extra is read here and not in checkIntentExtras, which only defers to the
        // base class.
        guildId = getIntent().getIntExtra("guildId",0);
        // The presenter takes the id as a string here, while ratifyJoin takes it as an int.
        presenter.getGuildVerifyList(String.valueOf(guildId));
        // The adapter gets the same list instance, so appending to guildVerifyLists in
        // onGuildVerifyListResult changes what it shows.
        adapter = new GuildVerifyListAdapter(this,guildVerifyLists);
        mListView.setAdapter(adapter);
        adapter.setOnCheckedListener(new GuildVerifyListAdapter.OnCheckedListener() {
            @Override
            public void onChecked(List<String> selectedUids) {
                GuildVerifyListActivity.this.selectedUids = selectedUids;
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onGuildVerifyListResult(List<GuildVerifyList> results) {
        // A null result counts as an empty list: the empty view is shown and the approve bar is
        // hidden. A non-null empty list instead shows the bar with a count of 0.
        if(results == null){
            mListView.setEmptyView(tvEmpty);
            lyBottom.setVisibility(View.GONE);
        }else{
            lyBottom.setVisibility(View.VISIBLE);
            //申请入会(n)
            tvJoinNum.setText(getString(R.string.apply_for_membership)+"("+results.size() +")");
            // Results are appended rather than replacing what is there, and the adapter then
            // rebuilds its check states from the whole list.
            guildVerifyLists.addAll(results);
            adapter.initCheckState(guildVerifyLists);
        }
    }

    @Override
    public void onRatifyJoinResult(boolean isSuccess) {
        // A toast is shown for success and for failure, but the screen stays open only on failure.
        ToastUtil.showShortToast(this,isSuccess ? getResources().getString(R.string.success):getResources().getString(R.string.failure));
        if(isSuccess){
            // The event is sticky, so a subscriber that registers after this screen closes still
            // gets it.
            EventBus.getDefault().postSticky(new GuildInfoEvent(true));
            finish();
        }
    }


    @OnClick({R.id.btnRatify})
    public void onViewClicked() {
        // With no user selected, nothing is sent and only a hint toast is shown.
        if(selectedUids == null || selectedUids.size() == 0){
            //please select a user.
            ToastUtil.showShortToast(this,getResources().getString(R.string.please_select_a_user));
        }else{
            // The uids are joined with commas and no comma after the last one, so ["12","34","56"]
            // becomes "12,34,56" and a single uid "12" stays "12".
            StringBuffer uids = new StringBuffer();
            for(int i=0;i<selectedUids.size();i++){
                uids.append(selectedUids.get(i));
                if(i !=selectedUids.size() -1){
                    uids.append(",");
                }
            }
            presenter.ratifyJoin(uids.toString(),guildId);
        }
    }
}
