/*
 * Works as a zero-argument click handler: it launches RefreshThenFetchCoroutine with the drawer
 * state on the given scope without waiting for it, clears the targeted class id, sets the target
 * tab to "Posts", and only then asks the shell to show the classes tab.
 */
package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.belsavia.smasapp.ui.student.shell.ShellTab

class ClassesTabSelectAction(
    private val coroutineScope: CoroutineScope,
    private val onSelectTab: (ShellTab) -> Unit,
    private val drawerState: DrawerState,
    private val classPageTargetClassId: MutableState<String?>,
    private val classPageTargetTab: MutableState<String>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        coroutineScope.launch(
            block = RefreshThenFetchCoroutine(drawerState),
        )
        classPageTargetClassId.value = null
        classPageTargetTab.value = "Posts"
        onSelectTab(ShellTab.CLASSES)
    }
}
