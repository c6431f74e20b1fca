/*
 * Opens the transmutation table through the caller's handler when one is given; otherwise it shows
 * the table locally by setting the shared flag to true.
 */
package com.belsavia.smasapp.ui.admin

class OpenTransmutationTableAction(
    private val onOpenTransmutationTable: (() -> Unit)?, private val thisColumn: androidx.compose.foundation.layout.ColumnScope,
    private val showTable: androidx.compose.runtime.MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (onOpenTransmutationTable != null) onOpenTransmutationTable() else showTable.value = true
    }
}
