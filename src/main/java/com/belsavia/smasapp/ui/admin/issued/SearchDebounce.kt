/*
 * Loads documents for the current search, waiting first when the search is non-empty so that a
 * caller restarting it on each change skips intermediate keystrokes.
 */
package com.belsavia.smasapp.ui.admin.issued

import app.dto.IssuedDocumentItem
import kotlinx.coroutines.delay

private suspend fun SearchDebounce(
    search: androidx.compose.runtime.MutableState<String>,
    isLoading: androidx.compose.runtime.MutableState<Boolean>,
    filter: androidx.compose.runtime.MutableState<String>,
    items: androidx.compose.runtime.MutableState<List<IssuedDocumentItem>>,
    hasMore: androidx.compose.runtime.MutableState<Boolean>,
    loadError: androidx.compose.runtime.MutableState<String?>,
) {
    // An empty search loads at once; otherwise the 350 ms wait comes first, and cancelling during
    // it prevents the load.
    if (search.value.isNotEmpty()) delay(350)
    loadDocuments(
        isLoading = isLoading,
        search = search,
        filter = filter,
        itemsOut = items,
        hasMoreOut = hasMore,
        errorOut = loadError,
        reset = false,
    )
}
