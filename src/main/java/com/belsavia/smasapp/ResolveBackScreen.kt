/*
 * Back-navigation callback that maps the current screen to its parent and writes the result into
 * the shared current-screen state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ResolveBackScreen(
    private val currentScreen: MutableState<Screen>,
    private val statisticsReturnScreen: MutableState<Screen>,
) : Function0<Unit> {
    override fun invoke() {
        // With no else branch, each new Screen subtype must be added here. Registration screens
        // return to account type selection. Sign-in side screens return to login, and feature
        // screens return to the dashboard. Statistics returns to its stored return screen. Login,
        // dashboard and admin dashboard map to themselves, so back does nothing on them.
        currentScreen.value = when (currentScreen.value) {
          is Screen.AccountTypeSelection -> Screen.Login
          is Screen.Register, is Screen.StudentPhase2Register -> Screen.AccountTypeSelection
          is Screen.EducatorRegister -> Screen.AccountTypeSelection
          is Screen.EducatorSubscriptionChecking, is Screen.EducatorSubscriptionGate -> Screen.Login
          is Screen.AdminLogin -> Screen.Login
          is Screen.Quiz, is Screen.Review, is Screen.ExamFile, is Screen.LiveLobby, is Screen.LiveViewer, is Screen.Todo, is Screen.Calendar, is Screen.Grades, is Screen.Announcements, is Screen.Materials, is Screen.Attendance, is Screen.Progress, is Screen.Classmates, is Screen.Help, is Screen.Settings -> Screen.Dashboard
          is Screen.Statistics -> statisticsReturnScreen.value
          is Screen.Practice -> Screen.Dashboard
          is Screen.AdminDashboard -> currentScreen.value
          is Screen.Login, is Screen.Dashboard -> currentScreen.value
        }
    }
}
