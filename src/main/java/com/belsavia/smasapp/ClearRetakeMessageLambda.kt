/*
 * Clears the retake-approved message by setting its shared state to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ClearRetakeMessageLambda(
    private val retakeApprovedMessage: MutableState<String?>
) : (() -> Unit) {
    override fun invoke() {
        retakeApprovedMessage.value = null
    }
}
