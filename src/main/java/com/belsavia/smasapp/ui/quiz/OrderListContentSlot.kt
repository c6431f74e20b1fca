/*
 * Composable that passes the item list, enabled flag and order change callback straight to
 * renderReorderableList.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable

@Composable
internal fun OrderListContentSlot(
    items: List<String>,
    enabled: Boolean,
    onOrderChange: (List<String>) -> Unit
) {
    renderReorderableList(
        items = items,
        enabled = enabled,
        onOrderChange = onOrderChange
    )
}
