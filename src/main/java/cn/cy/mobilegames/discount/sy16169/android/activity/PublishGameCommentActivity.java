/*
 * Lets the user write a comment and pick a star rating for an app whose id arrives as the "appid"
 * extra. The rating bar's listener keeps the latest rating in start. The title bar's right button
 * reads the text, rejects empty input with a toast, and otherwise passes the id, text and rating
 * to the presenter. The presenter answers through onCommentResult, where any non-null result shows
 * a moderation notice and closes the screen.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GameCommentContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameCommentList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GameCommentPresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.widget.RatingBar;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class PublishGameCommentActivity extends BasePlatformActivity<GameCommentContract.Presenter> implements GameCommentContract.GamesCommentView {
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    /**
     * Defaults to 5 if the user never touches the bar. It is truncated to int when sent, so a
     * rating of 3.5 goes out as 3.
     */
    private float start=5;
    private String appid;

    /**
     * The id is stored under "appid" and read back in initData.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, PublishGameCommentActivity.class);
        intent.putExtra("appid", id);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mTitleBar.setOnTitleBarListener(this);
        ratingBar.setClickable(true);
        appid = getIntent().getStringExtra("appid");
        // The lambda parameter shadows the field, so this.start is needed to store the new rating.
        ratingBar.setOnRatingChangeListener(start -> this.start=start);
    }

    @Override
    protected GameCommentContract.Presenter createPresenter() {
        return new GameCommentPresenter(this);
    }

    @Override
    public void onRightClick(View view) {
        String strComment = etComment.getText().toString();
        // isEmpty only catches zero-length text, so a comment of spaces only is still sent.
        if (TextUtils.isEmpty(strComment)) {
            ToastUtils.showToast(getResources().getString(R.string.please_enter_a_comment));
        }else{
            presenter.comment(appid,strComment, (int) start);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_game_comment;
    }
    /**
     * This screen only posts comments and ignores list results.
     */
    @Override
    public void onGameCommentListResult(GameCommentList list) {

    }


    @Override
    public void onCommentResult(SuperResult result) {
        // A null result shows nothing and leaves the screen open.
        if (result!=null) {
            ToastUtils.showToast(getResources().getString(R.string.commend_moderated));
            finish();

        }else{
            if (result != null) {
                ToastUtils.showToast(result.getMsg());
            }
        }

    }
}
