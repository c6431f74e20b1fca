/*
 * A no-argument callback that resets the shared retake-approved message state to null each time it
 * is called.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ClearRetakeMessageAction(
    private val retakeApprovedMessage: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        retakeApprovedMessage.value = null
    }

}
