package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import app.dto.StudentData
import com.belsavia.smasapp.notifications.PushEvents

/**
 * Passes every push event to PushEventRouter, which writes the given states for
 * navigation, status messages and deep links. The signal states are counters, so a repeat push
 * still triggers a change.
 */
internal suspend fun AdminPushNavigationCoroutine(
    adminSession: MutableState<AdminMobileSession?>,
    currentScreen: MutableState<Screen>,
    adminPushOpenMessagesSignal: MutableState<Int>,
    loggedInStudent: MutableState<StudentData?>,
    dashboardOpenChatSignal: MutableState<Int>,
    adminActionStatusTitle: MutableState<String?>,
    adminActionStatusMessage: MutableState<String?>,
    adminActionStatusIsError: MutableState<Boolean>,
    retakeApprovedMessage: MutableState<String?>,
    adminPushOpenClassGroupId: MutableState<String?>,
    adminPushClassDeepLinkClassId: MutableState<String?>,
    adminPushClassDeepLinkTab: MutableState<String?>,
    adminPushClassDeepLinkTaskId: MutableState<String?>,
    adminPushClassDeepLinkSignal: MutableState<Int>,
    dashboardOpenChatPeerUsername: MutableState<String?>,
    dashboardOpenChatClassId: MutableState<String?>,
    studentClassPageTargetId: MutableState<String?>,
    studentClassPageTargetTab: MutableState<String?>,
    studentClassPageOpenSignal: MutableIntState,
) {
    // Collects push events for as long as the effect runs; this never returns.
    PushEvents.events.collect(
        PushEventRouter(
            adminSession,
            currentScreen,
            adminPushOpenMessagesSignal,
            loggedInStudent,
            dashboardOpenChatSignal,
            adminActionStatusTitle,
            adminActionStatusMessage,
            adminActionStatusIsError,
            retakeApprovedMessage,
            adminPushOpenClassGroupId,
            adminPushClassDeepLinkClassId,
            adminPushClassDeepLinkTab,
            adminPushClassDeepLinkTaskId,
            adminPushClassDeepLinkSignal,
            dashboardOpenChatPeerUsername,
            dashboardOpenChatClassId,
            studentClassPageTargetId,
            studentClassPageTargetTab,
            studentClassPageOpenSignal,
        )
    )
}
