package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.ChatSocketEvent

import app.dto.ClassEntity
import com.belsavia.smasapp.network.InMemoryCookieJar
import com.belsavia.smasapp.network.NotificationSocketClient
import com.belsavia.smasapp.network.UserFcmTokenRegistration
import N6.CoroutineScope
import N6.E_2
import N6.M_2
import androidx.compose.runtime.MutableState

private suspend fun NotificationConnectCoroutine(scope: CoroutineScope, notificationServiceRef: MutableState<NotificationSocketClient?>, loggedInStudent: MutableState<ClassEntity?>, activity: MainActivity, dashboardData: MutableState<app.dto.StudentDashboardResponse?>, savedLiveSessionSnapshot: MutableState<app.dto.StudentLiveSessionResponse?>, whiteboardStrokes: MutableState<List<app.dto.WhiteboardStrokePayload>>, whiteboardShapes: MutableState<List<app.dto.WhiteboardShapePayload>>, coroutineScope: CoroutineScope, notifiedRetakeApprovals: MutableState<Set<Int>>, retakeApprovedMessage: MutableState<String?>, refreshDashboard: suspend (Boolean) -> Unit, chatSocketEvent: MutableState<ChatSocketEvent?>, chatSocketEventVersion: MutableState<Int>) {
    // The previous socket is stopped and dropped first so two clients never deliver duplicate
    // events after a re-login.
    notificationServiceRef.value?.stop()
    notificationServiceRef.value = null
    // With no logged-in student or a blank username nothing connects, leaving the reference null.
    loggedInStudent.value?.username?.takeIf { it.isNotBlank() }?.let { username ->
        if (username.isNotBlank()) {
            // register the push token in the background
            E_2.v(E_2.a(M_2.b), null, null, UserFcmTokenRegistration(username, null), 3)
        }
        // Each callback captures the username and state holders at connect time, so a user change
        // needs this function to run again.
        val client = NotificationSocketClient(
            username = username,
            cookieJar = InMemoryCookieJar,
            onDashboardUpdated = DashboardUpdateCallback(activity, username, dashboardData, savedLiveSessionSnapshot),
            onWhiteboardEvent = WhiteboardEventHandler(whiteboardStrokes, whiteboardShapes),
            onRetakeRequestUpdated = RetakeRequestUpdateHandler(activity, coroutineScope, notifiedRetakeApprovals, dashboardData, retakeApprovedMessage, refreshDashboard),
            onChatMessageEvent = ChatSocketEventHandler(scope, username, activity, chatSocketEvent, chatSocketEventVersion),
        )
        // The client is stored before start so a later call can stop it even if start fails
        // midway.
        notificationServiceRef.value = client
        client.start()
    }
}
