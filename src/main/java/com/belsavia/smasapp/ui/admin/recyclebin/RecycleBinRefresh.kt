/*
 * Suspending entry point that hands every recycle-bin state holder to loadRecycleBin, so callers
 * already inside a coroutine can reload the recycle bin.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import app.dto.RecycleBinItem
import androidx.compose.runtime.MutableState

suspend fun RecycleBinRefresh(
    isLoading: MutableState<Boolean>,
    items: MutableState<List<RecycleBinItem>>,
    totalBytes: MutableState<Long>,
    retentionDays: MutableState<Int>,
    loadError: MutableState<String?>,
    filter: MutableState<RecycleBinFilter>
) {
    loadRecycleBin(isLoading, items, totalBytes, retentionDays, loadError, filter)
}
