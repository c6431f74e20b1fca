package app.avatar

import androidx.compose.material.icons.Icons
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
    // Each section and action carries a string id alongside its title, so ids stay distinct within
    // each list.
    val account = StudentMeSection(
        id = "account",
        title = "Account",
        items = listOf(
            StudentMeAction(
                id = "settings", title = "Profile & Settings",
                icon = Y4.X_2.a(),
                onClick = onOpenSettings,
                subtitle = "Personal info, password and updates",
            ),
        ),
    )

    val tools = StudentMeSection(
        id = "tools",
        title = "Student Tools",
        items = listOf(
            StudentMeAction(
                id = "schedule", title = "Class Schedule",
                icon = Icons.Filled.CalendarMonth,
                onClick = onOpenSchedule,
                subtitle = "Your weekly class times",
            ),
            StudentMeAction(
                id = "live", title = "Live Class",
                icon = X4.q_2.a(),
                onClick = onOpenLiveClass,
                subtitle = if (liveNow) "Live now" else "Join when your instructor goes live",
                tone = ButtonTone.VIOLET,
            ),
            StudentMeAction(
                id = "exam_files", title = "Exam files",
                icon = W4.l5_2.a(),
                subtitle = "Offline exams your teacher sends",
                onClick = onOpenExamFiles,
                tone = ButtonTone.VIOLET,
            ),
            StudentMeAction(
                id = "plugins", title = "Tools",
                icon = Y4.Z4_2.a(),
                subtitle = "Calculators and more, made by SMAS users",
                onClick = onOpenTools,
                tone = ButtonTone.TEAL,
            ),
            StudentMeAction(
                id = "materials", title = "Materials",
                icon = W4.l5_2.a(),
                onClick = onOpenMaterials,
                subtitle = "All classes",
                tone = ButtonTone.TEAL,
            ),
            StudentMeAction(
                id = "classmates", title = "Classmates",
                icon = Icons.Filled.EmojiPeople,
                onClick = onOpenClassmates,
                subtitle = "People in your classes",
            ),
            StudentMeAction(
                id = "attendance", title = "Attendance",
                icon = W4.b5.a(),
                onClick = onOpenAttendance,
                subtitle = "Your class attendance records",
                tone = ButtonTone.NEUTRAL,
            ),
        ),
    )

    // The inbox actions carry badge counts instead of subtitles. The counts are passed through
    // unchanged, so any clamping or hiding of zero counts is left to the renderer.
    val inbox = StudentMeSection(
        id = "inbox",
        title = "Inbox",
        items = listOf(
            StudentMeAction(
                id = "messages", title = "Messages",
                icon = W4.X4_2.a(),
                onClick = onOpenMessages,
                badgeCount = messagesBadge,
                tone = ButtonTone.NEUTRAL,
            ),
            StudentMeAction(
                id = "todo", title = "To-Do",
                icon = W4.D4_2.a(),
                onClick = onOpenTodo,
                badgeCount = todoBadge,
                tone = ButtonTone.NEUTRAL,
            ),
        ),
    )

    val support = StudentMeSection(
        id = "support",
        title = "Support",
        items = listOf(
            StudentMeAction(
                id = "help", title = "Help",
                icon = Icons.AutoMirrored.Filled.Help,
                onClick = onOpenHelp,
                subtitle = "FAQs and your instructor",
            ),
        ),
    )

    // A null title gives the logout section no heading. It is built as a separate section so it
    // can sit apart, last in the list.
    val logout = StudentMeSection(
        id = "logout",
        title = null,
        items = listOf(
            StudentMeAction(
                id = "logout", title = "Log out",
                icon = W4.Z3.a(),
                onClick = onLogout,
                tone = ButtonTone.DESTRUCTIVE,
            ),
        ),
    )

    // This order sets the order the sections appear in: account first and logout last.
    return listOf(account, tools, inbox, support, logout)
}

/** Trimmed value, or null when it is empty or "N/A". */
fun String?.nonBlankOrNull(): String? = this?.trim()?.takeUnless { it.isBlank() || it.equals("N/A", true) }
