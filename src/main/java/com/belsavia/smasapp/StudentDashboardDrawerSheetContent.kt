/*
 * Fills the student dashboard's navigation drawer sheet by handing StudentDashboardDrawerContent
 * the profile, visuals, to-do, loading and unread chat values, plus one action object per drawer
 * entry. Every action is built with coroutineScope and drawerState, so it can close the drawer
 * from a coroutine while it opens its target. The student info, chat and logout entries are given
 * shared MutableState flags rather than a callback. The tab action also receives both class page
 * target states, which it shares with the bottom bar's tab action.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.shell.StudentTab
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import kotlinx.coroutines.CoroutineScope

private class StudentDashboardDrawerSheetContent(
  private val state: DashboardState,
  private val dashboardVisuals: DashboardVisualSpec,
  private val dashboardTodoItems: StudentSharedState,
  private val isDashboardTodoLoading: MutableState<Boolean>,
  private val unreadChatCount: MutableState<Int>,
  private val coroutineScope: CoroutineScope,
  private val drawerState: DrawerState,
  private val showStudentInfo: MutableState<Boolean>,
  private val onSelectTab: (StudentTab) -> Unit,
  private val classPageTargetClassId: MutableState<String?>,
  private val classPageTargetTab: MutableState<String?>,
  private val onOpenLiveViewer: () -> Unit,
  private val onOpenTodo: () -> Unit,
  private val onOpenCalendar: () -> Unit,
  private val onOpenGrades: () -> Unit,
  private val onOpenAnnouncements: () -> Unit,
  private val showChat: MutableState<Boolean>,
  private val onOpenMaterials: () -> Unit,
  private val onOpenAttendance: () -> Unit,
  private val onOpenStatistics: () -> Unit,
  private val onOpenPractice: () -> Unit,
  private val onOpenProgress: () -> Unit,
  private val onOpenClassmates: () -> Unit,
  private val onOpenHelp: () -> Unit,
  private val onOpenSettings: () -> Unit,
  private val showLogoutConfirm: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun ColumnScope.invoke() {
    // The to-do, loading and unread values are read into plain values here. The actions below keep
    // the state holders themselves, so they see current state whenever they are invoked.
    StudentDashboardDrawerContent(
      profile = state.studentProfile,
      dashboardVisuals = dashboardVisuals,
      dashboardTodoItems = readDashboardTodoItems(dashboardTodoItems),
      dashboardTodoLoading = readIsDashboardTodoLoading(isDashboardTodoLoading),
      unreadChatCount = readUnreadChatCount(unreadChatCount),
      onOpenStudentInfo = StudentDashboardShowInfoAction(coroutineScope, drawerState, showStudentInfo),
      onSelectTab = StudentDashboardNavigateAction(coroutineScope, onSelectTab, drawerState, classPageTargetClassId, classPageTargetTab),
      onOpenLiveViewer = StudentDashboardLiveViewerAction(coroutineScope, onOpenLiveViewer, drawerState),
      onOpenTodo = StudentDashboardTodoAction(coroutineScope, onOpenTodo, drawerState),
      onOpenCalendar = StudentDashboardCalendarAction(coroutineScope, onOpenCalendar, drawerState),
      onOpenGrades = StudentDashboardGradesAction(coroutineScope, onOpenGrades, drawerState),
      onOpenAnnouncements = StudentDashboardAnnouncementsAction(coroutineScope, onOpenAnnouncements, drawerState),
      onOpenChat = StudentDashboardChatAction(coroutineScope, drawerState, showChat, unreadChatCount),
      onOpenMaterials = StudentDashboardMaterialsAction(coroutineScope, onOpenMaterials, drawerState),
      onOpenAttendance = StudentDashboardAttendanceAction(coroutineScope, onOpenAttendance, drawerState),
      onOpenStatistics = StudentDashboardStatisticsAction(coroutineScope, onOpenStatistics, drawerState),
      onOpenPractice = StudentDashboardPracticeAction(coroutineScope, onOpenPractice, drawerState),
      onOpenProgress = StudentDashboardProgressAction(coroutineScope, onOpenProgress, drawerState),
      onOpenClassmates = StudentDashboardClassmatesAction(coroutineScope, onOpenClassmates, drawerState),
      onOpenHelp = StudentDashboardHelpAction(coroutineScope, onOpenHelp, drawerState),
      onOpenSettings = StudentDashboardSettingsAction(coroutineScope, onOpenSettings, drawerState),
      onLogout = StudentDashboardLogoutAction(coroutineScope, drawerState, showLogoutConfirm),
    )
  }
}
