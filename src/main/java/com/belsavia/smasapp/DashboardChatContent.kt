/*
 * Shows the class practice screen for the logged-in student and wires its callbacks to shared
 * state. The open-chat callback is an OpenDashboardChatAction holding the peer username, class id,
 * signal counter and current-screen states. The back request goes to
 * SetCurrentScreenDashboardAction over the current-screen state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.StudentData
import com.belsavia.smasapp.data.local.LocalCacheStore

@Composable
private fun DashboardChatContent(
    localSyncRepository: LocalCacheStore,
    currentScreen: MutableState<Screen>,
    loggedInStudent: MutableState<StudentData?>,
    dashboardOpenChatPeerUsername: MutableState<String?>,
    dashboardOpenChatClassId: MutableState<String?>,
    dashboardOpenChatSignal: MutableState<Int>
) {
    // With no logged-in student, the username passed is the empty string rather than null.
    classPracticeScreen(
    currentUsername = loggedInStudent.value?.username.orEmpty(),
    localSyncRepository = localSyncRepository,
    onOpenChat = OpenDashboardChatAction(
        dashboardOpenChatPeerUsername = dashboardOpenChatPeerUsername,
        dashboardOpenChatClassId = dashboardOpenChatClassId,
        dashboardOpenChatSignal = dashboardOpenChatSignal,
        currentScreen = currentScreen
    ),
    onBackRequested = SetCurrentScreenDashboardAction(currentScreen = currentScreen)
)
}
