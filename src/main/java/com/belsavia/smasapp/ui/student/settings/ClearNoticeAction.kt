/*
 * Sets the shared settings notice state to null when invoked as a no-argument callback.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.settings.SettingsNotice

internal class ClearNoticeAction(
    private val notice: MutableState<SettingsNotice?>,
) : () -> Unit {
    override fun invoke() {
        notice.value = null
    }
}
