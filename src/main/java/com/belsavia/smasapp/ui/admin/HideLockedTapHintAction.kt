/*
 * Wraps the locked-tap hint visibility state as a no-argument callback that hides the hint.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideLockedTapHintAction(
    private val lockedTapHintVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        lockedTapHintVisible.value = false
    }
}
