/*
 * Callable that hides the locked-tap hint by setting its visibility state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideLockedTapHint(
    private val lockedTapHintVisible: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() { lockedTapHintVisible.value = false }
}
