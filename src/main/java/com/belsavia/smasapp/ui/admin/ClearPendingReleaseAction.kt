/*
 * Serves as a no-argument callback that resets the pending-release state to null, whatever it held
 * before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Clears [assessmentPendingRelease]. */
class ClearPendingReleaseAction(
    private val assessmentPendingRelease: MutableState<Any?>
) : () -> Unit {

    override fun invoke() {
        assessmentPendingRelease.value = null
    }
}
