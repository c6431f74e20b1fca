/*
 * Builds a callback that, each time it runs, launches a coroutine in the given scope to reload
 * recycle-bin state.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import app.dto.RecycleBinItem
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Nothing loads until the returned lambda is invoked, and each call starts a separate coroutine
 * writing into the same shared state holders.
 */
private fun LaunchRecycleBinRefresh(
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    items: MutableState<List<RecycleBinItem>>,
    totalBytes: MutableState<Long>,
    retentionDays: MutableState<Int>,
    loadError: MutableState<String?>,
    filter: MutableState<RecycleBinFilter>
): () -> Unit = {
    scope.launch {
        RecycleBinRefresh(
            isLoading = isLoading,
            items = items,
            totalBytes = totalBytes,
            retentionDays = retentionDays,
            loadError = loadError,
            filter = filter
        )
    }
}
