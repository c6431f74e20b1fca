/*
 * Captures every input of the student dashboard and replays it into StudentDashboardScreen each
 * time it is invoked. The inputs are the profile, palette, to-do items and their loading flag, the
 * unread message count, and one callback per destination plus logout. A caller can then hand the
 * whole dashboard around as one no-argument composable.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The arguments are passed by position, and seventeen of them share the type () -> Unit. The
 * constructor order must therefore match StudentDashboardScreen's parameter order. If two
 * callbacks were swapped, the code would still compile, but a tap would open the wrong screen. The
 * profile may be null and is forwarded as is. The callbacks are only passed along, never called
 * here.
 */
internal class DashboardContent(
    private val profile: StudentProfile?,
    private val visuals: AppPalette,
    private val todoItems: List<StudentDashboardTodoItem>,
    private val isTodoLoading: Boolean,
    private val unreadMessageCount: Int,
    private val onShowProfile: () -> Unit,
    private val onOpenClassCode: () -> Unit,
    private val onOpenLiveViewer: () -> Unit,
    private val onOpenTodo: () -> Unit,
    private val onOpenCalendar: () -> Unit,
    private val onOpenGrades: () -> Unit,
    private val onOpenAnnouncements: () -> Unit,
    private val onOpenMessages: () -> Unit,
    private val onOpenMaterials: () -> Unit,
    private val onOpenAttendance: () -> Unit,
    private val onOpenStatistics: () -> Unit,
    private val onOpenPractice: () -> Unit,
    private val onOpenProgress: () -> Unit,
    private val onOpenClassmates: () -> Unit,
    private val onOpenHelp: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onLogout: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : @Composable () -> Unit {
    // Re-runs the dashboard with the captured arguments when its scope recomposes.
    @Composable
    override fun invoke() {
        // The Compose compiler supplies the composer and changed flags.
        StudentDashboardScreen(
            profile, visuals, todoItems, isTodoLoading, unreadMessageCount,
            onShowProfile, onOpenClassCode, onOpenLiveViewer, onOpenTodo, onOpenCalendar,
            onOpenGrades, onOpenAnnouncements, onOpenMessages, onOpenMaterials, onOpenAttendance,
            onOpenStatistics, onOpenPractice, onOpenProgress, onOpenClassmates, onOpenHelp,
            onOpenSettings, onLogout,
        )
    }
}
