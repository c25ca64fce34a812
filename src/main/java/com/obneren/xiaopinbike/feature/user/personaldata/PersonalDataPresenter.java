/*
 * Uploads a profile picture and saves document paths for the signed-in user, and sends each server
 * reply to the view's success or failure callback. The upload pairs a JSON session request and its
 * signature with a multipart form that holds the image. The two model fields are set after
 * construction, by field injection, so they must be filled in before either method is called.
 */
package com.obneren.xiaopinbike.feature.user.personaldata;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.data.usernew.bean.FilePathReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.View>
        implements PersonalDataContract.Presenter{

    @Inject
    IUserModel             mIUserModel;
    @Inject
    IUserNewModel          mIUserNewModel;

    @Inject
    public PersonalDataPresenter(PersonalDataContract.View view) {
        super(view);
    }

    @Override
    public void upLoadHeadPortraits(File file) {
        // The signature is computed over this exact JSON string, and both are passed on together.
        // If the JSON is changed after this point, it will no longer match the signature.
        SessionReq request = new SessionReq(SPUtils.getSession());
        String json = new Gson().toJson(request);
        String sign = CommonUtils.getSign(json);

        // FORM type makes each added part a form-data field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // The image goes in a part named "file" under the file's own name. "isZoom" is sent as the
        // literal string "false".
        builder.addFormDataPart("file",file.getName(),fileBody);
        builder.addFormDataPart("isZoom","false");
        // Only the list of parts is handed to the model, not the built body.
        List<MultipartBody.Part> parts = builder.build().parts();

        enqueue(mIUserModel.upLoadPic(json,sign,parts), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> response) {
                // For this endpoint, codeId 1 means success and resData carries the result. Any
                // other value sends codeDes to the view as the failure message.
                if (response.getCodeId() == 1) {
                    mView.showUpLoadHeadPortraitsSuccess(response.getResData());
                } else {
                    mView.showUpLoadHeadPortraitsFailure(response.getCodeDes());
                }
            }
        });
    }

    @Override
    public void saveDocument(FilePathReq filePathReq) {
        enqueue(mIUserNewModel.saveDocument(filePathReq),new ApiSubscriber<BaseDataResponse>(mContext) {
            @Override
            public void onNext(BaseDataResponse response) {
                // This endpoint signals success with code 0, unlike the codeId of 1 checked in the
                // upload handler.
                if(response.getCode() ==0){
                    mView.saveDocumentSuccess();
                }else {
                    mView.saveDocumentFailure(response.getMessage());
                }
            }

            // Returning true asks for a progress dialog while the save runs. The upload subscriber
            // does not override this method.
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
