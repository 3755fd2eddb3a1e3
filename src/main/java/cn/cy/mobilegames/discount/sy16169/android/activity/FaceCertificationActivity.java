/*
 * Collects a real name and ID number and runs two requests in a fixed order: submit calls
 * presenter.getFace, and only its onFace callback calls presenter.getRealName. Both requests take
 * the values from the name and idNumber fields, which are set once both inputs pass validation.
 * When onRealName fires, the same values go into Session, a RefreshUserEvent is posted so other
 * screens can reload the user, a success toast shows and the screen closes.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.FaceVerifyContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.FaceVerifyPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 实名认证。姓名和身份证号先换取认证令牌（ac=getverifytoken），再提交实名（ac=shiming）；
 * 成功后记入 Session，交易等入口据此放行。
 */
public class FaceCertificationActivity extends BasePlatformActivity<FaceVerifyContract.Presenter> implements FaceVerifyContract.View {

    TitleBar mTitleBar;//标题栏
    ClearEditText etName;//真实姓名
    ClearEditText etIdNumber;//身份证号
    TextView mTvsubmit;//提交

    /**
     * The values sent with the token request, so the real-name request and the session get the
     * same ones even if the fields change meanwhile.
     */
    private String name;
    private String idNumber;

    /**
     * 启动当前界面
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FaceCertificationActivity.class));
    }

    @Override
    protected FaceVerifyContract.Presenter createPresenter() {
        return new FaceVerifyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_certification;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar = findViewById(R.id.title_bar);
        etName = findViewById(R.id.et_name);
        etIdNumber = findViewById(R.id.et_id_number);
        mTvsubmit = findViewById(R.id.tv_submit);
        mTitleBar.setOnTitleBarListener(this);
        mTitleBar.setTitle(getString(R.string.identity_authentication));
        etName.setHint(getString(R.string.notification_input_identity_authentication_name));
        etIdNumber.setHint(getString(R.string.notification_input_identity_authentication_id));
        mTvsubmit.setText(getString(R.string.submit));
    }

    @Override
    protected void initData() {
        super.initData();
        CommonUtil.fastClick(mTvsubmit, view -> {
            closeKeyBord(this, etIdNumber);
            String inputName = etName.getText().toString().trim();
            String inputId = etIdNumber.getText().toString().trim();
            // Checks run in order and stop at the first failure, so if both fields are blank only
            // the name prompt is shown; inputs are trimmed first, so a name of spaces counts as
            // empty.
            if (TextUtils.isEmpty(inputName)) {
                ToastUtils.showToast(getString(R.string.notification_input_identity_authentication_name));
            } else if (TextUtils.isEmpty(inputId)) {
                ToastUtils.showToast(getString(R.string.notification_input_identity_authentication_id));
            } else {
                // The fields are written only when both inputs are valid, so a rejected submit
                // leaves the values from any earlier submit in place.
                name = inputName;
                idNumber = inputId;
                // The presenter hands (idNumber, name) on to MineManager in that order.
                presenter.getFace(idNumber, name);
            }
        });
    }

    /**
     * 令牌已发：提交实名
     */
    @Override
    public void onFace(String token) {
        // This depends on the submit handler having filled idNumber and name before getFace, since
        // both requests read those fields.
        presenter.getRealName(idNumber, name);
    }

    @Override
    public void onRealName() {
        // Session is written before the event is posted, so a subscriber that reads Session while
        // handling RefreshUserEvent sees the new name and ID number.
        Session session = Session.get(this);
        session.setRealname(name);
        session.setIdNumber(idNumber);
        EventBus.getDefault().post(new RefreshUserEvent(false));
        ToastUtils.showToast("实名认证成功");
        // The screen closes only on success; a failed step never reaches this callback, so the
        // form stays open for another try.
        finish();
    }
}
