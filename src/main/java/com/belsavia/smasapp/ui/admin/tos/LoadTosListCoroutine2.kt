/*
 * Suspending wrapper that passes its loading callback and the shared loading, error, list and
 * loaded-once states unchanged to loadTosList, adding no behaviour of its own.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

internal suspend fun loadTosListCoroutine2(
    onLoadingChanged: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    tosList: MutableState<List<TosSummaryItem>>,
    hasLoadedOnce: MutableState<Boolean>,
) {
    loadTosList(
        onLoadingChanged = onLoadingChanged,
        isLoading = isLoading,
        errorMessage = errorMessage,
        tosList = tosList,
        hasLoadedOnce = hasLoadedOnce,
    )
}
