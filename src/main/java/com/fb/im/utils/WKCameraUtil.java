/*
 * Lets the user get an image either by taking a photo with the camera or by picking one from
 * content, and passes the resulting file path to a listener. start shows the choice dialog; the
 * camera branch first requests storage and camera permissions. The host activity must forward its
 * request codes and result intents to this object's onActivityResult, which maps each request code
 * back to its source.
 */
package com.fb.im.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.fb.im.R;
import com.xcheng.permission.DeniedResult;
import com.xcheng.permission.EasyPermission;
import com.xcheng.permission.OnRequestCallback;

import java.io.File;
import java.io.IOException;

public class WKCameraUtil {

    private static final int REQUEST_CODE_ALBUM = 1;
    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult; 12 is a
     * separate code used only for the permission request.
     */
    private static final int TAKE_PHOTO = 2;

    private Activity mActivity;
    private String photoFilePath;

    private WKCameraListener listener;

    public WKCameraUtil(Activity activity, WKCameraListener listener) {
        super();
        // The photo path is fixed once per instance from the creation time in milliseconds, so
        // every photo taken through the same instance goes to the same file.
        photoFilePath = FileUtils.takeImageRootDir(activity) + File.separator + System.currentTimeMillis() + ".jpeg";
        this.mActivity = activity;
        this.listener = listener;
    }

    private void chooseAlbumPic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    private void requestPermission(final int requestCode, String... permission) {
        EasyPermission.with(mActivity).permissions(permission).request(requestCode, new OnRequestCallback() {
            @Override
            public void onAllowed() {
                // Only request code 12, which start uses for the camera permissions, leads to a
                // photo; a refusal does nothing.
                switch (requestCode) {
                    case 12:
                        takePhoto();
                        break;
                }
            }

            @Override
            public void onRefused(DeniedResult result) {
                switch (requestCode) {
                    case 12:
                        break;
                }
            }
        });
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        File file = new File(photoFilePath);
        // The file is created empty before the camera starts, so onActivityResult can tell a saved
        // photo from a cancelled one by its length.
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriByFile(mActivity, file));
        mActivity.startActivityForResult(intent, TAKE_PHOTO);
    }

    public void onActivityResult(int requestCode, Intent data) {
        // The activity's result code is not passed in; in the album case a null intent means
        // nothing was picked, and in the photo case an empty file means the same.
        switch (requestCode) {
            case REQUEST_CODE_ALBUM:
                if (data != null) {
                    String path = FileUtils.getFilePathToUri(mActivity, data.getData());
                    listener.result(path);
                }
                break;
            case TAKE_PHOTO:
                if (new File(photoFilePath).length() > 0) {
                    listener.result(photoFilePath);
                }
                break;
            default:
                break;

        }
    }

    public void start() {
        String[] array = {mActivity.getResources().getString(R.string.take_a_picture), mActivity.getResources().getString(R.string.image)};
        new AlertDialog.Builder(mActivity).setItems(array, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Either choice is blocked with a toast and the dialog closed when external
                // storage is not mounted; item 0 is the camera and item 1 the album, matching the
                // order of array.
                if (!Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    Toast.makeText(mActivity,
                            mActivity.getResources().getString(R.string.sd_card_is_not_available),
                            Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    return;
                }
                switch (which) {
                    case 0:
                        requestPermission(12, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                        break;
                    case 1:
                        chooseAlbumPic();
                        break;
                }
            }
        }).show();
    }

    public interface WKCameraListener {
        void result(String path);
    }
}
