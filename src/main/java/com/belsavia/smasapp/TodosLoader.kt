/*
 * Invoking it only runs the supplied loadTodos suspend function.
 */
package com.belsavia.smasapp

class TodosLoader(
    private val loadTodos: suspend () -> Unit
) { suspend operator fun invoke() = loadTodos() }
