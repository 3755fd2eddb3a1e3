/*
 * Declares a Retrofit multipart POST to api/upload/, relative to the client's base URL. It sends a
 * description part, one file part and any extra named parts from the map, and converts the
 * response to UploadFile.
 */
package cn.cy.mobilegames.discount.sy16169.android.helper;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.UploadFile;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface PostService {

    @POST("api/upload/")
    @Multipart
    Call<UploadFile> postFile(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> params
    );

}
