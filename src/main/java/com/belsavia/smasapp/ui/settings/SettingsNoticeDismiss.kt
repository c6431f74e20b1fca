/*
 * Clears the shared settings notice by setting its state to null.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

private class SettingsNoticeDismiss(
    private val notice: MutableState<SettingsNotice?>,
) : () -> Unit {
    override fun invoke(): Unit {
        notice.value = null
    }
}
