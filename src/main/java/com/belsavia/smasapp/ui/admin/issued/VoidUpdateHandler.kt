package com.belsavia.smasapp.ui.admin.issued

import app.dto.IssuedDocumentItem
import androidx.compose.runtime.MutableState

// Sync the voided item into the list and close the panel.
// Properties previously captured from the enclosing composable scope
class VoidUpdateHandler(
    private val items: MutableState<List<IssuedDocumentItem>>,
    private val notice: MutableState<String?>,
    private val opened: MutableState<IssuedDocumentItem?>
) : (IssuedDocumentItem) -> Unit {
    /**
     * Only the item whose reportNo matches is rewritten as void; every other list entry is kept as
     * is.
     */
    override fun invoke(updated: IssuedDocumentItem) {
        items.value =
            items.value.map {
                if (it.report_no == updated.report_no) it.voidWith(updated.void_reason, updated.replaced_by) else it
            }
        notice.value =
            "${updated.report_no} is now void. The verify page shows your reason."
        // Clears the opened item after the list and notice are updated.
        opened.value = null
    }
}
