/*
 * Click action that closes the refund sheet by clearing the shared revokeTarget state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearRevokeTargetAction3(
    val revokeTarget: MutableState<QuestionRefundSheetData?>,
) : () -> Unit {
    override operator fun invoke() {
        revokeTarget.value = null
    }
}
