/*
 * Maps a screen name string to a Screen value, so a stored or passed name can become a navigation
 * target.
 */
package com.belsavia.smasapp

class RosterEntry : (String) -> Screen {
    /**
     * Names must match exactly, including case. AdminLogin and any unlisted name both give
     * Screen.Login, so, for example, a lowercase "login" reaches Login only through the else
     * branch.
     */
    override fun invoke(name: String): Screen = when (name) {
        "EducatorRegister" -> Screen.EducatorRegister
        "Review" -> Screen.Review
        "AdminLogin" -> Screen.Login
        "Materials" -> Screen.Materials
        "EducatorSubscriptionChecking" -> Screen.EducatorSubscriptionChecking
        "LiveViewer" -> Screen.LiveViewer
        "Practice" -> Screen.Practice
        "LiveLobby" -> Screen.LiveLobby
        "StudentPhase2Register" -> Screen.StudentPhase2Register
        "Progress" -> Screen.Progress
        "Register" -> Screen.Register
        "AccountTypeSelection" -> Screen.AccountTypeSelection
        "Attendance" -> Screen.Attendance
        "Calendar" -> Screen.Calendar
        "Help" -> Screen.Help
        "Quiz" -> Screen.Quiz
        "Todo" -> Screen.Todo
        "Login" -> Screen.Login
        "AdminDashboard" -> Screen.AdminDashboard
        "EducatorSubscriptionGate" -> Screen.EducatorSubscriptionGate
        "Dashboard" -> Screen.Dashboard
        "Announcements" -> Screen.Announcements
        "Settings" -> Screen.Settings
        "Classmates" -> Screen.Classmates
        "Statistics" -> Screen.Statistics
        "ExamFile" -> Screen.ExamFile
        "Grades" -> Screen.Grades
        else -> Screen.Login
    }
}
