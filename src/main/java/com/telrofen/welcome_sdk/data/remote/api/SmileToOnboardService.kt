/*
 * Declares the Retrofit endpoints of the onboarding session, from start and resume through user
 * data, ID and document scans, checks, face and video-selfie steps, to finish and results. Most
 * calls take the session token as a nullable header named by TOKEN_HEADER, which NetworkService
 * and VideoConferenceService also use. Observable calls emit one raw body and complete, and Single
 * calls succeed with it. Either kind fails with an error on a non-2xx reply. Nothing is sent until
 * something subscribes, and each new subscription sends the request again. Paths resolve against
 * the Retrofit base URL, except in uploadVideo.
 */
package com.telrofen.welcome_sdk.data.remote.api

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/** Header that carries the onboarding session token. */
const val TOKEN_HEADER = "X-Session-Token"

/** Second credential of the face calls, derived from the captured face. */
const val FACE_KEY_HEADER = "X-Face-Key"

/**
 * Endpoints of the onboarding server. Every answer is read as a raw body: [RemoteDataSource]
 * maps it to its bean.
 */
interface SmileToOnboardService {
    /**
     * Sends no token header, unlike most calls below. NetworkService.startOnboarding is the
     * suspend form of this same path.
     */
    @POST("onboarding/start")
    fun startOnboarding(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * Also sends no token. As a Single it gives a subscriber exactly one success or one error.
     */
    @POST("onboarding/resume")
    fun resumeOnboarding(@Body body: RequestBody): Single<ResponseBody>

    /**
     * The token may be null. Retrofit leaves out a header whose value is null, so the request then
     * goes without one.
     */
    @POST("onboarding/finish")
    fun finishOnboarding(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("onboarding/attach-flow")
    fun attachFlow(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @GET("onboarding/status")
    fun getFinishedStatus(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @GET("onboarding/results")
    fun getResults(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("onboarding/approve")
    fun approve(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("onboarding/device")
    fun sendDeviceInfo(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("onboarding/geolocation")
    fun sendGeolocation(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("onboarding/antifraud")
    fun processAntifraudCheck(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("onboarding/decrypt")
    fun decrypt(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * Retrofit repeats the type parameter once per list element, so listOf("a", "b") gives
     * type=a&type=b, and an empty list sends no type at all. The Boolean is written as true or
     * false.
     */
    @GET("onboarding/images")
    fun getImages(
        @Header(TOKEN_HEADER) token: String?,
        @Query("type") types: List<String>,
        @Query("reuseEncryptedVideoUrl") reuseEncryptedVideoUrl: Boolean,
    ): Observable<ResponseBody>

    /**
     * This call and fetchPublicKeyE2EE return Single, while the flow calls below return
     * Observable.
     */
    @GET("onboarding/custom-config")
    fun fetchCustomConfig(@Header(TOKEN_HEADER) token: String?): Single<ResponseBody>

    @GET("onboarding/e2ee-public-key")
    fun fetchPublicKeyE2EE(@Header(TOKEN_HEADER) token: String?): Single<ResponseBody>

    @GET("flows/configuration")
    fun fetchFlowConfiguration(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @GET("flows/feature-configs")
    fun fetchFeatureConfigList(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @GET("flows/indexes")
    fun fetchFlowIndexes(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @GET("flows")
    fun fetchAllFlows(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    /**
     * Picks the flow by query parameters and sends no token header. Retrofit drops a query
     * parameter whose value is null, so fetchFlow(null, "abc") sends only interviewId=abc.
     */
    @GET("flows/one")
    fun fetchFlow(@Query("id") id: String?, @Query("interviewId") interviewId: String?): Observable<ResponseBody>

    /**
     * Paging query with no token header. lastId and limit are Ints, so they are always sent, as in
     * lastId=0&limit=20. workflowId and search are left out when null.
     */
    @GET("workflows")
    fun fetchWorkflows(
        @Query("workflowId") workflowId: String?,
        @Query("lastId") lastId: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?,
    ): Observable<ResponseBody>

    /**
     * Neither this call nor getWorkflowNode passes a node id. The token header is their only
     * input.
     */
    @GET("workflows/root-node")
    fun getWorkflowRootNode(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @GET("workflows/node")
    fun getWorkflowNode(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    /**
     * The only call here with no parameters at all, not even a token.
     */
    @GET("regions")
    fun fetchRegions(): Observable<ResponseBody>

    /**
     * Each of the three nullable query values is left out when null, so fetchConsent(token, null,
     * "en", null) sends only language=en.
     */
    @GET("consent")
    fun fetchConsent(
        @Header(TOKEN_HEADER) token: String?,
        @Query("regulationType") regulationType: String?,
        @Query("language") language: String?,
        @Query("type") type: String?,
    ): Observable<ResponseBody>

    @POST("consent/module")
    fun addConsent(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * Same signature as addConsent. Only the path tells the two apart.
     */
    @POST("consent/user")
    fun addUserConsent(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/name")
    fun addName(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/email")
    fun addEmail(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/phone")
    fun addPhone(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/otp/send")
    fun sendOtp(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/otp/compare")
    fun compareOtp(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/curp")
    fun addCurp(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/curp-v2")
    fun addCurpV2(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * Returns a Single, unlike the other user-data calls around it.
     */
    @POST("user/rfc")
    fun validateRfc(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Single<ResponseBody>

    @POST("user/qr-code")
    fun addQrCodeText(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/document-id")
    fun addDocumentId(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/delete")
    fun deleteUser(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/delete-customer")
    fun deleteCustomer(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("user/bank-login")
    fun bankAccountLogin(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * The body parameter is named audio, but it goes out like any other body. Its media type is
     * whatever the RequestBody the caller builds declares.
     */
    @POST("user/speech")
    fun addSpeech(@Header(TOKEN_HEADER) token: String?, @Body audio: RequestBody): Observable<ResponseBody>

    @POST("user/signature")
    fun uploadSignature(@Header(TOKEN_HEADER) token: String?, @Body image: RequestBody): Observable<ResponseBody>

    /**
     * Reads back from the same path that uploadSignature posts to.
     */
    @GET("user/signature")
    fun getSignature(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("id/front")
    fun sendFrontIdScan(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("id/back")
    fun sendBackIdScan(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("id/process")
    fun processId(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * full is sent as full=true or full=false. This GET and the POST below share the id/ocr path
     * and differ only in method.
     */
    @GET("id/ocr")
    fun fetchOcrData(@Header(TOKEN_HEADER) token: String?, @Query("full") full: Boolean): Observable<ResponseBody>

    @POST("id/ocr")
    fun addOcrData(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @GET("id/summary")
    fun getIdSummary(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("id/nfc")
    fun addNfcData(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("id/manual-check")
    fun setManualIdCheckNeeded(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("id/government-validation")
    fun processGovernmentValidation(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    /**
     * type is required, serialNumber is dropped when null, and source is an Int sent as its
     * decimal text. A call with serialNumber null and source 2 therefore carries only type and
     * source=2, with the image as the body.
     */
    @POST("documents/scan")
    fun sendDocumentScan(
        @Header(TOKEN_HEADER) token: String?,
        @Query("type") type: String,
        @Query("serialNumber") serialNumber: String?,
        @Query("source") source: Int,
        @Body image: RequestBody,
    ): Observable<ResponseBody>

    @POST("documents/address-statement")
    fun processAddressStatement(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("documents/medical")
    fun processMedicalDoc(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("documents/payment-proof")
    fun processPaymentProof(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    /**
     * GET on the same path that processPaymentProof posts to.
     */
    @GET("documents/payment-proof")
    fun getPaymentProofInfo(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("documents/labor-history")
    fun processLaborHistory(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("documents/nom151")
    fun addNOM151Archive(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("checks/ekyb")
    fun processEKYBChecks(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("checks/ekyc")
    fun processEKYCChecks(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("checks/custom-watchlist")
    fun processCustomWatchlist(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    /**
     * Returns a Single, while the other check calls return Observable.
     */
    @POST("checks/global-watchlist")
    fun addGlobalWatchlistData(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Single<ResponseBody>

    /**
     * Carries two credentials in headers, the token and the value under FACE_KEY_HEADER. Each
     * header is omitted when its value is null.
     */
    @POST("face/add")
    fun addFace(
        @Header(TOKEN_HEADER) token: String?,
        @Header(FACE_KEY_HEADER) faceKey: String?,
        @Body body: RequestBody,
    ): Observable<ResponseBody>

    /**
     * Same two headers as addFace, on the video-selfie path.
     */
    @POST("face/video-selfie")
    fun addFaceVideoSelfie(
        @Header(TOKEN_HEADER) token: String?,
        @Header(FACE_KEY_HEADER) faceKey: String?,
        @Body body: RequestBody,
    ): Observable<ResponseBody>

    /**
     * Returns a Single, while processFaceVideoSelfie on the next path returns an Observable.
     */
    @POST("face/process")
    fun processFace(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Single<ResponseBody>

    @POST("face/process-video-selfie")
    fun processFaceVideoSelfie(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("face/login")
    fun loginFace(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Single<ResponseBody>

    /**
     * Sends no token header. Only the body goes with this request, as with initFaceAuth and
     * getFaceTemplate below.
     */
    @POST("face/login-one-to-one")
    fun loginFaceOneToOne(@Body body: RequestBody): Single<ResponseBody>

    @POST("face/init-auth")
    fun initFaceAuth(@Body body: RequestBody): Observable<ResponseBody>

    @POST("face/template")
    fun getFaceTemplate(@Body body: RequestBody): Observable<ResponseBody>

    @GET("face/blocklist-templates")
    fun fetchBlocklistTemplates(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("face/manual-check")
    fun setManualSelfieCheckNeeded(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("face/zoomed-frame")
    fun sendZoomedFrame(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("face/liveness-statistics")
    fun insertLivenessStatistics(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * Same path as insertLivenessStatistics. Inserting is a POST returning Observable, and
     * updating is a PUT returning Single.
     */
    @PUT("face/liveness-statistics")
    fun updateLivenessStatistics(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Single<ResponseBody>

    @POST("video-selfie/upload-url")
    fun generateVideoSelfieUrl(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    /**
     * count and specialCharacters are always sent because neither is nullable, as in
     * count=3&specialCharacters=false.
     */
    @GET("video-selfie/questions")
    fun getVideoSelfieQuestions(
        @Header(TOKEN_HEADER) token: String?,
        @Query("count") count: Int,
        @Query("specialCharacters") specialCharacters: Boolean,
    ): Observable<ResponseBody>

    /**
     * This call and the three compare calls after it share one shape: token header plus body, on
     * separate paths.
     */
    @POST("video-selfie/compare-front-id")
    fun videoSelfieCompareFrontId(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("video-selfie/compare-back-id")
    fun videoSelfieCompareBackId(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("video-selfie/compare-front-id-ocr")
    fun videoSelfieCompareFrontIdOcr(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("video-selfie/compare-back-id-ocr")
    fun videoSelfieCompareBackIdOcr(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("video-selfie/verify-face")
    fun verifyFace(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * Unlike generateVideoSelfieUrl, this call posts a body and returns a Single.
     */
    @POST("recordings/upload-url")
    fun generateSessionRecordingUploadUrl(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Single<ResponseBody>

    @PUT
    fun uploadVideo(@Url url: String, @Body video: RequestBody): Single<ResponseBody>
}
