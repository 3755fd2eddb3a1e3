/*
 * The type extra sets both the title and the upload folder. Album and camera taps go to
 * CameraHelp. This activity forwards only RESULT_OK results to CameraHelp, which calls imageResult
 * with a file name or null. imageResult shows the picture and uploads it through the presenter. On
 * a successful upload, uploadFileResult returns the site and path to the caller with RESULT_OK and
 * finishes; on failure it shows a toast and stays open.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.UploadFileContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.UploadFilePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CameraHelp;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.bumptech.glide.Glide;

/**
 * 选图并上传：公会头像（type 0）、公会背景（type 1）或群头像（type 2）。从相册或拍照取图，
 * 上传成功后把 "site" 和 "path" 交回调用方的 onActivityResult。
 */
public class GuildAvatarActivity extends BasePlatformActivity<UploadFileContract.UploadFilePresenter>
        implements UploadFileContract.UploadFileView, CameraHelp.CameraListener {

    /**
     * Upload folder per type, sent as the "path" part.
     */
    private static final String[] UPLOAD_PATHS = {"guild/avatar", "guild/background", "group/avatar"};

    TitleBar titleBar;
    ImageView ivAvatar;
    TextView tvAlbum;
    TextView tvCamera;

    private CameraHelp cameraHelp;
    /**
     * Used as an index into UPLOAD_PATHS, so it must be 0, 1 or 2; any other value throws when an
     * image is uploaded.
     */
    private int type;

    /**
     * type picks what is uploaded (0, 1 or 2); code comes back as requestCode in the caller's
     * onActivityResult.
     */
    public static void startResult(Activity activity, int type, int code) {
        Intent intent = new Intent(activity, GuildAvatarActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_avatar;
    }

    @Override
    protected UploadFileContract.UploadFilePresenter createPresenter() {
        return new UploadFilePresenter(this);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar = findViewById(R.id.title_bar);
        ivAvatar = findViewById(R.id.ivAvatar);
        tvAlbum = findViewById(R.id.tvAlbum);
        tvCamera = findViewById(R.id.tvCamera);
        titleBar.setOnTitleBarListener(this);
        tvAlbum.setText(getString(R.string.choose_from_album));
        tvCamera.setText(getString(R.string.photograph));
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra gives 0, the guild avatar.
        type = getIntent().getIntExtra("type", 0);
        // Only type 1 gets the background title; types 0 and 2 both use the upload-logo title.
        titleBar.setTitle(type == 1 ? "上传背景" : getString(R.string.upload_logo));
        cameraHelp = new CameraHelp(this);
        cameraHelp.setCameraListener(this);
        CommonUtil.fastClick(tvAlbum, v -> cameraHelp.chooseAlbumPic());
        CommonUtil.fastClick(tvCamera, v -> cameraHelp.takePhoto());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are never passed to cameraHelp.
        if (resultCode == RESULT_OK) {
            cameraHelp.onActivityResult(requestCode, data);
        }
    }

    /**
     * 取到图片：预览并上传
     */
    @Override
    public void imageResult(String fileName) {
        // A null name means no image was obtained, so nothing is previewed or uploaded.
        if (fileName == null) {
            ToastUtils.showToast(getString(R.string.photo_into_get_fail));
            return;
        }
        Glide.with(this).load(fileName).into(ivAvatar);
        // The folder is chosen by type, for example type 2 uploads to "group/avatar"; the preview
        // above appears before the upload finishes.
        presenter.uploadFile(fileName, UPLOAD_PATHS[type]);
    }

    @Override
    public void uploadFileResult(boolean pass, String site, String src) {
        // On failure the screen stays open with the preview, so the user can pick or take another
        // picture.
        if (!pass) {
            ToastUtils.showToast(getString(R.string.failed_to_upload_avatar));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("site", site);
        intent.putExtra("path", src);
        // The upload's src is returned under the key "path" next to "site"; the caller's
        // onActivityResult sees the request code it passed to startResult.
        setResult(RESULT_OK, intent);
        finish();
    }
}
