/*
 * Shows the instructor dashboard and wires its callbacks to shared navigation states: opening a
 * chat leads to the channels dashboard, and going back leads to the student home screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun DashboardChatOpener(
    currentScreen: MutableState<Screen?>,
    activeInstructorUsername: MutableState<String?>,
    dashboardOpenChatPeerUsername: MutableState<String?>,
    dashboardOpenChatClassId: MutableState<String?>,
    dashboardOpenChatSignal: MutableState<Int?>,
) {
    InstructorDashboardScreen(
        username = activeInstructorUsername.value,
        onOpenInstructorChat = remember(currentScreen) {
            {
                it as String
                dashboardOpenChatPeerUsername.value = it
                dashboardOpenChatClassId.value = null
                // A null signal counts as 0, so the first open sets 1 and every later open changes
                // the value, even for the same peer.
                dashboardOpenChatSignal.value = (dashboardOpenChatSignal.value ?: 0) + 1
                currentScreen.value = Screen.Dashboard("channels")
            }
        },
        onBackToLogin = remember(currentScreen) {
            {
                currentScreen.value = Screen.StudentHome()
                Unit
            }
        },
    )
}
