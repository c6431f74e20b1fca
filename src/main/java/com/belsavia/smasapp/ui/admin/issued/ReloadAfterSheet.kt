/*
 * Builds a keyboard-action handler, typed as a KeyboardActionScope extension so it fits keyboard
 * action slots, that launches a non-reset loadDocuments call in the given scope.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.foundation.text.KeyboardActionScope
import app.dto.IssuedDocumentItem
import kotlinx.coroutines.launch

private fun ReloadAfterSheet(
    scope: kotlinx.coroutines.CoroutineScope,
    isLoading: androidx.compose.runtime.MutableState<Boolean>,
    search: androidx.compose.runtime.MutableState<String>,
    filter: androidx.compose.runtime.MutableState<String>,
    items: androidx.compose.runtime.MutableState<List<IssuedDocumentItem>>,
    hasMore: androidx.compose.runtime.MutableState<Boolean>,
    loadError: androidx.compose.runtime.MutableState<String?>,
): KeyboardActionScope.() -> Unit =
    {
        scope.launch {
            // The receiver scope goes unused, and only the captured states drive the load.
            loadDocuments(isLoading, search, filter, items, hasMore, loadError, reset = false)
        }
    }
