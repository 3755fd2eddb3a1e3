/*
 * Retrofit-style contract for uploading multipart file parts, returning a call that yields a
 * BaseResult subtype.
 */
package cn.cy.mobilegames.discount.sy16169.common.network;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseResult;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * desc 用来上传文件的接口
 */

public interface Uploader<T extends BaseResult> {
    Call<T> postFile(List<MultipartBody.Part> file);
}
