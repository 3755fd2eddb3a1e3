/*
 * Starts gallery selection or camera capture from an Activity and reports the resulting image file
 * path to a CameraListener. chooseAlbumPic and takePhoto each set photoFilePath to a new
 * timestamped .png path and start an activity for result. The host must forward its
 * onActivityResult here with the request code. This class then either resolves the picked Uri to a
 * file path or returns the stored capture path. setCameraListener must be called before any result
 * arrives, because the listener is called without a null check.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class CameraHelp {

    /**
     * These request codes are sent with startActivityForResult and matched in onActivityResult, so
     * they must not clash with other requests the host Activity handles.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int TAKE_PHOTO = 2;

    private Activity mActivity;

    private String photoFilePath;

    private CameraListener listener;

    public CameraHelp(Activity activity) {
        mActivity = activity;
    }


    private boolean checkSDCardAvailable() {
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * 创建 图片缓存目录
     */
    private String createCacheFileDirs(String str) {
        // str must end in a separator, as both callers supply, so the result is
        // <root>fb_image_cache/image. The return values of mkdirs are not checked.
        String dirPath = str + "fb_image_cache";
        File targetDir = new File(dirPath);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        dirPath = dirPath + File.separator + "image";
        targetDir = new File(dirPath);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        return dirPath;
    }

    /**
     * 获取文件的真实路径
     */
    public static String getFilePathToUri(Context context, Uri uri) {
        String path = null;
        // Document Uris are resolved by provider authority. A document Uri from any other
        // authority leaves path null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是 document 类型的 Uri，则通过 document id 来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 使用':'分割
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // The method first tries a download document id as a numeric row under
                    // public_downloads. A non-numeric id falls back to querying the document Uri
                    // itself.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    path = getImagePath(context, contentUri, null);
                } catch (NumberFormatException e) {
                    path = getImagePath(context, uri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            path = getImagePath(context, uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            path = uri.getPath();
        }
        return path;
    }

    private static String getImagePath(Context context, Uri uri, String selection) {
        String path = null;
        // Only the DATA column of the first row is read. A null cursor, an empty cursor or a
        // missing column each give null.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index != -1) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 获取Uri
     */
    public static Uri getUriForFile(Context context, File imageFile) {
        Uri fileUri;
        // On API 24 and later the authority is the package name plus ".provider". FileProvider
        // rejects a file when no provider with that authority and a matching path is declared.
        if (Build.VERSION.SDK_INT >= 24) {
            String packageName = context.getApplicationContext().getPackageName();
            fileUri = FileProvider.getUriForFile(context,
                    packageName + ".provider", imageFile);
        } else {
            fileUri = Uri.fromFile(imageFile);
        }
        return fileUri;
    }

    /**
     * 取缓存图片 根目录
     */
    private String takeCacheFileRootDir() {
        String rootPath;
        // The cache goes to external storage when it is mounted, otherwise to the app's internal
        // files directory.
        if (checkSDCardAvailable()) {
            rootPath = createCacheFileDirs(android.os.Environment.getExternalStorageDirectory() + File.separator);
        } else {
            rootPath = createCacheFileDirs(mActivity.getFilesDir().getAbsolutePath() + File.separator);
        }
        return rootPath;
    }

    /**
     * 取得拍照后的原图路径
     */
    private String takeImagePath() {
        String str = this.takeCacheFileRootDir();
        File file = new File(str);
        if (!file.exists()) {
            file.mkdir();
        }
        // The name comes from the current millisecond, so two requests in the same millisecond
        // share one file.
        str = file.getPath() + File.separator + System.currentTimeMillis() + ".png";
        return str;
    }

    /**
     * 相册
     */
    public void chooseAlbumPic() {
        // This creates only the directories. The album result is reported from the picked Uri, not
        // from this path.
        photoFilePath = takeImagePath();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        photoFilePath = takeImagePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        File file = new File(photoFilePath);
        try {
            // The empty file is created before capture. An IOException is only printed, and the
            // capture intent is still sent.
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri = getUriForFile(mActivity, file);
        // The camera writes the full image to EXTRA_OUTPUT, which is why the TAKE_PHOTO branch
        // ignores the returned Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        mActivity.startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * No result code is passed in, so a TAKE_PHOTO request reports photoFilePath whatever the
     * outcome. The album branch reports only when data is non-null.
     */
    public void onActivityResult(int requestCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_ALBUM:
                if (data != null) {
                    // fileName is null when getFilePathToUri cannot map the Uri to a DATA path,
                    // and it is passed on as null.
                    String fileName = getFilePathToUri(mActivity, data.getData());
                    listener.imageResult(fileName);
                }
                break;
            case TAKE_PHOTO:
                listener.imageResult(photoFilePath);
                break;
            default:
                break;
        }
    }



    public void setCameraListener(CameraListener cameraListener) {
        listener = cameraListener;
    }

    public interface CameraListener {
        void imageResult(String fileName);
    }
}
