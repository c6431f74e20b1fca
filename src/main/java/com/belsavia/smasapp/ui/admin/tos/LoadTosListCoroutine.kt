/*
 * Suspending wrapper that forwards its five arguments unchanged to loadTosList, so the TOS list
 * load can run from a coroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

/** Coroutine that loads the TOS list. */
private suspend fun loadTosListCoroutine(
    onLoadingChanged: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    tosList: MutableState<List<TosSummaryItem>>,
    hasLoadedOnce: MutableState<Boolean>
) {
    loadTosList(onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce)
}
