package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LoadTodosAction3(
    private val coroutineScope: CoroutineScope,
    private val loadTodos: suspend () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch(
            block = { TodosLoader(loadTodos)() }
        )
    }

}
