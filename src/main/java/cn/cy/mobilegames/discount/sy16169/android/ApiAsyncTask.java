/*
 * Sends one POST request on a background thread and hands the parsed result to a listener on the
 * main thread. The request action integer picks the endpoint from MarketAPI.API_URLS and tells
 * NewApiResponseFactory how to parse the body. The parameter map becomes the form body.
 * onPostExecute sends a null result to onError, an Integer result to error handling, and any other
 * object to onSuccess.
 */
package cn.cy.mobilegames.discount.sy16169.android;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.ResponseCacheManager;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiAsyncTask extends AsyncTask<Void, Void, Object> {

    public static final int TIMEOUT_ERROR = 600;
    /**
     * Passed to onError when no result object exists, whether from an IOException, a non-2xx
     * status or a null parse result.
     */
    public static final int BUSSINESS_ERROR = 610;
    private Context mContext;
    private int mReuqestAction;
    private ApiRequestListener mHandler;
    private Session mSession;
    private Map<String, String> mParameter;
    private ResponseCacheManager mResponseCache;
    private OkHttpClient mClient;

    public ApiAsyncTask(Context context, int requestAction, ApiRequestListener handler,
            Map<String, String> parameter) {

        mContext = context;
        mSession = Session.get(context);
        mReuqestAction = requestAction;
        mHandler = handler;
        mParameter = parameter;
        mResponseCache = ResponseCacheManager.getInstance().init(context.getApplicationContext());
        // Each task gets its own OkHttpClient, because client() builds a new one on every call.
        mClient = HttpOkhttpFactory.instance().client();
    }

    @Override
    protected Object doInBackground(Void... params) {
        StringBuilder builder = new StringBuilder();
        // The action is an array index, so it must lie within API_URLS or the background step
        // throws.
        final String url = MarketAPI.API_URLS[mReuqestAction];
        FormBody.Builder formBody = new FormBody.Builder();
        try {
            if (mParameter != null && mParameter.size() > 0) {
                for (String key : mParameter.keySet()) {
                    // Null or empty values are sent as "", so the form never carries a null, while
                    // the log line still prints the raw value.
                    formBody.add(key, !TextUtils.isEmpty(mParameter.get(key)) ? mParameter.get(key) : "");
                    builder.append(key).append("=").append(mParameter.get(key)).append("\n");
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        LogUtils.d("request ===>" + url + "\nparameter ===>\n" + builder.toString());
        FormBody formBodys = formBody.build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBodys)
                .build();
        Object response = null;
        try {
            Response p = mClient.newCall(request).execute();
            // The finally block closes the response whether or not parsing throws, which releases
            // the connection.
            try {
                if (p != null && p.isSuccessful()) {
                    response = NewApiResponseFactory.getResponse(mContext, mReuqestAction, p, false, null);
                }
            } finally {
                if (p != null) {
                    p.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (mHandler == null) {
            return;
        }

        // Results for a finishing Activity are dropped, so the listener is never called against a
        // closing screen.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (result == null) {
            mHandler.onError(mReuqestAction, BUSSINESS_ERROR);
        } else {
            if (result instanceof Integer) {
              int i = (Integer)result;
              // -2: token expired, ask the user to log in again
              if(i==-2){
                  ToastUtils.showToast(mContext.getResources().getString(R.string.token_is_invalid_please_login_again));
                  MyHelp.showLogin(Commons.getContext());
                  return;
              }
                // Only 200 counts as handled and reaches onSuccess as an Integer. Any other code,
                // for example 500, goes to onError with that code.
                if (!handleCommonError((Integer) result)) {
                    mHandler.onError(mReuqestAction, (Integer) result);
                    return;
                }
            }
            mHandler.onSuccess(mReuqestAction, result);
        }

    }


    /**
     * 处理通用异常
     *
     * @param error
     * @return true 表示已经处理了异常
     */
    private boolean handleCommonError(int error) {

        switch (error) {
            case 200:
                return true;

            default:
                return false;
        }
    }


    /**
     * Both methods run on the main thread, and requestAction repeats the constructor's action so
     * one listener can tell several tasks apart.
     */
    public interface ApiRequestListener {
        void onSuccess(int requestAction, Object result);

        void onError(int requestAction, int errorCode);
    }

}
