/*
 * Click handler that stores FINALIZE in the shared confirm state, recording which action needs
 * confirming without performing it.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class SetFinalizeAction(
    private val confirmExamAction: MutableState<ConfirmAction?>,
) : Function0<Unit> {
/**
 * Asks for confirmation before finalizing the exam.
 */
override fun invoke() {
    val confirmAction: ConfirmAction = ConfirmAction.FINALIZE
    confirmExamAction.value = confirmAction
}
}
