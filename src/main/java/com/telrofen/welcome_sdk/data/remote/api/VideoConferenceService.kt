/*
 * Declares the Retrofit endpoints used around a video interview: joining the queue and polling the
 * position, reading the interviewer, opening the session, starting or stopping its recording,
 * interview codes, events, screenshot upload and the event report. All calls except
 * uploadExternalScreenshot send the token under TOKEN_HEADER from SmileToOnboardService.kt.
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

/** Endpoints of the onboarding server for the video conference with an interviewer. */
interface VideoConferenceService {
    @POST("conference/queue")
    fun addToQueue(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * interviewerUuid is left off the query when null, so the request then carries only the token.
     */
    @GET("conference/queue")
    fun getQueuePosition(
        @Header(TOKEN_HEADER) token: String?,
        @Query("interviewerUuid") interviewerUuid: String?,
    ): Observable<ResponseBody>

    @GET("conference/interviewer")
    fun getInterviewerInfo(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    /**
     * The session and recording calls return Single. The other calls here return Observable.
     */
    @POST("conference/session")
    fun createSession(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Single<ResponseBody>

    @POST("conference/recording/start")
    fun startStreamRecording(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Single<ResponseBody>

    @POST("conference/recording/stop")
    fun stopStreamRecording(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Single<ResponseBody>

    @POST("conference/code")
    fun generateInterviewCode(@Header(TOKEN_HEADER) token: String?): Observable<ResponseBody>

    @POST("conference/code/verify")
    fun verifyInterviewCode(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("conference/event")
    fun sendEvent(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("conference/events")
    fun sendEvents(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    @POST("conference/screenshot-url")
    fun getExternalScreenshotUploadUrl(@Header(TOKEN_HEADER) token: String?, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * PUTs to the full URL the caller passes instead of a base-relative path, and sends no token
     * header.
     */
    @PUT
    fun uploadExternalScreenshot(@Url url: String, @Body screenshot: RequestBody): Observable<ResponseBody>

    /**
     * interviewId is omitted from the query when null.
     */
    @GET("conference/report")
    fun getEventReport(
        @Header(TOKEN_HEADER) token: String?,
        @Query("interviewId") interviewId: String?,
    ): Observable<ResponseBody>
}
