/*
 * Defines a fixed set of 27 screens as singleton objects of one sealed class, so a when over a
 * Screen value can cover every case without an else branch.
 */
package com.belsavia.smasapp

/**
 * Each screen is an object with no properties, so a Screen value carries no arguments and one
 * shared instance stands for each screen.
 */
sealed class Screen {
    object Settings : Screen()

    object Help : Screen()

    object EducatorSubscriptionGate : Screen()

    object EducatorSubscriptionChecking : Screen()

    object AccountTypeSelection : Screen()

    object Login : Screen()

    object Register : Screen()

    object EducatorRegister : Screen()

    object StudentPhase2Register : Screen()

    object AdminLogin : Screen()

    object AdminDashboard : Screen()

    object LiveLobby : Screen()

    object LiveViewer : Screen()

    object ExamFile : Screen()

    object Classmates : Screen()

    object Dashboard : Screen()

    object Attendance : Screen()

    object Grades : Screen()

    object Calendar : Screen()

    object Quiz : Screen()

    object Review : Screen()

    object Progress : Screen()

    object Statistics : Screen()

    object Announcements : Screen()

    object Todo : Screen()

    object Practice : Screen()

    object Materials : Screen()
}
