/*
 * Uploads a local file through RetrofitHelper as a multipart request and reports the outcome to
 * the view as a success flag plus two strings. The loading indicator is shown before any check and
 * hidden on every exit, including the early return for a missing file. Success requires an
 * UploadFile reply whose code is 0. Every other outcome, including a transport failure, reports
 * false with two nulls.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.presenter;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.android.helper.RetrofitHelper;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.UploadFileContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.UploadFile;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class UploadFilePresenter extends BasePresenter<UploadFileContract.UploadFileView> implements UploadFileContract.UploadFilePresenter {

    public UploadFilePresenter(UploadFileContract.UploadFileView view) {
        super(view);
    }

    @Override
    public void uploadFile(String filePath, String path) {
        if(getView() != null){
            getView().showLoading();
        }
        File img = new File(filePath);
        // A missing file is rejected before any network call, and the loader is hidden here
        // because no callback will ever fire.
        if(!img.exists()){
            if(getView() != null){
                getView().hideLoading();
                getView().uploadFileResult(false,null,null);
            }
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        // Each text field is wrapped as a RequestBody with a null media type so it travels as a
        // plain multipart part next to the file. The token comes from Constants.TOKEN.
        params.put("path", RequestBody.create(null,path));
        params.put("token", RequestBody.create(null, Constants.TOKEN));
        RetrofitHelper.getInstance().uploadFile(img, params, new RetrofitHelper.OnSuccessListener() {
            @Override
            public void onSuccess(Object obj) {
                // A detached view ends the callback before hideLoading, since there is nothing
                // left to update.
                if(getView() == null){
                    return;
                }
                getView().hideLoading();
                // The reply arrives as Object. Any other type, or a code other than 0, falls
                // through to the false result below.
                if(obj != null && obj instanceof  UploadFile){
                    UploadFile uploadFile = (UploadFile)obj;
                    if(uploadFile.getCode() == 0){
                        String site = uploadFile.getData().getSite();
                        String src = uploadFile.getData().getSrc();
                        getView().uploadFileResult(true,site,src);
                        return;
                    }
                }
                getView().uploadFileResult(false,null,null);
            }

            @Override
            public void onFail() {
                if(getView() == null){
                    return;
                }
                getView().hideLoading();
                getView().uploadFileResult(false,null,null);
            }
        });
    }

}
