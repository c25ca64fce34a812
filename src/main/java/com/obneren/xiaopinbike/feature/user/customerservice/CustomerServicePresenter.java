/*
 * Submits an overdue-return claim in one request: addReturnOverDue builds a JSON string from the
 * session, order number and pay type, signs that exact string, wraps the photo and a fixed
 * "isZoom" flag as multipart form parts, and sends all three through the injected user model. The
 * reply is routed to the view by its code: 1 means success, and anything else passes the server's
 * description to the failure callback.
 */
package com.obneren.xiaopinbike.feature.user.customerservice;

import com.google.gson.JsonObject;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends the overdue-return claim: the signed order data with the photo as a multipart "file" part.
 */
public class CustomerServicePresenter extends BasePresenter<CustomerServiceContract.View>
        implements CustomerServiceContract.Presenter {

    /**
     * Filled in after construction by field injection, so it is null inside the constructor and
     * must not be used there.
     */
    @Inject
    IUserModel mIUserModel;

    @Inject
    public CustomerServicePresenter(CustomerServiceContract.View view) {
        super(view);
    }

    @Override
    public void addReturnOverDue(String sessionId, String orderId, String payType, File photo) {
        JsonObject request = new JsonObject();
        request.addProperty("sessionId", sessionId);
        // The parameter orderId is sent under the key "orderNo"; no "orderId" field appears in the
        // request.
        request.addProperty("orderNo", orderId);
        request.addProperty("payType", payType);
        String json = request.toString();
        // The sign covers this exact string, so json must be passed on unchanged; editing or
        // re-serializing it after this line would make the signature stop matching.
        String sign = CommonUtils.getSign(json);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // photo must be non-null; a null file fails here or on the next line, before any request
        // is made.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), photo);
        builder.addFormDataPart("file", photo.getName(), fileBody);
        builder.addFormDataPart("isZoom", "false");
        // Only the list of parts is kept; the FORM content type belongs to the built body and is
        // not part of this list.
        List<MultipartBody.Part> parts = builder.build().parts();

        enqueue(mIUserModel.addReturnOverDue(json, sign, parts), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                // Any code other than 1, such as 0 or a negative value, takes the failure path
                // with the server's codeDes.
                if (response.getCodeId() == 1) {
                    mView.showAddReturnOverDueSuccess();
                } else {
                    mView.showAddReturnOverDueFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first, then the view's generic error display.
                super.onError(e);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
