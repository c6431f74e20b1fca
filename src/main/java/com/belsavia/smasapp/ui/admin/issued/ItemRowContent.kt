package com.belsavia.smasapp.ui.admin.issued

import app.dto.IssuedDocumentItem
import R.Composer
import R.updateChangedFlags

/**
 * Restart lambda for one document row, replaying it with the same item and click handler.
 */
class ItemRowContent(
    private val item: IssuedDocumentItem,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 1 forces the restarted call to recompose.
        DocumentRow(item, onClick, p1, updateChangedFlags(changed or 1))
    }
}
