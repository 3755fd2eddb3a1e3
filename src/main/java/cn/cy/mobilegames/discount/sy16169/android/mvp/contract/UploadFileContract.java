package cn.cy.mobilegames.discount.sy16169.android.mvp.contract;

import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;

/**
 * 上传文件
 */

public interface UploadFileContract {

    interface UploadFilePresenter extends BaseContract.Presenter {

        /**
         *
         * @param filePath 文件路径
         * @param fileType 文件类型 1-image
         */
        void uploadFile(String filePath, String fileType);
    }

    /**
     * The filePath that was sent comes back with the result, so uploads running at the same time
     * can be told apart.
     */
    interface UploadFileView extends BaseContract.View<UploadFilePresenter> {

        //上传文件成功/失败
        /**
         *
         * @param filePath 文件路径
         * @param resultPath 上传文件返回结果
         */
        void uploadFileResult(boolean pass, String filePath, String resultPath);
    }
}
