/*
 * Click handler that starts closing the drawer in the given scope, then sets the shared info flag
 * to true.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudentDashboardScreenShowInfo34(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val showStudentInfo: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            drawerState.close()
        }
        // Set at once, without waiting for the launched close, so the info state changes while the
        // drawer animates.
        showStudentInfo.value = true
    }
}
