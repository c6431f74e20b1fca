/*
 * Turns a list load into a no-argument callback. Each invoke launches a new coroutine in the given
 * scope that runs loadTosListCoroutine2 with the stored callback and state holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LoadTosListAction2(
    private val coroutineScope: CoroutineScope,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val tosList: MutableState<List<TosListItem>?>,
    private val hasLoadedOnce: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Invoke returns at once, without waiting for the load. Nothing here stops a second call
        // from starting another load while one is still running.
        coroutineScope.launch {
            loadTosListCoroutine2(
                onLoadingChanged,
                isLoading,
                errorMessage,
                tosList,
                hasLoadedOnce
            )
        }
    }
}
