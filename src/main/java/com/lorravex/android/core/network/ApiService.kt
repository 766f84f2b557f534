/*
 * Declares the app's REST endpoints as a Retrofit interface. Each method suspends and returns the
 * ApiResponse envelope that safeApiCall and safeApiCallUnit accept, and those helpers turn a
 * non-zero code or a thrown exception into an Error. Paths are relative, so Retrofit resolves them
 * against the base URL of the Retrofit instance that creates this service. Retrofit drops nullable
 * query parameters left null from the URL, while non-null defaults such as page 1 and size 20 are
 * always sent.
 */
package com.lorravex.android.core.network

import com.lorravex.android.core.network.dto.ChangePasswordRequest
import com.lorravex.android.core.network.dto.CompetitionResultDto
import com.lorravex.android.core.network.dto.EligibilityRequest
import com.lorravex.android.core.network.dto.EligibilityResponse
import com.lorravex.android.core.network.dto.EventDetailDto
import com.lorravex.android.core.network.dto.EventListItemDto
import com.lorravex.android.core.network.dto.LoginPasswordRequest
import com.lorravex.android.core.network.dto.LoginResponse
import com.lorravex.android.core.network.dto.LoginSmsRequest
import com.lorravex.android.core.network.dto.MyEventRegistrationsResponseDto
import com.lorravex.android.core.network.dto.MyRegistrationStatusDto
import com.lorravex.android.core.network.dto.MyResultItemDto
import com.lorravex.android.core.network.dto.PagedResponse
import com.lorravex.android.core.network.dto.RegistrationItemDto
import com.lorravex.android.core.network.dto.SendSmsRequest
import com.lorravex.android.core.network.dto.SubmitResultRequest
import com.lorravex.android.core.network.dto.SubmitResultResponse
import com.lorravex.android.core.network.dto.TrainingItemDto
import com.lorravex.android.core.network.dto.UpdateUserRequest
import com.lorravex.android.core.network.dto.UserResponse
import com.lorravex.android.core.network.dto.VersionInfoDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The four ApiResponse<Any?> endpoints accept any JSON data, including null, which suits
 * safeApiCallUnit because it never reads data.
 */
interface ApiService {

    // ── Auth ──────────────────────────────────────────────────
    @POST("api/v1/auth/send-sms")
    suspend fun sendSms(@Body request: SendSmsRequest): ApiResponse<Any?>

    /**
     * Returns the same LoginResponse type as password login, so one success branch can handle both
     * login paths.
     */
    @POST("api/v1/auth/login/sms")
    suspend fun loginWithSms(@Body request: LoginSmsRequest): ApiResponse<LoginResponse>

    /**
     * Credentials travel in the JSON body of a POST, not in the URL query.
     */
    @POST("api/v1/auth/login/password")
    suspend fun loginWithPassword(@Body request: LoginPasswordRequest): ApiResponse<LoginResponse>

    /**
     * Takes no arguments and sends no body, so the request carries only what the shared HTTP
     * client adds.
     */
    @POST("api/v1/auth/logout")
    suspend fun logout(): ApiResponse<Any?>

    // ── User ──────────────────────────────────────────────────
    @GET("api/v1/users/me")
    suspend fun getMe(): ApiResponse<UserResponse>

    /**
     * Uses the same path as getMe and returns the updated user in the same UserResponse shape.
     */
    @PUT("api/v1/users/me")
    suspend fun updateMe(@Body request: UpdateUserRequest): ApiResponse<UserResponse>

    /**
     * Success shows only in code, because data is untyped.
     */
    @PUT("api/v1/users/me/password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ApiResponse<Any?>

    /**
     * The third verb on users/me, after GET and PUT; it sends no body.
     */
    @DELETE("api/v1/users/me")
    suspend fun deleteAccount(): ApiResponse<Any?>

    // ── App ────────────────────────────────────────────────────
    @GET("api/v1/app/version")
    suspend fun getVersionInfo(
        @Query("platform") platform: String,
        @Query("build_number") buildNumber: Int
    ): ApiResponse<VersionInfoDto>

    // ── Events ────────────────────────────────────────────────
    @GET("api/v1/events")
    suspend fun getEvents(
        @Query("level") level: String? = null,
        @Query("status") status: String? = null,
        @Query("featured") featured: Boolean? = null,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20
    ): ApiResponse<PagedResponse<EventListItemDto>>

    /**
     * Retrofit URL-encodes eventId before substituting it, so an id that contains a slash stays a
     * single path segment.
     */
    @GET("api/v1/events/{event_id}")
    suspend fun getEventDetail(
        @Path("event_id") eventId: String
    ): ApiResponse<EventDetailDto>

    /**
     * Sends the event id in the path and an EligibilityRequest as the JSON body.
     */
    @POST("api/v1/events/{event_id}/check-eligibility")
    suspend fun checkEligibility(
        @Path("event_id") eventId: String,
        @Body request: EligibilityRequest
    ): ApiResponse<EligibilityResponse>

    // ── Competition Results ───────────────────────────────────
    @GET("api/v1/events/results/me")
    suspend fun getMyResults(
        @Query("page") page: Int = 1,
        @Query("size") size: Int? = null
    ): ApiResponse<PagedResponse<MyResultItemDto>>

    // ── Registrations ─────────────────────────────────────────
    @GET("api/v1/registrations/me")
    suspend fun getMyRegistrations(
        @Query("status") status: String? = null,
        @Query("registration_status") registrationStatus: String? = null,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20
    ): ApiResponse<PagedResponse<RegistrationItemDto>>

    /**
     * The singular my-registration path returns one status object, unlike the plural path below.
     */
    @GET("api/v1/events/{event_id}/my-registration")
    suspend fun getMyRegistrationStatus(
        @Path("event_id") eventId: String
    ): ApiResponse<MyRegistrationStatusDto>

    /**
     * Sends only the event id, with no paging parameters.
     */
    @GET("api/v1/events/{event_id}/my-registrations")
    suspend fun getMyEventRegistrations(
        @Path("event_id") eventId: String
    ): ApiResponse<MyEventRegistrationsResponseDto>

    /**
     * A null resultId leaves result_id out of the query, and safeApiCall turns null data into an
     * Error.
     */
    @GET("api/v1/events/{event_id}/my-result")
    suspend fun getMyResult(
        @Path("event_id") eventId: String,
        @Query("result_id") resultId: String? = null
    ): ApiResponse<CompetitionResultDto?>

    /**
     * Same URL as getMyResult, but it POSTs a SubmitResultRequest body.
     */
    @POST("api/v1/events/{event_id}/my-result")
    suspend fun submitResult(
        @Path("event_id") eventId: String,
        @Body request: SubmitResultRequest
    ): ApiResponse<SubmitResultResponse>

    // ── Trainings ─────────────────────────────────────────────
    @GET("api/v1/trainings")
    suspend fun getTrainings(
        @Query("page") page: Int = 1,
        @Query("size") size: Int? = null
    ): ApiResponse<PagedResponse<TrainingItemDto>>

    /**
     * Scoped to one event and one registration: registration_id is non-null, so it is always sent,
     * together with page 1 and size 20 unless the caller overrides them.
     */
    @GET("api/v1/events/{event_id}/my-results")
    suspend fun getEventResults(
        @Path("event_id") eventId: String,
        @Query("registration_id") registrationId: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20
    ): ApiResponse<PagedResponse<MyResultItemDto>>
}
