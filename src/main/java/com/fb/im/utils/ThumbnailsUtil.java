/*
 * Keeps a static map from image ID to a path, and returns that path in place of the given fallback
 * thumbnail when the file it points to exists.
 */
package com.fb.im.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

public class ThumbnailsUtil {

    @SuppressLint("UseSparseArrays")
    private static HashMap<Integer, String> hash = new HashMap<>();

    public static void clear() {
        hash.clear();
    }

    public static String getThumbnailWithImageID(int imageID, String thumbnails) {
        if (hash != null && hash.containsKey(imageID)) {
            try {
                String path = hash.get(imageID);
                if (TextUtils.isEmpty(path)) {
                    return thumbnails;
                }
                // The first seven characters are dropped before the existence check; a shorter
                // path throws and falls back to thumbnails, as does a missing file.
                String temp = path.substring(7);
                File file = new File(temp);
                if (file.exists()) {
                    return path;
                }
            } catch (Exception e) {
                return thumbnails;
            }
        }
        return thumbnails;
    }

    public static void put(Integer imageId, String path) {
        hash.put(imageId, path);
    }
}
