package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.TaxonomyItem

/**
 * Composes [ItemPickerSheet] again with the picker's title, items, loading/error state,
 * search query and callbacks.
 *
 * [allowNone] and [noneLabel] are passed through so the picker can offer an empty choice.
 */
fun ItemPickerContentLambda(
    title: String,
    items: List<TaxonomyItem>,
    isLoading: Boolean,
    errorMessage: String?,
    query: String,
    onQueryChange: (String) -> Unit,
    onRetry: () -> Unit,
    allowNone: Boolean,
    noneLabel: String,
    onSelect: (TaxonomyItem?) -> Unit,
    onDismiss: () -> Unit,
): @Composable () -> Unit = {
    ItemPickerSheet(
        title,
        items,
        isLoading,
        errorMessage,
        query,
        onQueryChange,
        onRetry,
        allowNone,
        noneLabel,
        onSelect,
        onDismiss,
    )
}
