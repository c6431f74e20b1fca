/*
 * Bundles a loading flag, an error text and a class list state into a suspending block for a
 * coroutine scope; invoking it passes all three to loadClasses.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ClassesLoader(
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String>,
    private val classes: MutableState<List<String>>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadClasses(
            isLoading,
            loadError,
            classes
        )
    }
}
