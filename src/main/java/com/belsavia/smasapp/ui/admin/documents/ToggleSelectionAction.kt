/*
 * Handles a report-type checkbox change for one design. Unchecking removes the row key at once.
 * Checking adds it only when resolveDesignFor returns this design. Otherwise, including when no
 * design owns the type, the key goes to pendingTakeover and the selection stays unchanged.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignItem
import app.dto.DocumentDesignsPayload

internal class ToggleSelectionAction(private val row: WordReportRow, private val payload: DocumentDesignsPayload, private val design: DocumentDesignItem, private val selected: MutableState<Set<String>>, private val pendingTakeover: MutableState<String>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) {
            selected.value = (selected.value) - row.key
            return
        }
        val owner = DocumentDesigns.resolveDesignFor(payload, row.key)
        if (owner?.id == design.id) selected.value = (selected.value) + row.key
        else {
            pendingTakeover.value = row.key
            return
        }
    }
}
