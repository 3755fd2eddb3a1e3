/*
 * Lets the user rename one group level. The group id, level number and current custom name arrive
 * as extras from start, and the current name fills the text box. The title bar's right button
 * sends the trimmed new name to the presenter. On success the presenter calls
 * onGroupUserLevelName, which shows a toast and closes the screen.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.keywordfilter.WordFilter;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.GroupLevelEditNameContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.GroupLevelEditNamePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

/****
 * 群等级修改名称
 *
 */
public class GroupchatLevelEditNameActivity extends BasePlatformActivity<GroupLevelEditNameContract.Presenter>
        implements  GroupLevelEditNameContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.etlevelName)
    EditText etlevelName;
    @BindView(R.id.iv_del)
    ImageView ivdel;
    /**
     * Level number from the "level" extra; 0 when the extra is absent.
     */
    private  int level;
    private String  tid;
    /**
     * Existing custom name, used only to fill the text box in initData.
     */
    private String  cusName;

    public static void start(Activity activity,String tid,int level,String cusName) {
        Intent intent = new Intent(activity, GroupchatLevelEditNameActivity.class);
        intent.putExtra("tid",tid);
        intent.putExtra("level",level);
        intent.putExtra("cusName",cusName);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        if(bundle!=null){
            level=bundle.getInt("level", 0);
            tid=bundle.getString("tid");
            cusName=bundle.getString("cusName");
        }
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat_level_edit_name;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(GroupchatLevelEditNameActivity.this);
    }

    @Override
    protected void initData() {
        super.initData();
        etlevelName.setText(cusName);
        // The clear icon starts visible only when there is an initial name. INVISIBLE keeps the
        // icon's space in the layout.
        if(TextUtils.isEmpty(cusName)){
            ivdel.setVisibility(View.INVISIBLE);
        }else{
            ivdel.setVisibility(View.VISIBLE);
        }
        // 删除输入框内容
        CommonUtil.fastClick(ivdel,view -> {
            // Clearing the box also hides the icon, since there is nothing left to delete.
            etlevelName.setText("");
            ivdel.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    protected GroupLevelEditNameContract.Presenter createPresenter() {
        return new GroupLevelEditNamePresenter(this);
    }

    @Override
    public void onGroupUserLevelName() {
        showToast(getResources().getString(R.string.successfully_modified));
        finish();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Trimmed, so input such as "  " becomes empty and is not sent.
        String name = etlevelName.getText().toString().trim();
        // An empty name returns silently, with no toast.
        if (TextUtils.isEmpty(name) || name.equals("")) {
            return;
        }

        // A name flagged by WordFilter shows a warning toast and is not sent.
        if (WordFilter.isFilterJk(name)) {
            showToast(getResources().getString(R.string.word_sensitive));
            return;
        }
        // The level goes to the presenter as text, for example 3 becomes "3".
        presenter.setGroupUserLevelName(tid,String.valueOf(level),name);
    }
}
