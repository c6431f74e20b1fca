/*
 * Supplies the student dashboard's bottom bar as a composable lambda object. It draws
 * StudentBottomBar only while the practice session flag reads false. Tab taps go through
 * StudentDashboardTabSelectAction, which shares the chat and class page target states with the
 * rest of the dashboard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.belsavia.smasapp.ui.student.shell.StudentBottomBar
import com.belsavia.smasapp.ui.student.shell.StudentTab

private class StudentDashboardBottomBarContent(
  private val selectedTab: StudentTab,
  private val classPageTargetClassId: MutableState<String?>,
  private val classPageTargetTab: MutableState<String?>,
  private val onSelectTab: (StudentTab) -> Unit,
  private val practiceSessionActive: MutableState<Boolean>,
  private val showChat: MutableState<Boolean>,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    if (!readPracticeSessionActive(practiceSessionActive)) {
      StudentBottomBar(
        selectedTab = selectedTab,
        onSelectTab = remember(classPageTargetClassId, classPageTargetTab, onSelectTab) {
          StudentDashboardTabSelectAction(
            onSelectTab = onSelectTab,
            showChat = showChat,
            classPageTargetClassId = classPageTargetClassId,
            classPageTargetTab = classPageTargetTab,
          )
        },
      )
    }
  }
}
