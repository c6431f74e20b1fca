/*
 * Opens the drawer and shows the student info in one call. The drawer opening runs in a launched
 * coroutine, while the flag is set at once.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.material3.DrawerState
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

class OpenStudentInfoAction(
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val showStudentInfo: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // launch returns without waiting, so showStudentInfo is set true before DrawerOpenSuspend
        // finishes.
        coroutineScope.launch(block = DrawerOpenSuspend(drawerState))
        showStudentInfo.value = true
    }
}
