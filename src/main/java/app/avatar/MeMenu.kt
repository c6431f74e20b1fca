/*
 * Builds the student Me menu as a fixed list of five sections, each holding actions that pair a
 * key, label, icon and optional subtitle, tone or badge with one of the caller's callbacks. The
 * builder never calls any callback; it only packages them with the counts and flags, so the caller
 * decides what each tap does and must rebuild the list when a badge or the live flag changes. The
 * file also adds nonBlankOrNull, which trims a nullable string and returns null when the result is
 * blank or equals "N/A" in any case, so "  n/a " gives null and " Room 4 " gives "Room 4".
 */
package app.avatar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.EventAvailable
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.EmojiPeople
import com.belsavia.smasapp.ui.student.me.ButtonTone
import com.belsavia.smasapp.ui.student.me.StudentMeAction
import com.belsavia.smasapp.ui.student.me.StudentMeSection

/**
 * Builds the Me menu for the student shell.
 */
fun buildMeMenu(
    messagesBadge: Int,
    todoBadge: Int,
    liveNow: Boolean,
    onOpenSettings: () -> Unit,
    onOpenSchedule: () -> Unit,
    onOpenLiveClass: () -> Unit,
    onOpenTools: () -> Unit,
    onOpenMaterials: () -> Unit,
    onOpenClassmates: () -> Unit,
    onOpenAttendance: () -> Unit,
    onOpenMessages: () -> Unit,
    onOpenTodo: () -> Unit,
    onOpenHelp: () -> Unit,
    onLogout: () -> Unit,
    onOpenExamFiles: () -> Unit,
): List<StudentMeSection> {
    // The account section holds a single action that opens settings, with a fixed subtitle and the
    // default tone.
    val account = StudentMeSection(
        key = "account",
        title = "Account",
        actions = listOf(
            StudentMeAction(
                key = "settings", label = "Profile & Settings",
                icon = Icons.Filled.ManageAccounts,
                onClick = onOpenSettings,
                subtitle = "Personal info, password and updates",
            ),
        ),
    )

    // Here liveNow changes only the Live Class subtitle: true shows "Live now" and false shows the
    // join hint, while the callback and the violet tone stay the same either way. Exam files and
    // Materials share the FolderOpen icon, so only their keys, labels and tones tell them apart.
    // Schedule and Classmates set no tone and keep the StudentMeAction default.
    val tools = StudentMeSection(
        key = "tools",
        title = "Student Tools",
        actions = listOf(
            StudentMeAction(
                key = "schedule", label = "Class Schedule",
                icon = Icons.Filled.CalendarMonth,
                onClick = onOpenSchedule,
                subtitle = "Your weekly class times",
            ),
            StudentMeAction(
                key = "live", label = "Live Class",
                icon = Icons.Filled.LiveTv,
                onClick = onOpenLiveClass,
                subtitle = if (liveNow) "Live now" else "Join when your instructor goes live",
                tone = ButtonTone.VIOLET,
            ),
            StudentMeAction(
                key = "exam_files", label = "Exam files",
                icon = Icons.Filled.FolderOpen,
                subtitle = "Offline exams your teacher sends",
                onClick = onOpenExamFiles,
                tone = ButtonTone.VIOLET,
            ),
            StudentMeAction(
                key = "plugins", label = "Tools",
                icon = Icons.Filled.Extension,
                subtitle = "Calculators and more, made by SMAS users",
                onClick = onOpenTools,
                tone = ButtonTone.TEAL,
            ),
            StudentMeAction(
                key = "materials", label = "Materials",
                icon = Icons.Filled.FolderOpen,
                onClick = onOpenMaterials,
                subtitle = "All classes",
                tone = ButtonTone.TEAL,
            ),
            StudentMeAction(
                key = "classmates", label = "Classmates",
                icon = Icons.Filled.EmojiPeople,
                onClick = onOpenClassmates,
                subtitle = "People in your classes",
            ),
            StudentMeAction(
                key = "attendance", label = "Attendance",
                icon = Icons.Filled.EventAvailable,
                onClick = onOpenAttendance,
                subtitle = "Your class attendance records",
                tone = ButtonTone.NEUTRAL,
            ),
        ),
    )

    val inbox = StudentMeSection(
        key = "inbox",
        title = "Inbox",
        actions = listOf(
            StudentMeAction(
                key = "messages", label = "Messages",
                icon = Icons.Filled.Email,
                onClick = onOpenMessages,
                badgeCount = messagesBadge,
                tone = ButtonTone.NEUTRAL,
            ),
            StudentMeAction(
                key = "todo", label = "To-Do",
                icon = Icons.Filled.CheckCircle,
                onClick = onOpenTodo,
                badgeCount = todoBadge,
                tone = ButtonTone.NEUTRAL,
            ),
        ),
    )

    // Support holds one Help action with a fixed subtitle and the default tone.
    val support = StudentMeSection(
        key = "support",
        title = "Support",
        actions = listOf(
            StudentMeAction(
                key = "help", label = "Help",
                icon = Icons.AutoMirrored.Filled.Help,
                onClick = onOpenHelp,
                subtitle = "FAQs and your instructor",
            ),
        ),
    )

    // Log out sits in its own section with a null title, so it gets no heading, and its
    // destructive tone sets it apart from the other actions; the section and the action both use
    // the key "logout".
    val logout = StudentMeSection(
        key = "logout",
        title = null,
        actions = listOf(
            StudentMeAction(
                key = "logout", label = "Log out",
                icon = Icons.AutoMirrored.Filled.Logout,
                onClick = onLogout,
                tone = ButtonTone.DESTRUCTIVE,
            ),
        ),
    )

    // Callers receive the sections in this fixed order: account, tools, inbox, support, logout.
    // Reordering this list changes the order every consumer sees.
    return listOf(account, tools, inbox, support, logout)
}

/** Trimmed value, or null when it is empty or "N/A". */
fun String?.nonBlankOrNull(): String? = this?.trim()?.takeUnless { it.isBlank() || it.equals("N/A", true) }
