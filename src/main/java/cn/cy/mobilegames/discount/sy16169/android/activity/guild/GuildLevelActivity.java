/*
 * Shows a guild's level screen. initData passes the guild id from the intent to the presenter, and
 * onGuildLevelResult fills the views from the returned GuildLevel. The header shows the current
 * level, a percentage of the level table and the combat-power text. Below it, one row is inflated
 * for each list entry into lyGuildData.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildLevelContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildLevel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GuildLevelPresenter;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class GuildLevelActivity extends BasePlatformActivity<GuildLevelContract.GuildLevelPresenter>
        implements GuildLevelContract.GuildLevelView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.lyGuildData)
    LinearLayout lyGuildData;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvCurrentProgress)
    TextView tvCurrentProgress;
    @BindView(R.id.prBar)
    QMUIProgressBar prBar;
    @BindView(R.id.tvHighestLevel)
    QMUIRoundButton tvHighestLevel;

    private int guildId;

    /**
     * Stores the id under "guildId", which initData reads back with a default of 0.
     */
    public static void start(Activity activity, int guildId) {
        Intent intent = new Intent(activity, GuildLevelActivity.class);
        intent.putExtra("guildId", guildId);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
        // Makes the status bar translucent once the views are set up.
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    protected void initData() {
        super.initData();
        guildId = getIntent().getIntExtra("guildId", 0);
        presenter.getGuildLevel(guildId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected GuildLevelContract.GuildLevelPresenter createPresenter() {
        return new GuildLevelPresenter(this);
    }

    @Override
    public void onGuildLevelResult(GuildLevel data, String info) {
        if (data == null) {
            ToastUtils.showToast(info);
            return;
        }
        if (data.getInfo() != null) {
            tvLevel.setText("Level  " + data.getInfo().getLevel());
            // The level count is the size of the list, or 0 when the list is null; it is also
            // shown as the highest level.
            int levelCount = data.getList() == null ? 0 : data.getList().size();
            // The percentage is level divided by the count, times 100, truncated to an int. For
            // example, level 3 with 5 entries gives 3 / 5 * 100 = 60. A count of 0 gives 0 and
            // avoids dividing by zero.
            int progress = levelCount > 0
                    ? (int) (((double) (data.getInfo().getLevel()) / levelCount * 100)) : 0;
            tvCurrentProgress.setText(getResources().getString(R.string.current_progress) + progress + "%");
            prBar.setProgress(progress);
            tvHighestLevel.setText("LV." + levelCount);
            tvTitle.setText(getString(R.string.total_combat_power));
            tvContent.setText(data.getInfo().getP_combat());
        }
        // An empty or null list leaves any rows from an earlier result in place.
        List<GuildLevel.ListBean> list = data.getList();
        if (list != null && list.size() > 0) {
            // Clears old rows first so that a repeated result does not append duplicates.
            lyGuildData.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View view = View.inflate(this, R.layout.activity_guild_level_item, null);
                lyGuildData.addView(view);
                // These locals shadow the activity fields of the same names and refer only to the
                // views inside the row just inflated.
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvContent = view.findViewById(R.id.tvContent);
                View line = view.findViewById(R.id.line);
                tvTitle.setText(list.get(i).getLevel() + getResources().getString(R.string.level_5_guild));
                tvContent.setText(list.get(i).getCount());
                // Shows the divider on every row except the last.
                if (i < list.size() - 1) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }
            }
        }
    }
}
