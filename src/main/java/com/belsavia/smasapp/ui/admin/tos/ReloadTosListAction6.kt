/*
 * Holds a coroutine scope and the loading, error, list and loaded-once state, and exposes them as
 * a () -> Unit. Calling it launches a coroutine that hands that state to loadTosList.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

import app.dto.TosSummaryItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches a reload of the TOS list in the given scope. */
private class ReloadTosListAction6(
    private val coroutineScope: CoroutineScope,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val tosList: MutableState<List<TosSummaryItem>>,
    private val hasLoadedOnce: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Nothing here cancels or joins earlier launches, so two quick calls start two separate
        // loads.
        coroutineScope.launch {
            loadTosList(onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce)
        }
    }
}
