/*
 * Click handler that stores the chosen compliance cell in shared state, so observers of that state
 * can show it.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosComplianceCell

internal class CellSelectionHandler(
    private val viewingCell: MutableState<TosComplianceCell?>,
) : Function1<TosComplianceCell, Unit> {
    override fun invoke(cell: TosComplianceCell) { viewingCell.value = cell }
}
