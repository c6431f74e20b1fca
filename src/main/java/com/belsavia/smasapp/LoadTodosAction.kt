package com.belsavia.smasapp

/**
 * Wraps a suspend loader so it can be started like the other action classes; run() only forwards
 * to it.
 */
internal class LoadTodosAction(
    private val loadTodos: suspend () -> Unit,
) {

    suspend fun run() {
        loadTodos()
    }
}
