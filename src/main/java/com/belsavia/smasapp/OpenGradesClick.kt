/*
 * Click handler that starts CloseDrawerEffect for the drawer in the given scope and calls
 * onOpenGrades at once, without waiting for that effect.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenGradesClick(
    private val coroutineScope: CoroutineScope,
    private val onOpenGrades: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke(): Unit {
        coroutineScope.launch(block = { CloseDrawerEffect(drawerState = drawerState)() })
        onOpenGrades()
    }
}
