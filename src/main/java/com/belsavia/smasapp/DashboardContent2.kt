/*
 * Wraps the dashboard drawer contents in a Material 3 ModalDrawerSheet styled from
 * ScheduleVisuals. The class holds the state holders and navigation callbacks as constructor
 * fields. When it is invoked as a composable, it forwards all of them by name to
 * DashboardDrawerSheet. Only the two visual colours are read here. Ownership of the state stays
 * with whoever builds this object, and DashboardDrawerSheet receives the same MutableState
 * instances it may write to.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.state.StudentState
import kotlinx.coroutines.CoroutineScope

private class DashboardContent2(val dashboardVisuals: ScheduleVisuals, val state: DashboardState, val dashboardTodoItems: StudentState, val isDashboardTodoLoading: MutableState<Boolean>, val unreadChatCount: MutableState<Int>, val coroutineScope: CoroutineScope, val drawerState: DrawerState, val showStudentInfo: MutableState<Boolean>, val onSelectTab: (String) -> Unit, val classPageTargetClassId: MutableState<String?>, val classPageTargetTab: MutableState<String?>, val onOpenLiveViewer: () -> Unit, val onOpenTodo: () -> Unit, val onOpenCalendar: () -> Unit, val onOpenGrades: () -> Unit, val onOpenAnnouncements: () -> Unit, val showChat: MutableState<Boolean>, val onOpenMaterials: () -> Unit, val onOpenAttendance: () -> Unit, val onOpenStatistics: () -> Unit, val onOpenPractice: () -> Unit, val onOpenProgress: () -> Unit, val onOpenClassmates: () -> Unit, val onOpenHelp: () -> Unit, val onOpenSettings: () -> Unit, val showLogoutConfirm: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        ModalDrawerSheet(
            drawerShape = RoundedCornerShape(0.dp, 28.dp, 28.dp, 0.dp),
            drawerContainerColor = dashboardVisuals.surfaceColor.copy(alpha = 0.97f),
            drawerContentColor = dashboardVisuals.contentColor,
        ) {
            DashboardDrawerSheet(
                state = state,
                visuals = dashboardVisuals,
                dashboardTodoItems = dashboardTodoItems,
                isDashboardTodoLoading = isDashboardTodoLoading,
                unreadChatCount = unreadChatCount,
                coroutineScope = coroutineScope,
                drawerState = drawerState,
                showStudentInfo = showStudentInfo,
                onSelectTab = onSelectTab,
                classPageTargetClassId = classPageTargetClassId,
                classPageTargetTab = classPageTargetTab,
                onOpenLiveViewer = onOpenLiveViewer,
                onOpenTodo = onOpenTodo,
                onOpenCalendar = onOpenCalendar,
                onOpenGrades = onOpenGrades,
                onOpenAnnouncements = onOpenAnnouncements,
                showChat = showChat,
                onOpenMaterials = onOpenMaterials,
                onOpenAttendance = onOpenAttendance,
                onOpenStatistics = onOpenStatistics,
                onOpenPractice = onOpenPractice,
                onOpenProgress = onOpenProgress,
                onOpenClassmates = onOpenClassmates,
                onOpenHelp = onOpenHelp,
                onOpenSettings = onOpenSettings,
                showLogoutConfirm = showLogoutConfirm,
            )
        }
    }
}
