/*
 * Asks for a hide confirmation by setting the shared pending confirm state to HIDE.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class HideExamConfirmAction(
    private val confirmExamAction: MutableState<ConfirmAction?>
) : Function0<Unit> {
    override fun invoke() {
        confirmExamAction.value = ConfirmAction.HIDE
    }
}
