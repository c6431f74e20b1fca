/*
 * Holds one issued document and its click handler, and draws them through DocumentRow when invoked
 * as composable content.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.Composable
import app.dto.IssuedDocumentItem

class ItemRowContent(
    private val item: IssuedDocumentItem,
    private val onClick: () -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        DocumentRow(item, onClick)
    }
}
