/*
 * Acts as a no-argument click handler that closes the drawer, resets the shared class-page
 * targets, and switches to the classes tab.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.shell.StudentTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SelectClassesTabAction(
    private val coroutineScope: CoroutineScope,
    private val onSelectTab: (StudentTab) -> Unit,
    private val drawerState: DrawerState,
    private val classPageTargetClassId: MutableState<String?>,
    private val classPageTargetTab: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { drawerState.close() }
        // Both targets are written before onSelectTab, so they already hold null and "Posts" when
        // the tab switch happens.
        classPageTargetClassId.value = null
        classPageTargetTab.value = "Posts"
        onSelectTab(StudentTab.CLASSES)
    }
}
