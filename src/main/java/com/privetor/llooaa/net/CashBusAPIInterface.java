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

import x2.c0_2;
import x2.e0_2;

/**
 * Retrofit service for the app's backend. Each call returns a cold Observable: nothing is sent
 * until subscription, and every new subscription sends the request again. Paths start with "/", so
 * they resolve from the host root and drop any path segment in the base URL.
 */
public interface CashBusAPIInterface {

    /**
     * The id is URL-encoded into the path segment. A null id makes Retrofit throw instead of
     * sending a request.
     */
    @GET("/app/getMsgContentNewCashBus/{id}")
    Observable<e0_2> getMsgContentXXXXXX(@Path("id") String id);

    @POST("/app/uploadIdCardImgNewCashBus")
    Observable<e0_2> uploadIdCardImgXXXXXX(@Body c0_2 body);

    @POST("/app/checkLivingBodyNewCashBus")
    Observable<e0_2> uploadLivenessResultXXXXXX(@Body c0_2 body);

    @POST("/app/uploadFaceImgNewCashBus")
    Observable<e0_2> uploadFaceImgXXXXXX(@Body c0_2 body);

    @POST("/app/queryReceiveBankListNewCashBus")
    Observable<e0_2> queryReceiveBankListXXXXXX(@Body c0_2 body);

    @POST("/app/queryRepaymentMethodNewCashBus")
    Observable<e0_2> queryRepaymentMethodXXXXXX(@Body c0_2 body);

    @POST("/app/queryLoanInfoNewCashBus")
    Observable<e0_2> queryLoanInfoXXXXXX(@Body c0_2 body);

    @POST("/app/queryBindCardListNewCashBus")
    Observable<e0_2> queryBindCardListXXXXXX(@Body c0_2 body);

    @POST("/app/bindCardNewCashBus")
    Observable<e0_2> addBindCardXXXXXX(@Body c0_2 body);

    @POST("/app/getAuthStateNewCashBus")
    Observable<e0_2> loadVerifyListXXXXXX(@Body c0_2 body);

    @POST("/app/queryRepaymentStateNewCashBus")
    Observable<e0_2> queryRepaymentStateXXXXXX(@Body c0_2 body);

    @POST("/app/queryPartialRepaymentInfoNewCashBus")
    Observable<e0_2> queryPartialRepaymentInfoXXXXXX(@Body c0_2 body);
    @GET("/app/queryAppUpdateInfoNewCashBus")
    Observable<e0_2> queryAppUpdateInfoXXXXXX();

    @GET("/app/queryHelpUrlNewCashBus")
    Observable<e0_2> queryHelpUrlXXXXXX();

    @POST("/app/repaymentNewCashBus")
    Observable<e0_2> repaymentXXXXXX(@Body c0_2 body);

    /**
     * Retrofit rejects a null map, a null key or a null value. Other values go out as their
     * toString().
     */
    @GET("/app/queryProductPageNewCashBusV2")
    Observable<e0_2> queryProductPageV2XXXXXX(@QueryMap Map<String, Object> map);

    @GET("/app/queryLoanPageNewCashBusV2")
    Observable<e0_2> queryLoanPageV2XXXXXX(@QueryMap Map<String, Object> map);

    @POST("/app/checkRepaymentNewCashBus")
    Observable<e0_2> checkRepaymentXXXXXX(@Body c0_2 body);

    /**
     * Five methods call this same endpoint and differ only in the "code" value they pass. A null
     * code is left out of the query string.
     */
    @GET("/app/findByCodeListNewCashBus")
    Observable<e0_2> getElementXXXXXX(@Query("code") String body);

    /**
     * No body parameter, so the POST is sent with an empty body.
     */
    @POST("/app/queryApiTokenNewCashBus")
    Observable<e0_2> queryApiTokenXXXXXX();

    /**
     * Unlike most calls here, this one, the captcha, DND and BVN checks parse straight into their
     * own entity types.
     */
    @GET("/app/getVerifyCodeNewCashBus")
    Observable<CashBusVerifyCodeEntity> sendCodeXXXXXX(@QueryMap Map<String, Object> params);

    @GET("/app/captcha/getCaptchaNewCashBus")
    Observable<CashBusCaptchaEntity> reqGraphicCodeXXXXXX(@Query("mobile") String mobile);

    @GET("/app/checkDndNewCashBus")
    Observable<CashBusDNDEntity> checkDNDXXXXXX(@Query("mobile") String mobile);

