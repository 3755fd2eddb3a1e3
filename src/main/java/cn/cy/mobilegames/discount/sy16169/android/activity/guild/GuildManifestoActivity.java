/*
 * Lets the user edit one of three guild texts (declaration, introduction or group rules) and hands
 * the result back to the screen that opened it. startResult launches it for a result with the
 * "index" and "str" extras. initData uses them to pre-fill the field and pick the hint and title,
 * and for index 0 it caps typing at 20 characters. Tapping the right title button runs
 * onRightClick. That checks the trimmed text and finishes with RESULT_OK and a "text" extra, or
 * shows a toast and stays open.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.keywordfilter.WordFilter;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

public class GuildManifestoActivity extends BasePlatformActivity implements OnTitleBarListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.etManifesto)
    EditText etManifesto;

    /**
     * Kind of text being edited, read once in initData from the "index" extra (0 if absent) and
     * read again by onRightClick to pick messages and length rules. Values other than 0, 1 or 2
     * get no hint, title or kind-specific toast.
     */
    private int index;

    /**
     * Opens the editor for a result under request code code. The caller gets the edited text from
     * the returned Intent's "text" extra when the result code is RESULT_OK.
     */
    public static void startResult(Activity activity, int index, String str, int code) {
        Intent intent = new Intent(activity, GuildManifestoActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("str", str);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        return super.checkIntentExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_manifesto;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Routes the right title button, labelled with the complete string, to onRightClick.
        titleBar.setOnTitleBarListener(this);
        titleBar.setRightTitle(getString(R.string.complete));
        titleBar.setRightColor(getResources().getColor(R.color.gray_63));
    }

    @Override
    protected void initData() {
        super.initData();
        String guildManifesto = getIntent().getStringExtra("str");
        // A missing or empty starting text leaves the field blank so the hint is visible.
        if (!TextUtils.isEmpty(guildManifesto)) {
            etManifesto.setText(guildManifesto);
        }

        index = getIntent().getIntExtra("index", 0);
        if (index == 0) {
            etManifesto.setHint(getResources().getString(R.string.input_guild_declaration_hint));
            // Only index 0 limits input while typing, to 20 characters. Indexes 1 and 2 are
            // instead checked on submit for 20 to 200 characters.
            etManifesto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            titleBar.setTitle(getResources().getString(R.string.guild_declaration));
        } else if (index == 1) {
            etManifesto.setHint(getResources().getString(R.string.please_enter_the_guild_profile_20));
            titleBar.setTitle(getResources().getString(R.string.guild_introduction));
        } else if (index == 2) {
            etManifesto.setHint(getResources().getString(R.string.please_enter_a_group_rule_20));
            titleBar.setTitle(getResources().getString(R.string.group_rule_1));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This screen does all its work locally, so it has no presenter.
     */
    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public void onRightClick(View v) {
        // Trimming first makes text of only spaces count as empty. For example "  abc  " is
        // checked and returned as "abc".
        String str = etManifesto.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            if (index == 0) {
                ToastUtil.showShortToast(this, getResources().getString(R.string.input_guild_declaration_hint_1));
            } else if (index == 1) {
                ToastUtil.showShortToast(this, getResources().getString(R.string.input_guild_introduce_hint));
            } else if (index == 2) {
                ToastUtil.showShortToast(this, getResources().getString(R.string.please_enter_group_rules));
            }
            return;
        }
        // Length is counted on the trimmed string. A length of 19 is rejected, 20 and 200 pass,
        // and 201 is rejected.
        if (index == 1 && (str.length() < 20 || str.length() > 200)) {
            ToastUtil.showShortToast(this, getResources().getString(R.string.guild_profile_must_be_20_200_characters));
            return;
        }
        if (index == 2 && (str.length() < 20 || str.length() > 200)) {
            ToastUtil.showShortToast(this, getResources().getString(R.string.group_rule_must_be_20_200_characters));
            return;
        }
        // The sensitive-word check runs for every index, but only after the empty and length
        // checks have passed.
        if (WordFilter.isFilterJk(str)) {
            ToastUtil.showShortToast(this, getResources().getString(R.string.word_sensitive));
            return;
        }
        Intent intent = new Intent();
        // The result holds the trimmed text that the checks above ran on.
        intent.putExtra("text", str);
        setResult(RESULT_OK, intent);
        finish();
    }
}
