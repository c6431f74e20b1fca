/*
 * Callback that writes each received Boolean into the wrapped state and does nothing else.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class AntiScreenshotToggle(
    private val antiScreenshotEnabled: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        antiScreenshotEnabled.value = it
    }

}
