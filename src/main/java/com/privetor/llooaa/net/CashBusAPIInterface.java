/*
 * Declares the backend HTTP endpoints as a Retrofit service interface, where each method maps one
 * relative path to an RxJava Observable that performs the call when subscribed. Most calls return
 * a raw ResponseBody that the caller parses itself, while the verify code, captcha, DND and BVN
 * mobile code calls are typed to entity classes, so the Retrofit instance needs a converter that
 * can build those entities. Request data travels as a prebuilt RequestBody, as query parameters,
 * as a path segment or, for one call, as form fields. Five GET methods share the same code-list
 * path and differ only in name.
 */
package com.privetor.llooaa.net;

import com.privetor.llooaa.entity.CashBusBVNMobileVerifyCodeEntity;
import com.privetor.llooaa.entity.CashBusCaptchaEntity;
import com.privetor.llooaa.entity.CashBusDNDEntity;
import com.privetor.llooaa.entity.CashBusVerifyCodeEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface CashBusAPIInterface {

    /**
     * The id fills the {id} path segment, and Retrofit URL-encodes it, so a value containing a
     * slash stays inside one segment instead of adding new ones.
     */
    @GET("/app/getMsgContentNewCashBus/{id}")
    Observable<ResponseBody> getMsgContentXXXXXX(@Path("id") String id);

    @POST("/app/uploadIdCardImgNewCashBus")
    Observable<ResponseBody> uploadIdCardImgXXXXXX(@Body RequestBody body);

    @POST("/app/checkLivingBodyNewCashBus")
    Observable<ResponseBody> uploadLivenessResultXXXXXX(@Body RequestBody body);

    @POST("/app/uploadFaceImgNewCashBus")
    Observable<ResponseBody> uploadFaceImgXXXXXX(@Body RequestBody body);

    @POST("/app/queryReceiveBankListNewCashBus")
    Observable<ResponseBody> queryReceiveBankListXXXXXX(@Body RequestBody body);

    @POST("/app/queryRepaymentMethodNewCashBus")
    Observable<ResponseBody> queryRepaymentMethodXXXXXX(@Body RequestBody body);

    @POST("/app/queryLoanInfoNewCashBus")
    Observable<ResponseBody> queryLoanInfoXXXXXX(@Body RequestBody body);

    @POST("/app/queryBindCardListNewCashBus")
    Observable<ResponseBody> queryBindCardListXXXXXX(@Body RequestBody body);

    @POST("/app/bindCardNewCashBus")
    Observable<ResponseBody> addBindCardXXXXXX(@Body RequestBody body);

    @POST("/app/getAuthStateNewCashBus")
    Observable<ResponseBody> loadVerifyListXXXXXX(@Body RequestBody body);

    @POST("/app/queryRepaymentStateNewCashBus")
    Observable<ResponseBody> queryRepaymentStateXXXXXX(@Body RequestBody body);

    @POST("/app/queryPartialRepaymentInfoNewCashBus")
    Observable<ResponseBody> queryPartialRepaymentInfoXXXXXX(@Body RequestBody body);
    @GET("/app/queryAppUpdateInfoNewCashBus")
    Observable<ResponseBody> queryAppUpdateInfoXXXXXX();

    @GET("/app/queryHelpUrlNewCashBus")
    Observable<ResponseBody> queryHelpUrlXXXXXX();

    @POST("/app/repaymentNewCashBus")
    Observable<ResponseBody> repaymentXXXXXX(@Body RequestBody body);

    /**
     * Each map entry becomes a query parameter built from the value's toString; Retrofit rejects a
     * null map, key or value with an exception.
     */
    @GET("/app/queryProductPageNewCashBusV2")
    Observable<ResponseBody> queryProductPageV2XXXXXX(@QueryMap Map<String, Object> map);

    @GET("/app/queryLoanPageNewCashBusV2")
    Observable<ResponseBody> queryLoanPageV2XXXXXX(@QueryMap Map<String, Object> map);

    @POST("/app/checkRepaymentNewCashBus")
    Observable<ResponseBody> checkRepaymentXXXXXX(@Body RequestBody body);

    /**
     * The code query value chooses which list the server returns; getAllApplicationsEntityXXXXXX,
     * getContactElementEntityXXXXXX, getPersonalInfoElementXXXXXX and getWorkElementEntityXXXXXX
     * send the same request.
     */
    @GET("/app/findByCodeListNewCashBus")
    Observable<ResponseBody> getElementXXXXXX(@Query("code") String code);

    /**
     * A POST with no body parameter goes out with an empty request body.
     */
    @POST("/app/queryApiTokenNewCashBus")
    Observable<ResponseBody> queryApiTokenXXXXXX();

    /**
     * Typed to CashBusVerifyCodeEntity rather than ResponseBody, so the response is deserialized
     * by the configured converter before it reaches the subscriber.
     */
    @GET("/app/getVerifyCodeNewCashBus")
    Observable<CashBusVerifyCodeEntity> sendCodeXXXXXX(@QueryMap Map<String, Object> params);

    @GET("/app/captcha/getCaptchaNewCashBus")
    Observable<CashBusCaptchaEntity> reqGraphicCodeXXXXXX(@Query("mobile") String mobile);

    @GET("/app/checkDndNewCashBus")
    Observable<CashBusDNDEntity> checkDNDXXXXXX(@Query("mobile") String mobile);

    @POST("/app/loginNewCashBus")
    Observable<ResponseBody> loginXXXXXX(@Body RequestBody body);

    @POST("/app/pushSupplementInfoNewCashBus")
    Observable<ResponseBody> loginSupplyXXXXXX(@Body RequestBody body);

    @POST("/app/tryCalculateNewCashBus")
    Observable<ResponseBody> loadProductXXXXXX(@Body RequestBody body);

    @POST("/app/queryProductInfoNewCashBus")
    Observable<ResponseBody> queryProductInfoXXXXXX(@Body RequestBody body);

    /**
     * apiToken is sent as a request header next to the body; when the value is null, Retrofit
     * leaves the header out.
     */
    @POST("/app/pushInfoNewCashBus")
    Observable<ResponseBody> pushInfoXXXXXX(@Header("apiToken") String apiToken, @Body RequestBody body);

    @POST("/app/checkUserNewCashBus")
    Observable<ResponseBody> checkUserXXXXXX(@Body RequestBody body);

    @POST("/app/livenessAuthNewCashBus")
    Observable<ResponseBody> checkLinessAuthXXXXXX(@Body RequestBody body);

    @GET("/app/getMsgListNewCashBus")
    Observable<ResponseBody> getMsgListXXXXXX(@QueryMap Map<String, Object> map);

    @GET("/app/getUnreadMessageNewCashBus")
    Observable<ResponseBody> getUnreadMessageXXXXXX();

    @GET("/app/areasNewCashBus")
    Observable<ResponseBody> getAddressXXXXXX();

    @POST("/app/saveUserInfoNewCashBus")
    Observable<ResponseBody> saveUserInfoXXXXXX(@Body RequestBody body);

    @POST("/app/getUserInfoNewCashBus")
    Observable<ResponseBody> getUserInfoXXXXXX(@Body RequestBody body);

    @POST("/app/getPendingInfoNewCashBus")
    Observable<ResponseBody> getPendingInfoXXXXXX();

    @POST("/app/saveUserNoteLogNewCashBus")
    Observable<ResponseBody> saveUserNoteLogXXXXXX(@Body RequestBody body);

    @GET("/app/getBannerListNewCashBus")
    Observable<ResponseBody> homeBannerXXXXXX();

    @GET("/app/queryPrivacyAgreementUrlNewCashBus")
    Observable<ResponseBody> getAgreementUrlXXXXXX();

    /**
     * Same path and parameter as getElementXXXXXX; only the method name and the caller's chosen
     * code differ.
     */
    @GET("/app/findByCodeListNewCashBus")
    Observable<ResponseBody> getAllApplicationsEntityXXXXXX(@Query("code") String code);

    @GET("/app/findByCodeListNewCashBus")
    Observable<ResponseBody> getContactElementEntityXXXXXX(@Query("code") String code);

    @GET("/app/findByCodeListNewCashBus")
    Observable<ResponseBody> getPersonalInfoElementXXXXXX(@Query("code") String code);

    @GET("/app/findByCodeListNewCashBus")
    Observable<ResponseBody> getWorkElementEntityXXXXXX(@Query("code") String code);

    @GET("/app/queryAboutUsInfoNewCashBus")
    Observable<ResponseBody> queryAboutUsUrlXXXXXX();

    @POST("/app/getAnnouncementInfoNewCashBus")
    Observable<ResponseBody> getAnnouncementInfoXXXXXX();

    /**
     * FormUrlEncoded sends the FieldMap entries as an application/x-www-form-urlencoded body, and
     * this is the only call here that does so.
     */
    @FormUrlEncoded
    @POST("/app/checkBVNMobileVerifyCodeNewCashBus")
    Observable<CashBusBVNMobileVerifyCodeEntity> checkBVNMobileVerifyCodeXXXXXX(@FieldMap Map<String, Object> params);

    /**
     * 获取毫秒数
     */
    @GET("/app/getTimeMillisNewCashBus")
    Observable<ResponseBody> syncTimeXXXXXX();

    @POST("/app/logOutNewCashBus")
    Observable<ResponseBody> logOutXXXXXX(@Body RequestBody body);

    @POST("/app/queryLoanLimitInfoNewCashBus")
    Observable<ResponseBody> queryLoanLimitInfoXXXXXX(@Body RequestBody body);

    @POST("/app/queryBindCardStateNewCashBus")
    Observable<ResponseBody>queryBindCardStateXXXXXX(@Body RequestBody body);

    @POST("/app/bvnResolveNewCashBus")
    Observable<ResponseBody>bvnResolveXXXXXX(@Body RequestBody body);

    @POST("/app/checkUserFillInfoStateNewCashBus")
    Observable<ResponseBody>checkUserFillInfoStateXXXXXX(@Body RequestBody body);

    @POST("/app/bvnMatchNewCashBus")
    Observable<ResponseBody>bvnMatchXXXXXX(@Body RequestBody body);
}
