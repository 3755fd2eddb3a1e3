/*
 * Lets the user change their nickname in two stages. A right click on the title bar takes the
 * trimmed text, rejects it if empty, and passes it with the session username to the presenter.
 * When the presenter reports success through onNickname, update sends the same value to the IM
 * user profile through UserHelper. The profile field is chosen by the int key from the launching
 * intent. If that update succeeds, a toast is shown and finishActivities(2) runs.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.helper.UserHelper;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.NicknameContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.NicknamePresenter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 昵称
 */
public class NicknameActivity extends BasePlatformActivity<NicknameContract.Presenter> implements NicknameContract.View {
    /**
     * Intent extra name under which start stores the key that selects which profile field update
     * writes.
     */
    private final static String EXTRA_KEY = "EXTRA_KEY";
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.etNickname)
    EditText etNickname;
    /**
     * Maps the launch key to a profile field. It is created on first use and holds only the entry
     * 1 to Name.
     */
    private Map<Integer, UserInfoFieldEnum> fieldMap;

    private String username;
    private String nickname;

    /**
     * Stays 0 when there are no extras. It becomes -1 when extras exist but lack EXTRA_KEY.
     */
    private int key;

    public static void start(Activity context, int key) {
        Intent intent = new Intent(context, NicknameActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        context.startActivity(intent);
    }

    @Override
    protected NicknameContract.Presenter createPresenter() {
        return new NicknamePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);

        Session session = Session.get(this);
        // The username is read from the session once, here, and is reused for every save attempt.
        username = session.getUserName();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The nickname is stored in a field, not a local, because onNickname later runs as a
        // presenter callback and sends this same value to update.
        nickname = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showToast(getResources().getString(R.string.nicknamed_empty));
            return;
        }
        // The result comes back through onNickname; nothing here changes the profile directly.
        presenter.nickname(nickname, username);
    }

    @Override
    public void onNickname() {
        update(nickname);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        if (extras != null) {
            // For any key other than 1, such as the default -1, fieldMap.get in update returns
            // null.
            key = extras.getInt(EXTRA_KEY, -1);
        }
        return super.checkIntentExtras(extras);
    }

    private void update(Serializable value) {
        RequestCallbackWrapper<Void> callback = new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Only success and timeout are handled; any other result code produces no
                // feedback.
                if (code == ResponseCode.RES_SUCCESS) {
                    onUpdateCompleted();
                } else if (code == ResponseCode.RES_ETIMEOUT) {
                    showToast(getResources().getString(R.string.setting_failed_please_try_again));
                }
            }
        };

        // The map is built lazily on the first update and reused after that.
        if (fieldMap == null) {
            fieldMap = new HashMap<>();
            fieldMap.put(1, UserInfoFieldEnum.Name);
        }
        UserHelper.update(fieldMap.get(key), value, callback);
    }

    private void onUpdateCompleted() {
        showToast(getResources().getString(R.string.successfully_modified));
        finishActivities(2);
    }
}
