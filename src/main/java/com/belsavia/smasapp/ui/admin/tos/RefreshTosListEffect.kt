/*
 * Suspending wrapper that passes the loading callback and all four state holders, unchanged and in
 * order, to loadTosList, adding no logic.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

private suspend fun refreshTosListEffect(
    onLoadingChanged: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    tosList: MutableState<List<TosSummaryItem>>,
    hasLoadedOnce: MutableState<Boolean>,
) {
    loadTosList(onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce)
}
