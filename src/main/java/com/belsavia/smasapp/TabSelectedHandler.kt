/*
 * Handles shell tab selection: it always closes chat, and for any tab except CLASSES it clears the
 * pending class target and resets its tab to Posts before forwarding the tab.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.shell.ShellTab

internal class TabSelectedHandler(
    private val showChat: MutableState<Boolean>,
    private val classPageTargetClassId: MutableState<String?>,
    private val classPageTargetTab: MutableState<String>,
    private val onSelectTab: (ShellTab) -> Unit,
) : (ShellTab) -> Unit {
    override fun invoke(tab: ShellTab) {
        showChat.value = false
        if (tab != ShellTab.CLASSES) {
            classPageTargetClassId.value = null
            classPageTargetTab.value = "Posts"
        }
        onSelectTab(tab)
    }
}
