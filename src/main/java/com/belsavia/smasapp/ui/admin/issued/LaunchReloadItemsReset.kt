/*
 * Builds a no-argument callback that launches loadDocuments in the given scope with reset = true,
 * sharing the same search, filter and result states as the non-reset callback.
 */
package com.belsavia.smasapp.ui.admin.issued

import app.dto.IssuedDocumentItem
import kotlinx.coroutines.launch

private fun LaunchReloadItemsReset(
    scope: kotlinx.coroutines.CoroutineScope,
    isLoading: androidx.compose.runtime.MutableState<Boolean>,
    search: androidx.compose.runtime.MutableState<String>,
    filter: androidx.compose.runtime.MutableState<String>,
    items: androidx.compose.runtime.MutableState<List<IssuedDocumentItem>>,
    hasMore: androidx.compose.runtime.MutableState<Boolean>,
    loadError: androidx.compose.runtime.MutableState<String?>,
): () -> Unit =
    {
        scope.launch {
            // Named arguments route items, hasMore and loadError into the itemsOut, hasMoreOut and
            // errorOut parameters.
            loadDocuments(
                isLoading = isLoading,
                search = search,
                filter = filter,
                itemsOut = items,
                hasMoreOut = hasMore,
                errorOut = loadError,
                reset = true,
            )
        }
    }
