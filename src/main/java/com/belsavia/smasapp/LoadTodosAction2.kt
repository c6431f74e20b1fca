package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadTodosAction2(
    private val coroutineScope: CoroutineScope,
    private val loadTodos: suspend () -> Unit
) : () -> Unit {

    /**
     * Each call launches a separate load; calls made close together can overlap.
     */
    override fun invoke() {
        coroutineScope.launch {
            LoadTodosAction(loadTodos).run()
        }
    }
}
