package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Click callback that shows the locked-tap hint; nothing here hides it again.
 */
internal class ShowLockedTapHint(
    private val lockedTapHintVisible: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        lockedTapHintVisible.value = true
    }
}
