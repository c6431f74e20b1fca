/*
 * Click handler that binds one compliance cell to onViewQuestions, so a per-cell button can use a
 * no-argument callback.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosComplianceCell

internal class ViewQuestionsClickAction(
    private val onViewQuestions: (TosComplianceCell) -> Unit,
    private val cell: TosComplianceCell
) : () -> Unit {
    override fun invoke() {
        onViewQuestions(cell)
    }
}
