package com.fb.im.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import cn.cy.mobilegames.discount.sy16169.android.util.CameraHelp;

import java.io.File;

public class FileUtils {

    /**
     * fb_image_cache/image on external storage when it is mounted, else under the app's files
     * directory; the same folder CameraHelp uses, so the file provider covers both.
     */
    public static String takeImageRootDir(Activity activity) {
        File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
        File dir = new File(root, "fb_image_cache" + File.separator + "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static Uri getUriByFile(Activity activity, File file) {
        return CameraHelp.getUriForFile(activity, file);
    }

    public static String getFilePathToUri(Activity activity, Uri uri) {
        return CameraHelp.getFilePathToUri(activity, uri);
    }
}
