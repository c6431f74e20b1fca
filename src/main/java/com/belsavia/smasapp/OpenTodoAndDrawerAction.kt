/*
 * Launches OpenDrawerSuspendFunction on drawerState without waiting for it, then calls onOpenTodo
 * at once, so onOpenTodo may run before that coroutine finishes.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.launch

class OpenTodoAndDrawerAction(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val onOpenTodo: () -> Unit,
    private val drawerState: androidx.compose.material3.DrawerState
) : () -> Unit {
    override fun invoke() {
        this.coroutineScope.launch(
            block = OpenDrawerSuspendFunction(this.drawerState)
        )
        this.onOpenTodo.invoke()
    }
}
