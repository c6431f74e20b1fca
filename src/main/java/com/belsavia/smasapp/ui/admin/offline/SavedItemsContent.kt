/*
 * Composable content that passes the saved items and the another-attempt and discard callbacks
 * unchanged to showResultsByStatus.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.Composable

class SavedItemsContent(
    private val saved: List<OfflineImportItem>,
    private val onAnotherAttempt: (OfflineImportItem) -> Unit,
    private val onDiscard: (OfflineImportItem) -> Unit
) : @Composable () -> Unit by {
    showResultsByStatus(saved, onAnotherAttempt, onDiscard)
}
