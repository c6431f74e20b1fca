package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudent

/** Clears the pending block confirmation unless a block change is in progress. */
class ClearBlockConfirmAction(
    private val isChangingBlock: MutableState<Boolean>,
    private val blockConfirmFor: MutableState<AdminStudent?>
) : () -> Unit {
    override fun invoke() {
        // While a block change is running the confirmation stays open, so dismissal cannot drop
        // the target mid-request.
        if (!isChangingBlock.value) blockConfirmFor.value = null
    }
}
