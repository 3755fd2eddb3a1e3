/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers):
 * file storage. The file stays where it is: its file:// address is the result.
 */
package com.netease.nimlib.sdk.nos;

import android.net.Uri;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NimStore;

import java.io.File;

public class NosService {

    public AbortableFuture<String> upload(File file, String mimeType) {
        return NimStore.success(Uri.fromFile(file).toString());
    }
}
