/*
 * Uploads a file through PostService, using one Retrofit client built from the current
 * environment's union API URL with a Gson converter. The single instance is created eagerly in a
 * static field. uploadFile enqueues the call asynchronously and reports the outcome to an
 * OnSuccessListener.
 */
package cn.cy.mobilegames.discount.sy16169.android.helper;

import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.UploadFile;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    public static RetrofitHelper retrofitHelper = new RetrofitHelper();
    Retrofit retrofit = null;
    /**
     * Read once, when the static instance is created, so the client keeps that URL for as long as
     * the process runs.
     */
    String baseUrl = AppSetting.CurrentApiEnv.unionApiUrl();
    private final PostService mService;

    private RetrofitHelper() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // The service proxy is created once here and reused by every upload.
        mService = retrofit.create(PostService.class);
    }

    public static RetrofitHelper getInstance() {
        return retrofitHelper;
    }


    public void uploadFile(File file,Map<String, RequestBody> params,  RetrofitHelper.OnSuccessListener listener) {
        // The file is sent as octet-stream under form field "file" with its own name, and the
        // description part is always the same fixed text.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        RequestBody descriptionString = RequestBody.create(MediaType.parse("multipart/form-data"), "This is a description");

        Call<UploadFile> call = mService.postFile(descriptionString, body,params);
        call.enqueue(new Callback<UploadFile>() {
            @Override
            public void onFailure(Call<UploadFile> call, Throwable t) {
                // Only transport failures reach onFail; any HTTP response, including an error
                // status, goes to onSuccess with response.body(), which Retrofit sets to null for
                // non-2xx responses.
                listener.onFail();
            }

            @Override
            public void onResponse(Call<UploadFile> call, Response<UploadFile> response) {
                listener.onSuccess(response.body());
            }
        });
    }
    /**
     * On Android, Retrofit delivers enqueue callbacks on the main thread by default, so these
     * methods can update UI directly.
     */
    public interface OnSuccessListener {

        void onSuccess(Object o);

        void onFail();
    }

}
