package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TodoNavigation(
    private val coroutineScope: CoroutineScope,
    private val onOpenTodo: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {

    override fun invoke() {
        // launch does not wait for the close, so onOpenTodo runs while the drawer may still be
        // animating.
        coroutineScope.launch {
            drawerState.close()
        }

        onOpenTodo()
    }

}
