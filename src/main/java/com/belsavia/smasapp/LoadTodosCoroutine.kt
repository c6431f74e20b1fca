package com.belsavia.smasapp

/**
 * Calls loadTodos once and suspends until it finishes.
 */
private suspend fun LoadTodosCoroutine(loadTodos: suspend () -> Unit) {
    loadTodos()
}
