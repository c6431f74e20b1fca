/*
 * Binds one compliance cell to a callback, yielding a no-argument click handler.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosComplianceCell

internal fun AddQuestionAction(
    onAddQuestion: (TosComplianceCell) -> Unit,
    cell: TosComplianceCell,
): () -> Unit = { onAddQuestion(cell) }
