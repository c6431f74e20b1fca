/*
 * Wraps the live-session endpoints for both educators and students. Calls that change or show the
 * session return the raw Retrofit Response, so callers can read the status. The list, schedule and
 * summary reads turn every failure into null, and saveSummary reduces its outcome to an error
 * string.
 */
package com.belsavia.smasapp.ui.live

import app.dto.AdminClassScheduleItem
import app.dto.LiveSessionAttendanceRequest
import app.dto.LiveSessionAttendanceResponse
import app.dto.LiveSessionListItem
import app.dto.LiveSessionStartRequest
import app.dto.LiveSessionStateResponse
import app.dto.LiveSessionSummaryResponse
import app.dto.LiveSessionTextRequest
import app.dto.LiveSessionUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.network.SessionHolder
import com.belsavia.smasapp.network.SmasApiService
import retrofit2.Response

/**
 * The live-session calls of the live screens. Educator calls go through the admin client; the
 * state and chat calls, made by both sides, go through the admin client while an educator session
 * is held and through the student client otherwise. The list and summary reads give null when the
 * request fails.
 */
object LiveSessionRepository {
    /**
     * A getter, so each call uses whatever admin service AdminApiClient holds at that moment.
     */
    private val educator: SmasApiService
        get() = AdminApiClient.adminApiService

    /**
     * Evaluated on every call, so signing in or out between calls switches clients without
     * recreating this object.
     */
    private val current: SmasApiService
        get() = if (SessionHolder.getSession() != null) AdminApiClient.adminApiService else ApiClient.getService()

    /** The educator's active sessions of one class. */
    suspend fun classSessions(classId: String): List<LiveSessionListItem>? =
        runCatching { educator.listActiveEducatorSessions().body()?.sessions?.filter { it.class_id == classId } }.getOrNull()

    /** The signed-in student's active sessions. */
    suspend fun mySessions(): List<LiveSessionListItem>? =
        runCatching { ApiClient.getService().listActiveStudentSessions().body()?.sessions }.getOrNull()

    /** Starts a session; the start request carries a title and a meeting link, and no topic. */
    suspend fun startSession(classId: String, title: String, topic: String): Response<LiveSessionStateResponse> =
        educator.createLiveSession(classId, LiveSessionStartRequest(title = title.trim(), meet_url = ""))

    /**
     * As with the other Response-returning calls, an HTTP error comes back inside the Response,
     * while a network failure is thrown to the caller.
     */
    suspend fun state(sessionId: Int): Response<LiveSessionStateResponse> =
        current.getLiveSessionState(sessionId)

    suspend fun sendMessage(sessionId: Int, text: String): Response<LiveSessionStateResponse> =
        current.sendLiveSessionMessage(sessionId, LiveSessionTextRequest(text))

    /** The topic is the session title. */
    suspend fun updateTopic(sessionId: Int, topic: String): Response<LiveSessionStateResponse> =
        educator.updateEducatorLiveSession(sessionId, LiveSessionUpdateRequest(title = topic))

    suspend fun endSession(sessionId: Int): Response<LiveSessionStateResponse> =
        educator.endLiveSession(sessionId)

    /**
     * Null both when the request throws and when the server answers with an error status, since
     * body() is null then.
     */
    suspend fun summary(sessionId: Int): LiveSessionSummaryResponse? =
        runCatching { educator.getLiveSessionSummary(sessionId).body() }.getOrNull()

    /**
     * The same null rules apply, and a successful answer without schedules is also null.
     */
    suspend fun classSchedule(classId: String): List<AdminClassScheduleItem>? =
        runCatching { educator.getEducatorClassAttendanceSchedules(classId).body()?.schedules }.getOrNull()

    /** Marks attendance for the session on the schedule and date; null when saved, else the reason. */
    suspend fun saveSummary(sessionId: Int, scheduleId: String?, date: String): String? {
        // A null scheduleId is sent as "". A request that throws returns its message, or the fixed
        // text when it has none.
        val response = runCatching {
            educator.saveLiveAttendance(sessionId, LiveSessionAttendanceRequest(scheduleId.orEmpty(), date))
        }.getOrElse { return it.message ?: "Something went wrong." }
        // A refusal's reason comes in the error body, read as the live calls' other answers are.
        val body = parseResponse({ LiveSessionAttendanceResponse(false, it) }, LiveSessionAttendanceResponse::class.java, response)
        // Saved only when the HTTP status is 2xx and the body's success is true. A failure with no
        // message reads, for example, "The server answered 500."
        return if (response.isSuccessful && body.success) null
        else body.message ?: ("The server answered " + response.code() + ".")
    }
}
