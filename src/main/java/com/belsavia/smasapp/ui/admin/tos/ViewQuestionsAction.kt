/*
 * Binds one compliance cell to the view-questions callback so it can be invoked without arguments.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.data.model.TosComplianceCell

class ViewQuestionsAction(
    private val onViewQuestions: (TosComplianceCell) -> Unit,
    private val cell: TosComplianceCell
) : () -> Unit {
    override fun invoke() {
        onViewQuestions(cell)
    }
}
