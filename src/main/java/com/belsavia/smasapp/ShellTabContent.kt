/*
 * Shows the student shell's bottom tab bar, except during a practice session. A tab tap is routed
 * through TabSelectedHandler, which receives the tab callback, the chat flag and the class-page
 * target states.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.belsavia.smasapp.ui.student.shell.ShellTab
import com.belsavia.smasapp.ui.student.shell.StudentNavBar

@Composable
fun ShellTabContent(
    selectedTab: ShellTab,
    classPageTargetClassId: MutableState<String?>,
    classPageTargetTab: MutableState<String>,
    onSelectTab: (ShellTab) -> Unit,
    practiceSessionActive: MutableState<Boolean>,
    showChat: MutableState<Boolean>
) {
    // The nav bar is hidden for the whole practice session, so tabs cannot be switched
    // mid-session.
    if (!practiceSessionActive.value) {
        StudentNavBar(
            selected = selectedTab,
            onSelect = remember(classPageTargetClassId, classPageTargetTab, onSelectTab) {
                TabSelectedHandler(
                    onSelectTab = onSelectTab,
                    showChat = showChat,
                    classPageTargetClassId = classPageTargetClassId,
                    classPageTargetTab = classPageTargetTab
                )
            }
        )
    }
}
