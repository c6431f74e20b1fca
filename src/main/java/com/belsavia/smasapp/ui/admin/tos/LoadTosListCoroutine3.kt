/*
 * Suspending pass-through that forwards the loading callback and the four state holders to
 * loadTosList, in the same order, and adds no logic of its own.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

private suspend fun loadTosListCoroutine3(
    onLoadingChanged: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    tosList: MutableState<List<TosSummaryItem>>,
    hasLoadedOnce: MutableState<Boolean>,
) {
    loadTosList(
        onLoadingChanged,
        isLoading,
        errorMessage,
        tosList,
        hasLoadedOnce,
    )
}
