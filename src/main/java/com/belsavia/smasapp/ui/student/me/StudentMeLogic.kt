package com.belsavia.smasapp.ui.student.me

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.EmojiPeople
import androidx.compose.material.icons.filled.EventAvailable
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.ManageAccounts

/** Supporting copy for the Live Class row. */
internal fun liveClassSubtitle(isLiveNow: Boolean): String =
    if (isLiveNow) "Live now" else "Join when your instructor goes live"

/** The content model — section order and labels of the Me screen. */
internal fun studentMeSections(
    unreadMessages: Int,
    todoCount: Int,
    isLiveNow: Boolean,
    onOpenSettings: () -> Unit,
    onOpenSchedule: () -> Unit,
    onOpenLiveClass: () -> Unit,
    onOpenMaterials: () -> Unit,
    onOpenClassmates: () -> Unit,
    onOpenAttendance: () -> Unit,
    onOpenMessages: () -> Unit,
    onOpenTodo: () -> Unit,
    onOpenHelp: () -> Unit,
    onLogout: () -> Unit,
): List<StudentMeSection> = listOf(
    StudentMeSection(
        key = "account",
        title = "Account",
        actions = listOf(
            StudentMeAction("settings", "Profile & Settings", Icons.Filled.ManageAccounts, onOpenSettings, "Personal info, password and updates"),
        ),
    ),
    StudentMeSection(
        key = "tools",
        title = "Student Tools",
        actions = listOf(
            StudentMeAction("schedule", "Class Schedule", Icons.Filled.CalendarMonth, onOpenSchedule, "Your weekly class times"),
            StudentMeAction("live", "Live Class", Icons.Filled.LiveTv, onOpenLiveClass, subtitle = liveClassSubtitle(isLiveNow), tone = StudentMeTone.VIOLET),
            StudentMeAction("materials", "Materials", Icons.Filled.FolderOpen, onOpenMaterials, "All classes", tone = StudentMeTone.TEAL),
            StudentMeAction("classmates", "Classmates", Icons.Filled.EmojiPeople, onOpenClassmates, "People in your classes"),
            StudentMeAction("attendance", "Attendance", Icons.Filled.EventAvailable, onOpenAttendance, "Your class attendance records", tone = StudentMeTone.NEUTRAL),
        ),
    ),
    StudentMeSection(
        key = "inbox",
        title = "Inbox",
        actions = listOf(
            StudentMeAction("messages", "Messages", Icons.Filled.Email, onOpenMessages, badgeCount = unreadMessages, tone = StudentMeTone.NEUTRAL),
            StudentMeAction("todo", "To-Do", Icons.Filled.CheckCircle, onOpenTodo, badgeCount = todoCount, tone = StudentMeTone.NEUTRAL),
        ),
    ),
    StudentMeSection(
        key = "support",
        title = "Support",
        actions = listOf(
            StudentMeAction("help", "Help", Icons.AutoMirrored.Filled.Help, onOpenHelp, "FAQs and your instructor"),
        ),
    ),
    StudentMeSection(
        key = "logout",
        title = null, // no section title
        actions = listOf(
            StudentMeAction("logout", "Log out", Icons.AutoMirrored.Filled.Logout, onLogout, tone = StudentMeTone.DESTRUCTIVE),
        ),
    ),
)

/** Inline numeric badge text: hidden at 0, capped at 99+. */
internal fun meBadgeText(count: Int): String? = when {
    // Zero and negative counts both hide the badge, so a stale negative count never renders.
    count <= 0 -> null
    // Caps the text at three characters: 100 and 5000 both show "99+".
    count > 99 -> "99+"
    else -> count.toString()
}

/** The trimmed value, or null when it is missing, blank or "N/A". */
private fun String?.meaningful(): String? = this?.trim()
    ?.takeIf { it.isNotEmpty() && !it.equals("N/A", ignoreCase = true) }

/** The username line is the @handle, or null when there is no meaningful username. */
internal fun meUsernameLine(username: String?): String? = username.meaningful()?.let { "@$it" }

/** Profile-card detail lines: the student-ID line, then the email, each only when meaningful. */
internal fun meProfileDetails(studentId: String?, email: String?): List<String> = listOfNotNull(
    studentId.meaningful()?.let { "Student ID $it" },
    email.meaningful(),
)

/**
 * Supporting copy for the Class Schedule row: "1 class" / "N classes" once
 * enrolments exist, an empty state once they have resolved to zero, and
 * null while they have not resolved yet.
 */
internal fun meClassCountText(count: Int, classesResolved: Boolean): String? = when {
    // The count wins over the resolved flag: any positive count shows even before resolution, and
    // null is returned only for a zero count that has not resolved.
    count == 1 -> "1 class"
    count > 1 -> "$count classes"
    // Only a resolved zero reads as empty, so a still-loading list does not flash "No classes
    // yet".
    classesResolved -> "No classes yet"
    else -> null
}
