/*
 * Drives the personal-information step for a PersonalInfoView through five server calls: load the
 * option lists, load saved user details, save the form, and upload an ID card and a face image.
 * Each reply is read as JSON and its "code" picks the path: "100200" passes parsed data to a view
 * callback, "100401" opens the account tips, any other code toasts the server message. The three
 * write calls show a loading indicator on subscribe and hide it in onNext, onError and onComplete;
 * the two reads show none. Failures inside onNext are caught and only logged, so the view then
 * gets no result.
 */
package com.privetor.llooaa.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetor.llooaa.entity.CashBusPersonalInfoElementEntity;
import com.privetor.llooaa.entity.CashBusUploadFaceEntity;
import com.privetor.llooaa.entity.CashBusUploadIdCardEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import io.reactivex.disposables.Disposable;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.callback.PersonalInfoView;

import org.json.JSONObject;

import app.util.Logger;
import app.util.UiUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class CashBusPersonalInfoPresenter extends CashBusBasePresenter<PersonalInfoView> {

    public static final String TAG = CashBusPersonalInfoPresenter.class.getSimpleName();

    public CashBusPersonalInfoPresenter(PersonalInfoView view) {
        super(view);
    }

    /**
     * Requests the option lists for four fields at once, named in one comma-separated string; the
     * parsed entity's data goes to showPersonalInfo.
     */
    public void fetchPersonalInfoElements(Context context) {
        ApiClient.getInstance().getPersonalInfoElementXXXXXX("maritalStatus,childrenNumber,educationLevel,gender")
                .compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body can be consumed only once, so its text is held in result for both
                    // the JSONObject check and the Gson parse.
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply with no "code" makes getString throw; the catch below logs it and
                    // the view receives nothing.
                    String code = jsonObject.getString("code");
                    // Only this branch builds an entity; the other branches read nothing beyond
                    // "code" and "message".
                    if (code.equals("100200")) {
                        CashBusPersonalInfoElementEntity entity = new Gson().fromJson(result, CashBusPersonalInfoElementEntity.class);
                        view.showPersonalInfo(entity.getData());
                    } else if(code.equals("100401")) {
                        UiUtils.showAccountTips(context);
                    }else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    Logger.logLongMessage(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // With no loading indicator to clear, errors get only the base observer's
                // handling.
                super.onError(throwable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Posts the caller's map as a JSON object, each key becoming a string field, so the caller
     * decides which form fields are saved.
     */
    public void saveUserInfo(Context context, Map<String, String> paramsMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(paramsMap), MediaType.get("application/json; charset=utf-8"));

        ApiClient.getInstance().saveUserInfoXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Shown at subscription, before any reply arrives; the three hideLoading calls
                // below pair with it.
                view.showLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Hidden first so the indicator clears on every reply, including error codes and
                // parse failures.
                view.hideLoading();
                try {
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if (code.equals("100200")) {
                        // Success needs nothing from the body beyond the code, so the view is
                        // told without parsing further.
                        view.onSaveSuccess();
                    } else if(code.equals("100401")) {
                        UiUtils.showAccountTips(context);
                    }else {
                        // Other codes leave the form as it is and only toast; a missing "message"
                        // throws here and is just logged.
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    Logger.logLongMessage(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // onNext is skipped on error, so the indicator is hidden here too; on success
                // hideLoading runs again in onComplete.
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }
        });
    }

    /**
     * Loads the stored details for productId, sent as a one-key JSON body, and passes the entity's
     * data to showUserDetailInfo.
     */
    public void fetchUserInfo(Context context,String productId) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("productId",productId);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(paramsMap), MediaType.get("application/json; charset=utf-8"));

        ApiClient.getInstance().getUserInfoXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // No loading indicator is shown for this read, so nothing on screen marks the
                // wait.
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if (code.equals("100200")) {
                        CashBusUserInfoEntity userInfoEntity = new Gson().fromJson(result, CashBusUserInfoEntity.class);
                        view.showUserDetailInfo(userInfoEntity.getData());
                    } else if(code.equals("100401")) {
                        UiUtils.showAccountTips(context);
                    }else {
                        // A non-success reply shows the server message and makes no view callback,
                        // leaving the details already shown unchanged.
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    Logger.logLongMessage(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Sends the caller's map as JSON to the ID card upload; on success the parsed data goes to
     * onIdCardUploaded.
     */
    public void uploadIdCardImage(Context context,Map<String, String> paramsMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(paramsMap), MediaType.get("application/json; charset=utf-8"));

        ApiClient.getInstance().uploadIdCardImgXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                view.showLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                view.hideLoading();
                try {
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if (code.equals("100200")) {
                        CashBusUploadIdCardEntity uploadIdCardEntity = new Gson().fromJson(result, CashBusUploadIdCardEntity.class);
                        view.onIdCardUploaded(uploadIdCardEntity.getData());
                    } else if(code.equals("100401")) {
                        UiUtils.showAccountTips(context);
                    }else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    // A body Gson cannot map, or a reply missing "code", ends here, so
                    // onIdCardUploaded is not called.
                    Logger.logLongMessage(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs after a successful onNext, so hideLoading is called a second time there.
                view.hideLoading();
            }
        });
    }

    /**
     * Same flow as the ID card upload, but for the face image, with the result sent to
     * onFaceUploaded.
     */
    public void uploadFaceImage(Context context,Map<String, String> paramsMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(paramsMap), MediaType.get("application/json; charset=utf-8"));

        ApiClient.getInstance().uploadFaceImgXXXXXX(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Shown as for the ID card upload, and hidden in onNext, onError and onComplete.
                view.showLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                view.hideLoading();
                try {
                    String result = responseBody.string();
                    Logger.logLongMessage(TAG, "result = " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if (code.equals("100200")) {
                        CashBusUploadFaceEntity uploadFaceEntity = new Gson().fromJson(result, CashBusUploadFaceEntity.class);
                        view.onFaceUploaded(uploadFaceEntity.getData());
                    } else if(code.equals("100401")) {
                        UiUtils.showAccountTips(context);
                    }else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    // Errors caught here are only logged; onFaceUploaded is skipped and no toast
                    // appears.
                    Logger.logLongMessage(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }
        });
    }
}