    @POST("/app/loginNewCashBus")
    Observable<e0_2> loginXXXXXX(@Body c0_2 body);

    @POST("/app/pushSupplementInfoNewCashBus")
    Observable<e0_2> loginSupplyXXXXXX(@Body c0_2 body);

    @POST("/app/tryCalculateNewCashBus")
    Observable<e0_2> loadProductXXXXXX(@Body c0_2 body);

    @POST("/app/queryProductInfoNewCashBus")
    Observable<e0_2> queryProductInfoXXXXXX(@Body c0_2 body);

    /**
     * The token travels as the "apiToken" header, not in the body. A null token drops the header
     * entirely.
     */
    @POST("/app/pushInfoNewCashBus")
    Observable<e0_2> pushInfoXXXXXX(@Header("apiToken") String apiToken, @Body c0_2 body);

    @POST("/app/checkUserNewCashBus")
    Observable<e0_2> checkUserXXXXXX(@Body c0_2 body);

    @POST("/app/livenessAuthNewCashBus")
    Observable<e0_2> checkLinessAuthXXXXXX(@Body c0_2 body);

    @GET("/app/getMsgListNewCashBus")
    Observable<e0_2> getMsgListXXXXXX(@QueryMap Map<String, Object> map);

    @GET("/app/getUnreadMessageNewCashBus")
    Observable<e0_2> getUnreadMessageXXXXXX();

    @GET("/app/areasNewCashBus")
    Observable<e0_2> getAddressXXXXXX();

    @POST("/app/saveUserInfoNewCashBus")
    Observable<e0_2> saveUserInfoXXXXXX(@Body c0_2 body);

    @POST("/app/getUserInfoNewCashBus")
    Observable<e0_2> getUserInfoXXXXXX(@Body c0_2 body);

    @POST("/app/getPendingInfoNewCashBus")
    Observable<e0_2> getPendingInfoXXXXXX();

    @POST("/app/saveUserNoteLogNewCashBus")
    Observable<e0_2> saveUserNoteLogXXXXXX(@Body c0_2 body);

    @GET("/app/getBannerListNewCashBus")
    Observable<e0_2> homeBannerXXXXXX();

    @GET("/app/queryPrivacyAgreementUrlNewCashBus")
    Observable<e0_2> getAgreementUrlXXXXXX();

    @GET("/app/findByCodeListNewCashBus")
    Observable<e0_2> getAllApplicationsEntityXXXXXX(@Query("code") String code);

    @GET("/app/findByCodeListNewCashBus")
    Observable<e0_2> getContactElementEntityXXXXXX(@Query("code") String code);

    @GET("/app/findByCodeListNewCashBus")
    Observable<e0_2> getPersonalInfoElementXXXXXX(@Query("code") String code);

    @GET("/app/findByCodeListNewCashBus")
    Observable<e0_2> getWorkElementEntityXXXXXX(@Query("code") String code);

    @GET("/app/queryAboutUsInfoNewCashBus")
    Observable<e0_2> queryAboutUsUrlXXXXXX();

    @POST("/app/getAnnouncementInfoNewCashBus")
    Observable<e0_2> getAnnouncementInfoXXXXXX();

    @FormUrlEncoded
    @POST("/app/checkBVNMobileVerifyCodeNewCashBus")
    Observable<CashBusBVNMobileVerifyCodeEntity> checkBVNMobileVerifyCodeXXXXXX(@FieldMap Map<String, Object> params);

    /**
     * 获取毫秒数
     */
    @GET("/app/getTimeMillisNewCashBus")
    Observable<e0_2> syncTimeXXXXXX();

    @POST("/app/logOutNewCashBus")
    Observable<e0_2> logOutXXXXXX(@Body c0_2 body);

    @POST("/app/queryLoanLimitInfoNewCashBus")
    Observable<e0_2> queryLoanLimitInfoXXXXXX(@Body c0_2 body);

    @POST("/app/queryBindCardStateNewCashBus")
    Observable<e0_2>queryBindCardStateXXXXXX(@Body c0_2 body);

    @POST("/app/bvnResolveNewCashBus")
    Observable<e0_2>bvnResolveXXXXXX(@Body c0_2 body);

    @POST("/app/checkUserFillInfoStateNewCashBus")
    Observable<e0_2>checkUserFillInfoStateXXXXXX(@Body c0_2 body);

    @POST("/app/bvnMatchNewCashBus")
    Observable<e0_2>bvnMatchXXXXXX(@Body c0_2 body);
}
