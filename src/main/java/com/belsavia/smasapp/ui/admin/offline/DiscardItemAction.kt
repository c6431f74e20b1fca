/*
 * Ties one item to onDiscard, so each invocation discards that item.
 */
package com.belsavia.smasapp.ui.admin.offline

class DiscardItemAction(
    private val onDiscard: (OfflineImportItem) -> Unit,
    private val item: OfflineImportItem
) : () -> Unit by {
    onDiscard(item)
}
