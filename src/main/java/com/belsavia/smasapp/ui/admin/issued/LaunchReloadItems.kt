/*
 * Builds a no-argument callback that, when invoked, launches loadDocuments in the given scope with
 * the shared search, filter and result states and reset = false.
 */
package com.belsavia.smasapp.ui.admin.issued

import app.dto.IssuedDocumentItem
import kotlinx.coroutines.launch

private fun LaunchReloadItems(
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
            // Each invocation launches a new coroutine, and this callback does not check isLoading
            // before launching.
            loadDocuments(isLoading, search, filter, items, hasMore, loadError, reset = false)
        }
    }
