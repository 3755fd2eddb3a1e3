/*
 * Shared base for the app's fragments that receive API results through
 * ApiAsyncTask.ApiRequestListener; subclasses supply onSuccess and onError. onCreate copies the
 * session and the image loader, download manager and response cache it holds into public fields,
 * registers the host activity with the application, and makes sure a public external directory
 * named "16169" exists. Subclasses must not use these fields before this onCreate has run.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import cn.cy.mobilegames.discount.sy16169.ResponseCacheManager;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.app.App;
import cn.cy.mobilegames.discount.sy16169.download.DownloadManager;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;

import java.io.File;

public abstract class BaseFragment extends Fragment implements ApiAsyncTask.ApiRequestListener {
    public Context context;
    public Session mSession;
    public ImageLoaderUtil mLoaderUtil;
    public DownloadManager mDownloadManager;
    public ResponseCacheManager mCacheManager;

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These fields are set before super.onCreate. getActivity() is already non-null at this
        // point because the fragment is attached before onCreate.
        context = getActivity();
        mSession = Session.get(context);
        mLoaderUtil = mSession.getImageLoaderUtil();
        mDownloadManager = mSession.getDownloadManager();
        mCacheManager = mSession.getResponseCacheManager();

        ((App) getActivity().getApplication()).registerActivity(getActivity());
        // The check covers both a missing path and a path that is not a directory before mkdirs is
        // attempted; the result of mkdirs is not checked.
        File file = Environment.getExternalStoragePublicDirectory("16169");
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
