/*
 * Handles bottom bar tab taps: it hides the chat, resets the class page target unless the classes
 * tab is chosen, then forwards the tab.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.shell.StudentTab

internal class StudentDashboardTabSelectAction(
  private val onSelectTab: (StudentTab) -> Unit,
  private val showChat: MutableState<Boolean>,
  private val classPageTargetClassId: MutableState<String?>,
  private val classPageTargetTab: MutableState<String?>,
) : (StudentTab) -> Unit {
  override fun invoke(tab: StudentTab) {
    showChat.value = false
    // Leaving the classes tab clears any pending class page target
    if (tab != StudentTab.CLASSES) {
      classPageTargetClassId.value = null
      // For example, tapping PRACTICE leaves a null class id with Posts as the target tab, while
      // tapping CLASSES keeps any pending target.
      classPageTargetTab.value = "Posts"
    }
    onSelectTab(tab)
  }
}
