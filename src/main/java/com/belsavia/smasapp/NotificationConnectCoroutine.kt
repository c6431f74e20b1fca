/*
 * Reconnects the live notification channel for the logged-in student. Any running
 * NotificationService is stopped and cleared first, so no more than one client stays referenced.
 * If a non-blank username exists, push-token registration starts in the background. A new service
 * is then built whose handlers feed dashboard, whiteboard, retake and chat updates into the shared
 * state, and it is stored and started. With no student or a blank username, the reference is
 * simply left null.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.ChatSocketEvent

import app.dto.DashboardResponse
import app.dto.StudentData
import com.belsavia.smasapp.network.InMemoryCookieJar
import com.belsavia.smasapp.network.NotificationService
import com.belsavia.smasapp.network.UserFcmTokenRegistration
import com.belsavia.smasapp.ui.live.ShapeData
import com.belsavia.smasapp.ui.live.StrokeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal suspend fun NotificationConnectCoroutine(scope: CoroutineScope, notificationServiceRef: MutableState<NotificationService?>, loggedInStudent: MutableState<StudentData?>, activity: MainActivity, dashboardData: MutableState<DashboardResponse?>, savedLiveSessionSnapshot: MutableState<LiveClassState?>, whiteboardStrokes: MutableState<List<StrokeData>>, whiteboardShapes: MutableState<List<ShapeData>>, coroutineScope: CoroutineScope, notifiedRetakeApprovals: MutableState<Set<String>>, retakeApprovedMessage: MutableState<String?>, refreshDashboard: suspend (Boolean) -> Unit, chatSocketEvent: MutableState<ChatSocketEvent?>, chatSocketEventVersion: MutableState<Int>) {
    // Stopping first keeps an earlier client from running on after its reference is replaced.
    notificationServiceRef.value?.stop()
    notificationServiceRef.value = null
    loggedInStudent.value?.username?.takeIf { it.isNotBlank() }?.let { username ->
        if (username.isNotBlank()) {
            // register the push token in the background
            CoroutineScope(Dispatchers.IO).launch { UserFcmTokenRegistration.register(username) }
        }
        val client = NotificationService(
            username = username,
            cookieJar = InMemoryCookieJar,
            onLiveUpdate = DashboardUpdateCallback(activity, username, dashboardData, savedLiveSessionSnapshot),
            onWhiteboardEvent = WhiteboardEventHandler(whiteboardStrokes, whiteboardShapes),
            onRetakeUpdate = RetakeRequestUpdateHandler(activity, coroutineScope, notifiedRetakeApprovals, dashboardData, retakeApprovedMessage) { refreshDashboard(true) },
            onChatEvent = ChatSocketEventHandler(username, activity, chatSocketEvent, chatSocketEventVersion),
        )
        notificationServiceRef.value = client
        client.start()
    }
}
